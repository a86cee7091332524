package core;

import android.text.TextUtils;

/** Checks of what the user typed. */
public final class ValidatorUtils {
    private ValidatorUtils() {
    }

    /** A name is valid when it holds more than blanks. */
    public static boolean isValidName(String name) {
        return name != null && !TextUtils.isEmpty(name.trim());
    }
}
