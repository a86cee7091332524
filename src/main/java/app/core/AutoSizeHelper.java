package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * Screen adaptation: pages laid out for a design width (manifest meta-data design_width_in_dp,
 * 375 by default) get a density that makes that width fill the screen; and whether an activity
 * runs in split screen, where the compass pages do not work.
 */
public final class AutoSizeHelper {
    private static int designWidthDp = 375;

    private AutoSizeHelper() {
    }

    public static void init(Application application) {
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getInt("design_width_in_dp") > 0) {
                designWidthDp = info.metaData.getInt("design_width_in_dp");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // keep the default design width
        }
    }

    /** Sets the activity's density so that the design width fills the screen's width. */
    public static void adapt(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width = Math.min(metrics.widthPixels, metrics.heightPixels);
        float density = width / (float) designWidthDp;
        float fontScale = metrics.density == 0 ? 1f : metrics.scaledDensity / metrics.density;
        metrics.density = density;
        metrics.scaledDensity = density * fontScale;
        metrics.densityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * density);
    }

    public static void prepareActivity(Activity activity) {
        adapt(activity);
    }

    public static boolean isInMultiWindow(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode();
    }

    public static boolean isInSplitScreen(Activity activity) {
        return isInMultiWindow(activity);
    }

    public static boolean isSplitScreen(Activity activity) {
        return isInMultiWindow(activity);
    }

    public static boolean isSplitScreenMode(Activity activity) {
        return isInMultiWindow(activity);
    }
}
