/*
 * Saves when certain dialogs and features were last shown, as key-value entries read and written
 * through the static PreferenceStore helpers. One shared instance is built lazily under a lock and
 * reached through Companion.getInstance. Each getter and setter pair uses one fixed key, so
 * renaming a key loses values already saved.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Calendar;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;

/**
 * 记录弹窗显示的缓存
 */
@StabilityInferred(parameters = 1)
public final class DialogShowRecord extends PreferenceStore {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * SYNCHRONIZED mode makes the first getValue call build the instance exactly once, even when
     * several threads race for it.
     */
    private static final Lazy<DialogShowRecord> lazyInstance = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> createInstance());

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    private static final DialogShowRecord createInstance() {
        return new DialogShowRecord();
    }

    public static final class Companion {
        private Companion() {
        }

        public final DialogShowRecord getInstance() {
            return (DialogShowRecord) DialogShowRecord.getLazyInstance().getValue();
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public final long getLastLowScoreGuideTime() {
        // A missing entry reads as time 0.
        return PreferenceStore.getLong("last_show_low_score_guide_dialog_time", 0L);
    }

    public final long getLastYingCaiShenTime() {
        return PreferenceStore.getLong("last_ying_cai_shen_time", 0L);
    }

    public final void setLastLowScoreGuideTime(long time) {
        PreferenceStore.putLong("last_show_low_score_guide_dialog_time", time);
    }

    public final void setLastYingCaiShenTime(long time) {
        PreferenceStore.putLong("last_ying_cai_shen_time", time);
    }

    public final String getUnlockMahjongDate() {
        String value = PreferenceStore.getString("unlock_mahjong_date_by_golden_exchange", "");
        Intrinsics.checkNotNullExpressionValue(value, "getData(...)");
        return value;
    }

    public final void setUnlockMahjongDate(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        // Only the calendar's date is kept, as an eight-digit yyyyMMdd string, so two calendars on
        // the same day store the same value.
        PreferenceStore.putString("unlock_mahjong_date_by_golden_exchange", CalendarUtils.format(calendar, "yyyyMMdd"));
    }

    public final boolean isFirstEnterYingCaiShen() {
        // Defaults to true, so an install that never called setFirstEnterYingCaiShen reports a
        // first entry.
        return PreferenceStore.getBoolean("is_first_enter_ying_cai_shen", true);
    }

    public final void setFirstEnterYingCaiShen(boolean first) {
        PreferenceStore.putBoolean("is_first_enter_ying_cai_shen", first);
    }
}
