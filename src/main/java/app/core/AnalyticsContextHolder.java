/*
 * Holds a process-wide application Context behind a lazily built singleton; the field is static,
 * so getAppContext returns null until setAppContext has run once.
 */
package app.core;

import android.content.Context;

public class AnalyticsContextHolder {

    private static class Holder {
        private static AnalyticsContextHolder instance = new AnalyticsContextHolder();
    }

    public static AnalyticsContextHolder getInstance() {
        return Holder.instance;
    }

    private static Context appContext;

    public void setAppContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public Context getAppContext() {
        return appContext;
    }
}
