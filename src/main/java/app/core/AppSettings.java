/*
 * Typed accessors over PreferenceStore for app-wide flags and timestamps, reached through one
 * lazily created instance. Each getter and setter pair shares one literal key and calls
 * PreferenceStore's static methods, so the instance itself holds no state. Renaming a key string
 * leaves values stored under the old key unread. Getters return a fixed default when nothing is
 * stored: 0 for times, false or true for flags, and an empty string for the day index.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 1)
public final class AppSettings extends PreferenceStore {
    /**
     * Kotlin lazy in its default synchronized mode, so createInstance runs once, on the first
     * getInstance call.
     */
    private static final Lazy<AppSettings> instanceLazy = LazyKt.lazy(() -> createInstance());

    /**
     * Lets Kotlin-style callers write AppSettings.Companion.getInstance(), which returns the same
     * instance.
     */
    public static final Companion Companion = new Companion(null);

    public static final AppSettings getInstance() {
        return instanceLazy.getValue();
    }

    private static final AppSettings createInstance() {
        return new AppSettings();
    }

    public final long getInstallAppTime() {
        return PreferenceStore.getLong("install_app_time", 0L);
    }

    public final void setInstallAppTime(long value) {
        PreferenceStore.putLong("install_app_time", value);
    }

    /**
     * Defaults to false when never stored, so a fresh install shows the privacy dialog.
     */
    public final boolean isAgreePrivacy() {
        return PreferenceStore.getBoolean("IS_AGREE_PRIVACY", false);
    }

    public final void setAgreePrivacy(boolean value) {
        PreferenceStore.putBoolean("IS_AGREE_PRIVACY", value);
    }

    /**
     * Defaults to true, so notifications count as on until the user turns them off.
     */
    public final boolean isOpenNotify() {
        return PreferenceStore.getBoolean("is_open_notify", true);
    }

    public final void setOpenNotify(boolean value) {
        PreferenceStore.putBoolean("is_open_notify", value);
    }

    /**
     * Also defaults to true when never stored.
     */
    public final boolean isOpenRecommend() {
        return PreferenceStore.getBoolean("is_open_recommend", true);
    }

    public final boolean isShowedNewUserGuide() {
        return PreferenceStore.getBoolean("is_showed_new_user_guide", false);
    }

    public final void setShowedNewUserGuide(boolean value) {
        PreferenceStore.putBoolean("is_showed_new_user_guide", value);
    }

    /**
     * Returns 0 until a time has been stored, so 0 stands for never recorded; the same holds for
     * the other last-time getters below.
     */
    public final long getLastClickMonthUpgradeCancelTime() {
        return PreferenceStore.getLong("last_click_month_upgrade_cancel_time", 0L);
    }

    public final void setLastClickMonthUpgradeCancelTime(long value) {
        PreferenceStore.putLong("last_click_month_upgrade_cancel_time", value);
    }

    public final long getLastShowGuideLoginDialogTime() {
        return PreferenceStore.getLong("last_show_guide_login_dialog_time", 0L);
    }

    public final void setLastShowGuideLoginDialogTime(long value) {
        PreferenceStore.putLong("last_show_guide_login_dialog_time", value);
    }

    public final long getLastShowGuideMingshuPayTime() {
        return PreferenceStore.getLong("last_show_guide_mingshu_pay_time", 0L);
    }

    public final void setLastShowGuideMingshuPayTime(long value) {
        PreferenceStore.putLong("last_show_guide_mingshu_pay_time", value);
    }

    public final long getLastShowGuideMonthFortunePayTime() {
        return PreferenceStore.getLong("last_show_guide_month_fortune_pay_time", 0L);
    }

    public final void setLastShowGuideMonthFortunePayTime(long value) {
        PreferenceStore.putLong("last_show_guide_month_fortune_pay_time", value);
    }

    public final long getLastShowMonthUpgradeSubTime() {
        return PreferenceStore.getLong("last_show_month_upgrade_sub_time", 0L);
    }

    public final void setLastShowMonthUpgradeSubTime(long value) {
        PreferenceStore.putLong("last_show_month_upgrade_sub_time", value);
    }

    /**
     * Returns an empty string, not null, until a value has been stored.
     */
    public final String getLingQianDayIndex() {
        return PreferenceStore.getData("key_ling_qian_day_index", "");
    }

    public final void setLingQianDayIndex(String dayAndIndex) {
        PreferenceStore.putString("key_ling_qian_day_index", dayAndIndex);
    }

    public static final class Companion {
        private Companion() {
        }

        public final AppSettings getInstance() {
            return AppSettings.getInstance();
        }

        /**
         * Synthetic constructor taking an unused marker; it only delegates to the private one so
         * the outer class can build Companion.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
