/*
 * Singleton settings object over PreferenceStore's static accessors, holding a first-set-meal
 * flag, a FIRST_GUIDE_LUBANCHI flag and the ruler CunMm value. Every read passes a default to
 * PreferenceStore. The reset methods store false rather than removing keys.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 1)
public final class GuideSettings extends PreferenceStore {

    /**
     * Companion-style accessor that forwards getInstance to the static singleton.
     */
    public static final GuideSettings.GuideSettingsCompanion Companion =
            new GuideSettings.GuideSettingsCompanion((DefaultConstructorMarker) null);

    private static final GuideSettings INSTANCE = new GuideSettings();

    public static final GuideSettings getInstance() {
        return INSTANCE;
    }

    public final boolean isFirstSetMeal() {
        // Defaults to true, so this reports true until resetFirstSetMeal has stored false.
        return PreferenceStore.getBoolean("FIRST_SET_MEAL", true);
    }

    public final float getRulerCunMm() {
        // Falls back to DefaultDimens' default CunMm when no value is stored.
        return PreferenceStore.getFloat("MODERN_LUBAN_RULER_CUN_MM", DefaultDimens.INSTANCE.getDefaultCunMm());
    }

    public final void resetFirstGuide() {
        // Stores false under FIRST_GUIDE_LUBANCHI; this class has no getter for that key.
        PreferenceStore.putBoolean("FIRST_GUIDE_LUBANCHI", false);
    }

    public final void resetFirstSetMeal() {
        PreferenceStore.putBoolean("FIRST_SET_MEAL", false);
    }

    public final void setRulerCunMm(float value) {
        PreferenceStore.putFloat("MODERN_LUBAN_RULER_CUN_MM", value);
    }

    public static final class GuideSettingsCompanion {

        private GuideSettingsCompanion() {}

        public final GuideSettings getInstance() {
            return GuideSettings.getInstance();
        }

        /**
         * Marker-taking constructor used by the Companion field; the marker argument is ignored.
         */
        public GuideSettingsCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
