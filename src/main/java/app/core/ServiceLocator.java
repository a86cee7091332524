/*
 * Guards two client lookups against a null Context, returning null in that case. Otherwise each
 * delegates to DataReporter.getClient or ReportClient.getOrCreate with the same string.
 */
package app.core;

import android.content.Context;

public class ServiceLocator {
    public static DataReporter2 resolveFirstProvider(Context context, String str) {
        if (context == null) {
            return null;
        }
        return DataReporter.getClient(context, str);
    }

    public static ApiClient2 resolveSecondProvider(Context context, String str) {
        if (context == null) {
            return null;
        }
        return ReportClient.getOrCreate(context, str);
    }

    public static String getFallbackString() {
        return null;
    }
}
