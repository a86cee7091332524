/*
 * Stores compass settings as key-value pairs through static PreferenceStore helpers: a default
 * picture tag, a subscription flag, a selected background, a selected type and a one-way marker
 * flag. Each getter reads the same string key that its setter writes, so a setter's value is what
 * the matching getter returns next. When nothing has been stored, the getters fall back to the
 * second argument they pass. A single instance is built eagerly and shared through getInstance or
 * the Companion.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 1)
public final class CompassPrefs extends PreferenceStore {
    public static final Companion Companion = new Companion(null);
    /**
     * Created once when the class loads; Companion.getInstance returns this same object.
     */
    private static final CompassPrefs instance = new CompassPrefs();

    public static final CompassPrefs getInstance() {
        return instance;
    }

    public final String getDefaultPicture() {
        String picture = PreferenceStore.getData("compass_default_picture", "");
        return picture;
    }

    public final boolean isSubscribeGaojiLuopan() {
        return PreferenceStore.getBoolean("is_subscribe_gaoji_luopan", false);
    }

    public final String getSelectedBackground() {
        String background = PreferenceStore.getData("compass_selected_background", "");
        return background;
    }

    public final int getSelectedType() {
        // Falls back to type 1 when no type has been stored.
        return PreferenceStore.getInt("compass_selected_type", 1);
    }

    public final boolean isClearArouterFlag() {
        return PreferenceStore.getBoolean("temp_597_clear_arouter_flag", false);
    }

    public final void setDefaultPicture(String pictureTag) {
        PreferenceStore.putString("compass_default_picture", pictureTag);
    }

    public final void setSubscribeGaojiLuopan(boolean isSubscribe) {
        PreferenceStore.putBoolean("is_subscribe_gaoji_luopan", isSubscribe);
    }

    public final void setShowSubscribeDialog(boolean showSubscribeDialog) {
        PreferenceStore.putBoolean("is_show_subscribe_dialog", showSubscribeDialog);
    }

    public final void setSelectedBackground(String bgUrl) {
        PreferenceStore.putString("compass_selected_background", bgUrl);
    }

    public final void setSelectedType(int type) {
        PreferenceStore.putInt("compass_selected_type", type);
    }

    /**
     * Writes only true, and no method in this class writes false to this key, so after one call
     * isClearArouterFlag keeps returning true.
     */
    public final void markClearArouterFlag() {
        PreferenceStore.putBoolean("temp_597_clear_arouter_flag", true);
    }

    public static final class Companion {
        private Companion() {
        }

        public final CompassPrefs getInstance() {
            return CompassPrefs.getInstance();
        }

        /**
         * Lets the static Companion field be built with a null marker; it only delegates to the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
