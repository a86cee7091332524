package app.core;

import android.app.Activity;

/**
 * Window set-up of the VIP page: its Compose content draws its own title bar, so the status bar
 * is made transparent and the page colour runs under it.
 */
public final class VipPageUtils {

    private VipPageUtils() {
    }

    public static void setup(Activity activity) {
        StatusBarUtils.setTransparent(activity);
    }
}
