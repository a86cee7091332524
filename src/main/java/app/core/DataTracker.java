/*
 * Collects analytics logs. Each public track or info call goes through enqueueLog, which takes any
 * timer started for the event name and submits a LogTask to LogExecutor. On the executor, the task
 * validates the event, fills device and app fields into the attributes, wraps them in an envelope
 * with ids and timestamps, and hands it to the LogDispatcher. A single lazily created instance
 * holds the device values read at construction, the dispatcher and the per-event timers.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.velviria.lamandys.liba_datapick.enums.LogType;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class DataTracker {

    /**
     * volatile lets the double-checked getInstance() see a fully built object without locking on
     * every call.
     */
    private static volatile DataTracker instance;
    /**
     * Stays null when no app context existed at construction. setEnabled, flush, setPersistEnabled
     * and flushNow then do nothing. A task's addLog call throws, and the task's catch drops that
     * log.
     */
    private LogDispatcher dispatcher;
    private String imei;
    /**
     * Lets the IMEI lookup run only once: after the first attempt it is not retried, even when the
     * result was empty.
     */
    private boolean needImei = true;
    /**
     * Written into each log as log_time_ms_increment and then incremented, so the first log built
     * gets 0 and the next gets 1.
     */
    private int marker = 0;
    private Map<String, String> commonParams = new HashMap();
    private Map<String, String> pendingParams = new HashMap();
    private boolean debugMode = false;
    private boolean enabled = false;
    private boolean logEnabled = false;
    /**
     * These values are read once when the singleton is built and then reused for every log.
     */
    private String appId = DataPickStore.getInstance().getAppId();
    private String appLtvId = DataPickStore.getInstance().getProductId();
    private String appVersion = DeviceInfoUtils.getAppVersion();
    private String channel = DeviceInfoUtils.getChannel();
    private String equipment_id = DeviceInfoUtils.getEquipmentId();
    private String useragent = DeviceInfoUtils.getUserAgent();
    private String android_id = DeviceInfoUtils.getAndroidId();
    private String mac = DeviceInfoUtils.getMac();
    /**
     * Maps each event name to its running timer; every access locks the map itself.
     */
    private final Map<String, ElapsedTimer> eventTimers = new HashMap<>();

    private DataTracker() {
        Context context = AnalyticsContextHolder.getInstance().getAppContext();
        if (context != null) {
            init(context);
        }
    }

    private void init(Context context) {
        dispatcher = new LogDispatcher(context);
    }

    public static DataTracker getInstance() {
        if (instance == null) {
            synchronized (DataTracker.class) {
                if (instance == null) {
                    instance = new DataTracker();
                }
            }
        }
        return instance;
    }

    /**
     * A timer found for eventName is removed, so one startEventTimer() times at most one event; a
     * null name skips the lookup.
     */
    private void enqueueLog(String eventName, LogType logType, String eventId,
                            JSONObject attr, String methodName) {
        ElapsedTimer elapsedTimer = null;
        if (eventName != null) {
            synchronized (eventTimers) {
                elapsedTimer = eventTimers.get(eventName);
                eventTimers.remove(eventName);
            }
        }
        LogTask task = new LogTask(logType, eventId, attr, methodName, elapsedTimer);
        // Validation and building happen later in LogTask.run() on the executor, so their errors
        // are caught there rather than by the caller's try.
        LogExecutor.getInstance().execute(task);
    }

    /**
     * The only public entry point that passes an event name, so startEventTimer(eventName) affects
     * only calls made through here.
     */
    public void trackAutoTimed(String eventName, String eventId, JSONObject attr) {
        try {
            enqueueLog(eventName, LogType.TRACK, eventId, attr, "auto_track");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void trackAuto(String eventId, JSONObject attr) {
        try {
            enqueueLog(null, LogType.TRACK, eventId, attr, "auto_track");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public InfoEvent.Builder newInfoBuilder() {
        return new InfoEvent.Builder(LogType.INFO);
    }

    public InfoEvent.Builder newInfoUpdateBuilder() {
        return new InfoEvent.Builder(LogType.INFOUPDATE);
    }

    public TrackEvent.Builder newTrackBuilder() {
        return new TrackEvent.Builder();
    }

    public EventBuilderFactory.EventBuilder newCommonBuilder() {
        return new EventBuilderFactory.EventBuilder();
    }

    public CustomEvent.Builder newNamedBuilder(String eventId) {
        return new CustomEvent.Builder(eventId);
    }

    public ClickEvent.Builder newClickBuilder() {
        return new ClickEvent.Builder();
    }

    public ViewEvent.Builder newViewBuilder() {
        return new ViewEvent.Builder();
    }

    public PageEvent.Builder newPageBuilder() {
        return new PageEvent.Builder();
    }

    public PayEvent.Builder newPayBuilder() {
        return new PayEvent.Builder();
    }

    public RegistEvent.Builder newRefundBuilder() {
        return new RegistEvent.Builder();
    }

    public CustomEvent.Builder newCustomBuilder(String eventId) {
        return new CustomEvent.Builder(eventId);
    }

    @Deprecated
    public void trackActivity(Activity activity) {
    }

    public void setEnabled(boolean enabled) {
        LogDispatcher d = dispatcher;
        if (d != null) {
            d.setEnabled(enabled);
        }
    }

    public void flush() {
        LogDispatcher d = dispatcher;
        if (d == null) {
            return;
        }
        d.flush();
    }

    public void setPersistEnabled(boolean enabled) {
        LogDispatcher d = dispatcher;
        if (d == null) {
            return;
        }
        d.setPersistEnabled(enabled);
    }

    public void track(String eventId, JSONObject attr) {
        try {
            enqueueLog(null, LogType.TRACK, eventId, attr, "track");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void info(JSONObject attr) {
        try {
            enqueueLog(null, LogType.INFO, null, attr, "info");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void infoUpdate(JSONObject attr) {
        try {
            enqueueLog(null, LogType.INFOUPDATE, null, attr, "infoUpdate");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void infoLink(JSONObject attr) {
        try {
            enqueueLog(null, LogType.INFOLINK, null, attr, "infoLink");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starting again for the same name replaces the earlier timer; elapsed time is counted in
     * seconds.
     */
    public void startEventTimer(String eventName) {
        synchronized (eventTimers) {
            eventTimers.put(eventName, new ElapsedTimer(TimeUnit.SECONDS));
        }
    }

    public void startTimer(String eventName) {
        startEventTimer(eventName);
    }

    /**
     * The flush runs as a task on LogExecutor rather than on the calling thread.
     */
    public void flushNow() {
        LogExecutor.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                LogDispatcher d = dispatcher;
                if (d != null) {
                    d.flushNow();
                }
            }
        });
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public Map<String, String> getCommonParams() {
        return commonParams;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    private class LogTask implements Runnable {

        private LogType logType;
        private String eventId;
        private JSONObject attr;
        private String methodName;
        final ElapsedTimer timing;

        LogTask(LogType logType, String eventId, JSONObject attr, String methodName, ElapsedTimer timing) {
            this.logType = logType;
            this.eventId = eventId;
            this.attr = attr;
            this.methodName = methodName;
            this.timing = timing;
        }

        @Override
        public void run() {
            try {
                // Track logs require an event id; the exception is caught below and the log is
                // dropped.
                if (logType.isTrack() && TextUtils.isEmpty(eventId)) {
                    throw new InvalidParameterException("eventName:事件名不能为空");
                } else {
                    if (TextUtils.isEmpty(imei) && needImei) {
                        imei = DeviceInfoUtils.getImei();
                        needImei = false;
                    }
                    // A null attr gets a new object; an object passed by the caller is filled in
                    // place.
                    if (attr == null) {
                        attr = new JSONObject();
                    }
                    fillCommonFields(attr, timing);
                    JSONObject logRoot = new JSONObject();
                    JSONObject sdk = new JSONObject();
                    String tempAppUserId = DataPickStore.getInstance().getAppUserId();
                    // The stored app user id takes precedence, then the device equipment id; a
                    // non-empty $app_userid in the attributes overrides both and is saved for
                    // later logs.
                    if (TextUtils.isEmpty(tempAppUserId)) {
                        tempAppUserId = equipment_id;
                    }
                    if (!TextUtils.isEmpty(attr.optString("$app_userid", ""))) {
                        tempAppUserId = attr.optString("$app_userid", tempAppUserId);
                        DataPickStore.getInstance().setAppUserId(tempAppUserId);
                    }
                    // For info and info-update logs: when $token_phone is present, an empty
                    // $push_brand is filled with the lower-cased device brand; when it is absent,
                    // $push_brand is forced to "".
                    if (logType.isInfo() || logType.isInfo_update()) {
                        if (!TextUtils.isEmpty(attr.optString("$token_phone", ""))) {
                            if (TextUtils.isEmpty(attr.optString("$push_brand", ""))) {
                                attr.put("$push_brand", Build.BRAND.toLowerCase());
                            }
                        } else {
                            attr.put("$push_brand", "");
                        }
                    }
                    sdk.put("sdk_id", "android");
                    sdk.put("sdk_version", "1.3.0");
                    sdk.put("sdk_method", methodName);
                    logRoot.put("sdk", sdk);
                    logRoot.put("app_id", appId);
                    logRoot.put("user_center_id", DataPickStore.getInstance().getUserCenterId());
                    // Read from the store for every log, unlike the attribute product_id, which
                    // uses the value captured at construction.
                    logRoot.put("product_id", DataPickStore.getInstance().getAppLtvId());
                    logRoot.put("user_id", tempAppUserId);
                    logRoot.put("log_type", logType.getLogType());
                    // log_time is whole seconds as a string, while log_time_ms below is a separate
                    // milliseconds reading stored as a number.
                    logRoot.put("log_time", String.valueOf(System.currentTimeMillis() / 1000));
                    logRoot.put("target_type", "$equipment_id");
                    logRoot.put("log_version", "3.0");
                    // A random UUID with the hyphens removed, which leaves 32 hex characters.
                    logRoot.put("log_id", UUID.randomUUID().toString().replaceAll("-", ""));
                    logRoot.put("log_time_ms", System.currentTimeMillis());
                    logRoot.put("log_time_ms_increment", marker);
                    marker++;
                    if (logType.isTrack()) {
                        logRoot.put("event_id", eventId);
                    }
                    // Link logs carry the equipment id as original_id and have no attr object.
                    if (logType.isInfo_link()) {
                        logRoot.put("original_id", equipment_id);
                        logRoot.put("link_type", "equipment_id->phone");
                        logRoot.put("target_id", "");
                    } else {
                        logRoot.put("attr", attr);
                    }
                    dispatcher.addLog(logRoot);
                    DataCenterLogger.info("日志收集:" + eventId, logRoot.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void fillCommonFields(JSONObject attr, ElapsedTimer timing) throws Exception {
            double scanTime;
            // The elapsed text is parsed as a double and only positive values are added: "2.5"
            // gives $scan_time "2.5", while "0.0" adds nothing.
            if (timing != null && (scanTime = Double.parseDouble(timing.formatElapsed())) > 0.0D) {
                attr.put("$scan_time", String.valueOf(scanTime));
            }
            attr.put("product_id", appLtvId);
            attr.put("$app_version", appVersion);
            attr.put("$useragent", useragent);
            attr.put("$sys", "ANDROID");
            attr.put("$sys_version", Build.VERSION.RELEASE);
            attr.put("$network", DeviceInfoUtils.getNetworkType());
            attr.put("$equipment_brand", Build.BRAND);
            attr.put("$equipment_code", Build.PRODUCT);
            attr.put("$channel", TextUtils.isEmpty(channel) ? "" : channel);
            attr.put("$phone_operator", DeviceInfoUtils.getPhoneOperator());
            // The IMEI is left out of the attributes in debug mode.
            if (!DataTracker.getInstance().isDebugMode()) {
                attr.put("imei", imei);
            }
            attr.put("android_id", android_id);
            attr.put("mac", mac);
            // Read fresh here, while the user id fallback uses the equipment_id field captured at
            // construction.
            attr.put("$equipment_id", DeviceInfoUtils.getEquipmentId());
            attr.put("$phone", "");
            attr.put("$sku_good_id", "");
        }
    }
}
