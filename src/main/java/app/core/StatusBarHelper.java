package app.core;

import android.app.Activity;
import android.view.Window;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

/**
 * Makes the status bar transparent and immersive and sets the system bar style.
 */
@StabilityInferred(parameters = 1)
public final class StatusBarHelper {
    public static final StatusBarHelper instance = new StatusBarHelper();

    private StatusBarHelper() {
    }

    public static final void applyStatusBar(Activity activity, boolean isDarkText, boolean hasTransStatus) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        StatusBarUtils.enableImmersive(activity);
        instance.setStatusBar(activity, isDarkText, hasTransStatus);
    }

    /**
     * Bits 2 and 4 of i force the first and second flag to true; obj is ignored.
     */
    public static void applyStatusBarDefault(Activity activity, boolean z, boolean z2, int i, Object obj) {
        if ((i & 2) != 0) {
            z = true;
        }
        if ((i & 4) != 0) {
            z2 = true;
        }
        applyStatusBar(activity, z, z2);
    }

    public final void setStatusBar(Activity activity, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Window window = activity.getWindow();
        // The color is set to transparent before the style is applied.
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        StatusBarUtils.setSystemBarStyle(window, z, z2);
    }
}
