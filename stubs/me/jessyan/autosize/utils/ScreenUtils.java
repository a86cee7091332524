// Stand-in for AndroidAutoSize (me.jessyan.autosize.utils.ScreenUtils): the screen size in pixels.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {
    private ScreenUtils() {
    }

    /** {width, height} of the display area in pixels. */
    public static int[] getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            return new int[]{dm.widthPixels, dm.heightPixels};
        }
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return new int[]{point.x, point.y};
    }
}
