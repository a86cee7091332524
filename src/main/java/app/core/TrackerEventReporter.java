/*
 * Reports analytics events to two sinks at once: the DataTracker event builder and DeviceInfo2.
 * The public entry points drop null or empty keys and split each key into an event name and an
 * optional title. They append an extension suffix to the name, send to both sinks with either a
 * string or a map of parameters, and log the outcome when debug is on. The singleton holds no
 * state; the static methods reach the private senders through INSTANCE.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

public final class TrackerEventReporter {
    public static final TrackerEventReporter INSTANCE = new TrackerEventReporter();
    private TrackerEventReporter() {}

    private final void sendEvent(final String eventName, final String title, final String params) {
        DataTracker reporter = DataTracker.getInstance();
        EventBuilderFactory.EventBuilder builder = reporter.newCommonBuilder().setEvent(eventName);

        // The label is set only for a non-empty title; a null title from splitEventKey leaves it
        // unset.
        if (title != null) {
            if (title.length() != 0) {
                builder.setLabel(title);
            }
        }


        // Non-empty params are stored under the single key "params"; null or empty params add
        // nothing.
        if (params != null) {
            if (params.length() != 0) {
                builder.put("params", params);

            }
        }
        builder.build().report();
    }

    private final void sendEventWithMap(final String eventName, final String title, final HashMap<String, String> params) {
        DataTracker reporter = DataTracker.getInstance();
        EventBuilderFactory.EventBuilder builder = reporter.newCommonBuilder().setEvent(eventName);

        if (title != null) {
            if (title.length() != 0) {
                builder.setLabel(title);
            }
        }

        if (params != null) {
            if (!params.isEmpty()) {
                builder.putAll(params);
            }
        }
        builder.build().report();
    }

    /**
     * Sends two events. Example: key "home|banner" with suffix "top" first sends name "home",
     * title "banner" and params "top", then sends name "home_top", title "banner" and no params. A
     * null or empty suffix sends nothing.
     */
    public static final void reportSuffixed(final String eventId, final String suffix) {
        if (suffix != null) {
            if (suffix.length() > 0) {
                reportEventWithTitle(eventId, suffix);
                reportEventFull(eventId, null, "_" + suffix);
            }
        }
    }

    private final void sendFirebaseEvent(final String eventName, final String params) {
        Context ctx = AppContextHolder.holder.get().getContext();
        // Non-empty params select the value-carrying call and return early; otherwise the plain
        // event is sent.
        if (params != null) {
            if (params.length() != 0) {
                DeviceInfo2.reportEventWithValue(ctx, eventName, params);
                return;
            }
        }
        DeviceInfo2.reportEvent(ctx, eventName);
    }

    private final void sendFirebaseEventWithMap(final String eventName, final HashMap<String, String> params) {
        Context ctx = AppContextHolder.holder.get().getContext();
        if (params != null) {
            if (!params.isEmpty()) {
                DeviceInfo2.reportEventWithParams(ctx, eventName, params);
                return;
            }
        }
        DeviceInfo2.reportEvent(ctx, eventName);
    }

    public static final void reportEvent(final String key) {
        reportEventWithTitle(key, null);
    }

    public static final void reportEventWithTitle(final String key, final String params) {
        reportEventFull(key, params, "");
    }

    public static final void reportEventFull(final String key, final String params, final String extKey) {
        // TextUtils.isEmpty is true for both null and "", so either key is dropped without
        // reporting anything.
        if (TextUtils.isEmpty(key)) {
            return;
        }

        TrackerEventReporter reporter = INSTANCE;
        Pair<String, String> pair = reporter.splitEventKey(key, extKey);
        String eventName = pair.component1();
        String title = pair.component2();

        // Both sinks get the same name and params; only the tracker sink uses the title.
        reporter.sendEvent(eventName, title, params);
        reporter.sendFirebaseEvent(eventName, params);

        reporter.logDebug("eventName:" + eventName + ", title:" + title + ", params:" + params);
    }

    public static final void reportEventWithMap(final String key, final HashMap<String, String> params) {
        reportEventWithMapFull(key, params, "");
    }

    public static final void reportEventWithMapFull(final String key, final HashMap<String, String> params, final String extKey) {
        if (TextUtils.isEmpty(key)) {
            return;
        }


        TrackerEventReporter reporter = INSTANCE;
        Pair<String, String> pair = reporter.splitEventKey(key, extKey);
        String eventName = pair.component1();
        String title = pair.component2();

        reporter.sendEventWithMap(eventName, title, params);
        reporter.sendFirebaseEventWithMap(eventName, params);

        reporter.logDebug("eventName:" + eventName + ", title:" + title + ", params:" + params);
    }

    private final void logDebug(String msg) {
        // Logged at error level under a fixed tag, and only when DebugConfig.enabled is set.
        if (DebugConfig.enabled) {
            Log.e("FastEventHandler", msg);
        }
    }

    // A key of the form "name|title" is split into the event name and its title.
    private final Pair<String, String> splitEventKey(final String key, final String extKey) {
        String eventName = key;
        String title = null;
        // A key is divided only when it splits into exactly two parts. Example: "a|b" with extKey
        // "_x" gives name "a_x" and title "b". By contrast, "a|b|c" splits into three parts and
        // stays whole, giving name "a|b|c_x" with no title.
        if (kotlin.text.StringsKt.contains(key, "|", false) == true) {
            List<String> parts = kotlin.text.StringsKt.split(key, new String[]{"|"}, false, 0);
            if (parts.size() == 2) {
                eventName = parts.get(0);
                title = parts.get(1);
            }
        }
        String name = eventName + extKey;
        return new Pair<String, String>(name, title);
    }
}
