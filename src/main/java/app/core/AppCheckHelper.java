package app.core;

import android.content.Context;

/**
 * Stand-in for the app-store / market review check: no store review runs here, so the app is
 * never in a check period and nothing is hidden for it.
 */
public final class AppCheckHelper {

    private AppCheckHelper() {
    }

    public static boolean isInAppCheck(Context context) {
        return false;
    }

    public static boolean isInMarketCheck() {
        return false;
    }
}
