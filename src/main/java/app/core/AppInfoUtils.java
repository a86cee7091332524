/*
 * Reads the running app's label, icon and version name through the PackageManager. The label and
 * version paths share getPackageInfo, which turns an unknown package name into a null result
 * instead of a thrown exception.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public class AppInfoUtils {
    public static String getAppName(Context ctx){
        PackageInfo info = getPackageInfo(ctx);
        return ctx.getPackageManager().getApplicationLabel(info.applicationInfo).toString();
    }

    public static Drawable getAppIcon(Context ctx){
        // The icon comes straight from the Context's own ApplicationInfo, so this path needs no
        // PackageInfo lookup and no name-not-found handling.
        ApplicationInfo info = ctx.getApplicationInfo();
        return info.loadIcon(ctx.getPackageManager());
    }

    public static PackageInfo getPackageInfo(Context ctx) {
        return getPackageInfo(ctx, ctx.getPackageName());
    }

    public static PackageInfo getPackageInfo(Context ctx,String slugName) {
        PackageInfo info = null;
        try {
            info = ctx.getPackageManager().getPackageInfo(slugName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // unknown package: null is returned
        }
        return info;
    }

    public static String getVersionName(Context ctx) {
        // "Unknown" is kept only when the package lookup fails; a found package with a null
        // versionName returns null.
        String version = "Unknown";
        PackageInfo info = getPackageInfo(ctx);
        if(info!=null) {
            version = info.versionName;
        }
        return version;
    }
}
