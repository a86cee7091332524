package app.core;

import android.content.Context;
import android.view.View;

/** Screen size in pixels and a full-screen layout for a root view. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** {width, height} of the display area in pixels. */
    public static int[] getScreenSize(Context context) {
        return me.jessyan.autosize.utils.ScreenUtils.getScreenSize(context);
    }

    public static int getScreenWidth(Context context) {
        return getScreenSize(context)[0];
    }

    public static int getScreenHeight(Context context) {
        return getScreenSize(context)[1];
    }

    /** Lets the view's window lay out under the (transparent) status bar. */
    public static void setFullScreen(View view) {
        view.setSystemUiVisibility(view.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
