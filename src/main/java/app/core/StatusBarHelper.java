/*
 * Makes an Activity's status bar transparent and passes two style flags to
 * StatusBarUtils.setSystemBarStyle. The static entry points enable immersive mode first, then run
 * setStatusBar on the shared instance.
 */
package app.core;

import android.app.Activity;
import android.view.Window;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class StatusBarHelper {
    public static final StatusBarHelper instance = new StatusBarHelper();

    private StatusBarHelper() {
    }

    public static final void applyStatusBar(Activity activity, boolean isDarkText, boolean hasTransStatus) {
        // Throws when activity is null, before any change to the window.
        Intrinsics.checkNotNullParameter(activity, "activity");
        StatusBarUtils.enableImmersive(activity);
        instance.setStatusBar(activity, isDarkText, hasTransStatus);
    }

    /**
     * Bits 2 and 4 of mask force the first and second flag to true; marker is ignored.
     */
    public static void applyStatusBarDefault(Activity activity, boolean isDarkText, boolean hasTransStatus, int mask, Object marker) {
        // Example: mask 2 forces isDarkText true and leaves hasTransStatus as passed; mask 6
        // forces both.
        if ((mask & 2) != 0) {
            isDarkText = true;
        }
        if ((mask & 4) != 0) {
            hasTransStatus = true;
        }
        applyStatusBar(activity, isDarkText, hasTransStatus);
    }

    public final void setStatusBar(Activity activity, boolean isDarkText, boolean hasTransStatus) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Window window = activity.getWindow();
        // The color is cleared before the style call, which receives both flags unchanged.
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        StatusBarUtils.setSystemBarStyle(window, isDarkText, hasTransStatus);
    }
}
