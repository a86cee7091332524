/*
 * Forwards analytics calls from one Activity to DeviceInfo2, and finds the app-wide MMCApplication
 * and its AppConfig through that Activity's application context. Call setActivity first: every
 * other method except trackPageStart and trackPageEnd reads the stored Activity.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

import oms.mmc.app.MMCApplication;

public class ActivityTracker {
    private Activity activity;

    public MMCApplication getMMCApplication() {
        Context applicationContext = activity.getApplicationContext();
        if (applicationContext instanceof MMCApplication) {
            return (MMCApplication) applicationContext;
        } else {
            return null;
        }
    }

    /**
     * Requires the application to be an MMCApplication. Otherwise getMMCApplication yields null
     * and this call throws.
     */
    public AppConfig getConfig() {
        return getMMCApplication().getAppConfig();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each track method turns the event object into an id with DeviceInfo2.toEventId before
     * forwarding it.
     */
    public void trackEvent(Object obj) {
        DeviceInfo2.onEvent(this.activity, DeviceInfo2.toEventId(obj));
    }

    public void trackEventWithLabel(Object obj, String str) {
        DeviceInfo2.onEventWithLabel(this.activity, DeviceInfo2.toEventId(obj), str);
    }

    public void trackEventWithParams(Object obj, HashMap<String, String> hashMap) {
        DeviceInfo2.onEventWithParams(this.activity, DeviceInfo2.toEventId(obj), hashMap);
    }

    public void trackPageStart(String str) {
        DeviceInfo2.onPageStart(str);
    }

    public void trackPageEnd(String str) {
        DeviceInfo2.onPageEnd(str);
    }

    public void onActivityResume() {
        DeviceInfo2.onResume(this.activity);
    }

    public void onActivityPause() {
        DeviceInfo2.onPause(this.activity);
    }
}
