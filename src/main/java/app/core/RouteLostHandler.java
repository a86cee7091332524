package app.core;

import android.content.Context;

/**
 * What happens when a page is opened by a route that this build does not have: the user is told
 * that the function is not supported in this version, and the route is logged.
 */
public final class RouteLostHandler {

    private RouteLostHandler() {
    }

    public static void handle(Context context, String path, String group) {
        DebugConfig.log("RouteLost", "no page for route " + path + " (group " + group + ")");
        ToastUtils.show(context, com.wz.platform.home.R.string.home_function_version_not_support);
    }

    public static void handleLost(Context context, String path, String group) {
        handle(context, path, group);
    }

    public static void onRouteLost(Context context, String path, String group) {
        handle(context, path, group);
    }

    public static void notifyLost(Context context, String path, String group) {
        handle(context, path, group);
    }

    public static void report(Context context, String path, String group) {
        handle(context, path, group);
    }
}
