/*
 * Singleton over the inherited PreferenceStore for compass settings: current picture, model, tag,
 * selected type and an extra string, each under its own key. Callers reach it through the static
 * getInstance or through Companion.getInstance, and both return the same object. Only the picture
 * and the selected type have getters. The picture defaults to an empty string and the selected
 * type to 1.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 1)
public final class LiJiChiCompassPrefs extends PreferenceStore {
    /**
     * Kotlin-style companion whose DefaultConstructorMarker constructor just forwards to the
     * private one.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static final LiJiChiCompassPrefs INSTANCE = new LiJiChiCompassPrefs();

    public static final LiJiChiCompassPrefs getInstance() {
        return INSTANCE;
    }

    public final String getCurrentPicture() {
        String s = getString("LIJICHI_COMPASS_CURRENT_PICTURE", "");
        // Throws if the store returns null, so the result is never null.
        Intrinsics.checkNotNullExpressionValue(s, "getData(...)");
        return s;
    }

    public final int getSelectedType() {
        return getInt("LIJICHI_COMPASS_SELECTED_TYPE", 1);
    }

    public final void setCurrentModel(String model) {
        Intrinsics.checkNotNullParameter(model, "model");
        putString("LIJICHI_COMPASS_CURRENT_MODEL", model);
    }

    public final void setCurrentPicture(String pictureTag) {
        Intrinsics.checkNotNullParameter(pictureTag, "pictureTag");
        putString("LIJICHI_COMPASS_CURRENT_PICTURE", pictureTag);
    }

    public final void setCurrentTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        putString("LIJICHI_COMPASS_CURRENT_TAG", tag);
    }

    public final void setSelectedType(int type) {
        putInt("LIJICHI_COMPASS_SELECTED_TYPE", type);
    }

    public final void setExtra(String extra) {
        Intrinsics.checkNotNullParameter(extra, "extra");
        putString("LIJICHI_COMPASS_EXTRA", extra);
    }

    public static final class Companion {
        private Companion() {
        }

        public final LiJiChiCompassPrefs getInstance() {
            return LiJiChiCompassPrefs.getInstance();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
