package app.core;

import android.app.Activity;

/**
 * Window set-up of the in-app web pages: the page draws under a transparent status bar (its top
 * bar keeps the status bar height) with dark icons on the light bar.
 */
public final class WebPageUtils {

    private WebPageUtils() {
    }

    public static void setup(Activity activity) {
        StatusBarUtils.enableImmersive(activity);
        StatusBarUtils.setLightMode(activity);
    }
}
