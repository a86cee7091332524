/*
 * Persists a handful of feature settings through the PreferenceStore save/get helpers: a raw info
 * JSON string, per-type tip JSON, the selected tip type and several on/off flags. One eagerly
 * built instance is shared, reachable through getInstance() or Companion.get(). String getters
 * return a default instead of null when nothing is stored, and every flag reads as true until a
 * false value is saved.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class AppConfigStore extends PreferenceStore {

    /**
     * Created when the class loads, so getInstance() and Companion.get() always return this same
     * object.
     */
    private static final AppConfigStore instance = new AppConfigStore();

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final AppConfigStore get() {
            return AppConfigStore.getInstance();
        }
    }

    public static final AppConfigStore getInstance() {
        return instance;
    }

    /**
     * Stores the raw JSON; Intrinsics.checkNotNullParameter rejects a null argument.
     */
    public final void setInfo(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        saveData("SMART_COMPASS_INFO", json);
    }

    /**
     * Returns "" when the info key has never been written.
     */
    public final String getInfo() {
        String stringData = getData("SMART_COMPASS_INFO", "");
        Intrinsics.checkNotNullExpressionValue(stringData, "getData(...)");
        return stringData;
    }

    public final boolean isTipOpen() {
        return getBooleanData("SMART_COMPASS_TIP_OPEN", true);
    }

    public final boolean isNewCompassOpen() {
        return getBooleanData("SMART_COMPASS_NEW_COMPASS_OPEN", true);
    }

    public final boolean isSkyTenOpen() {
        return getBooleanData("SMART_COMPASS_SKY_TEN_OPEN", true);
    }

    /**
     * Only the sky-ten flag has a setter in this class; the tip and new-compass flags read their
     * default true until that key is written.
     */
    public final void setSkyTenOpen(boolean isOpen) {
        saveBooleanData("SMART_COMPASS_SKY_TEN_OPEN", isOpen);
    }

    public final void setTip(String type, String json) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(json, "json");
        // Upper-casing with Locale.ROOT keeps the key independent of the device language, so "abc"
        // and "ABC" both map to the suffix "_TIP_ABC"; getTip builds the key the same way, which
        // is what lets it read the value back.
        String upperCase = type.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        saveData("SMART_COMPASS_TIP_" + upperCase, json);
    }

    public final String getTip(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        String upperCase = type.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        StringBuilder append = new StringBuilder().append("SMART_COMPASS_TIP_").append(upperCase);
        String stringData = getData(append.toString(), "");
        Intrinsics.checkNotNullExpressionValue(stringData, "getData(...)");
        return stringData;
    }

    public final void setTipType(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        saveData("SMART_COMPASS_TIP_TYPE", type);
    }

    public final String getTipType() {
        // Falls back to a fixed type string when none has been saved.
        String stringData = getData("SMART_COMPASS_TIP_TYPE", "fen_jin");
        Intrinsics.checkNotNullExpressionValue(stringData, "getData(...)");
        return stringData;
    }

    /**
     * Reads true until setFirstEnter(false) has been stored.
     */
    public final boolean isFirstEnter() {
        return getBooleanData("is_first_enter_caiwei", true);
    }

    public final void setFirstEnter(boolean isFirstEnter) {
        saveBooleanData("is_first_enter_caiwei", isFirstEnter);
    }
}
