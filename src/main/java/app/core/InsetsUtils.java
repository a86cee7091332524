package app.core;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a page's content view for the system bars of an edge-to-edge window: fully (status bar,
 * navigation bar and sides), or plainly (sides and navigation bar only, for pages whose top bar
 * draws under the status bar itself).
 */
public final class InsetsUtils {

    private InsetsUtils() {
    }

    public static void applyInsetPadding(View view) {
        apply(view, true);
    }

    public static void applyPlainPadding(View view) {
        apply(view, false);
    }

    public static void applyInsets(View view) {
        applyInsetPadding(view);
    }

    public static void applyContentPadding(View view) {
        applyInsetPadding(view);
    }

    private static void apply(View view, boolean withTop) {
        if (view == null) {
            return;
        }
        final int left = view.getPaddingLeft();
        final int top = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(left + bars.left, top + (withTop ? bars.top : 0), right + bars.right, bottom + bars.bottom);
            return windowInsets;
        });
        ViewCompat.requestApplyInsets(view);
    }
}
