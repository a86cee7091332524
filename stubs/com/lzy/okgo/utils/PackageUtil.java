// Stand-in for OkGo 3.x (maker's fork): utils.PackageUtil, the app's version name.
package com.lzy.okgo.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtil {
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
