package app.core;

import android.content.Context;
import android.content.res.Resources;

/**
 * Stand-in for Google Play services measurement's resource reader (play-services-measurement isn't
 * served): finds the package that holds the app's Google resources and reads a boolean resource by
 * name from it.
 */
final class ConfigResources {
    private ConfigResources() {
    }

    /** The package of the merged Google resources, else the app's own package. */
    static String getResourcePackage(Context context) {
        try {
            return context.getResources().getResourcePackageName(com.google.android.gms.common.R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }

    /** The bool resource of that name in the package, or null when there is none. */
    static Boolean getBoolean(String name, Resources resources, String resourcePackage) {
        int id = resources.getIdentifier(name, "bool", resourcePackage);
        if (id == 0) {
            return null;
        }
        try {
            return resources.getBoolean(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
