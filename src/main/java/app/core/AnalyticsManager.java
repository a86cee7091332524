package app.core;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The app's own statistics collector (events logged and uploaded by LogUploader): its key, the
 * app id it reports under, whether it logs what it collects, and the network check before upload.
 */
public final class AnalyticsManager {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    /** Whether collected events are written to the log too. */
    public boolean logEnabled;
    private Context context;
    private String key;
    private String appId;

    private AnalyticsManager() {
    }

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String key, String appId) {
        this.context = application.getApplicationContext();
        AnalyticsContextHolder.getInstance().setAppContext(application);
        this.key = key;
        this.appId = appId;
    }

    public void setDebug(boolean debug) {
        logEnabled = debug;
    }

    public String getKey() {
        return key;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isNetworkAvailable() {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
