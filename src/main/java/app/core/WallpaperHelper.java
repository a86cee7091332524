/*
 * Singleton holding one static helper that sets a bitmap as the system wallpaper and then shows a
 * success toast.
 */
package app.core;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.internal.StabilityInferred;

import oms.mmc.fu.R;

@StabilityInferred(parameters = 1)
public final class WallpaperHelper {
    public static final WallpaperHelper INSTANCE = new WallpaperHelper();

    private WallpaperHelper() {
    }

    public static final void setWallpaper(Context context, Bitmap bitmap) {
        // Any exception, such as an IOException from setBitmap or a SecurityException without
        // wallpaper permission, skips the toast. It is only printed, so the caller gets no failure
        // signal.
        try {
            WallpaperManager.getInstance(context).setBitmap(bitmap);
            ToastUtils.showToast(context, R.string.fy_set_wallpaper_success);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
