/*
 * Sends each analytics event to three places: a DataTracker builder, the DeviceInfo2 helpers and
 * Firebase Analytics. It also reports Adjust conversion and revenue events using tokens from the
 * product config. The public trackEvent variants all call trackEventFull. That method parses an
 * optional "name|title" id, adds the suffixes, and then calls the three private record methods in
 * a fixed order.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.compose.runtime.internal.StabilityInferred;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    /**
     * Starts from the common DataTracker builder and sets the label and the "params" entry only
     * when they are non-empty, so empty values are left out of the report.
     */
    private final void recordEventBuilder(String eventId, String label, String params) {
        DataTracker dataTracker = DataTracker.getInstance();
        EventBuilderFactory.EventBuilder builder = dataTracker.newCommonBuilder().setEvent(eventId);
        if (label != null && label.length() != 0) {
            builder.setLabel(label);
        }
        if (params != null && params.length() != 0) {
            builder.put("params", params);
        }
        builder.build().report();
    }

    /**
     * Without params the event is logged with a null bundle. Otherwise the whole params string
     * goes under the single "item_name" key.
     */
    private final void recordFirebaseEvent(String eventId, String params) {
        Context context = AppContext.Companion.get().getContext();
        if (params == null || params.length() == 0) {
            FirebaseAnalytics.getInstance(context).logEvent(eventId, null);
        } else {
            Bundle extras = new Bundle();
            extras.putString("item_name", params);
            FirebaseAnalytics.getInstance(context).logEvent(eventId, extras);
        }
    }

    /**
     * A non-empty label selects the labelled variant. trackEventFull passes its params here, not
     * the title.
     */
    private final void recordUmengEvent(String eventId, String label) {
        Context context = AppContext.Companion.get().getContext();
        if (label != null && label.length() != 0) {
            DeviceInfo2.onEventWithLabel(context, eventId, label);
        } else {
            DeviceInfo2.onEvent(context, eventId);
        }
    }

    public static final void trackAdjustEvent() {
        ProductInfo productInfo = AppContext.Companion.getInstance().getConfig().getProductInfo();
        Adjust.trackEvent(new AdjustEvent(productInfo.getAdjustEventToken()));
    }

    /**
     * The order id joins both ids with '#', for example "V1" and "G2" give "V1#G2". Both ids must
     * be non-null or Intrinsics throws.
     */
    public static final void trackAdjustRevenue(float price, String currency, String v3OrderId, String googleOrderId) {
        Intrinsics.checkNotNullParameter(v3OrderId, "v3OrderId");
        Intrinsics.checkNotNullParameter(googleOrderId, "googleOrderId");
        ProductInfo productInfo = AppContext.Companion.getInstance().getConfig().getProductInfo();
        AdjustEvent event = new AdjustEvent(productInfo.getRevenueToken());
        event.setRevenue(price, currency);
        event.setOrderId(v3OrderId + '#' + googleOrderId);
        Adjust.trackEvent(event);
    }

    public static final void trackEvent(String eventId) {
        trackEventWithItem(eventId, null);
    }

    public static final void trackEventWithItem(String eventId, String params) {
        trackEventFull(eventId, params, null, null);
    }

    public static final void trackEventWithParams(String eventId, String eventSuffix, String titleSuffix) {
        trackEventFull(eventId, null, eventSuffix, titleSuffix);
    }

    public static final void trackEventFull(String eventId, String params, String eventSuffix, String titleSuffix) {
        // A null or empty id is dropped silently, and none of the three places is called.
        if (eventId == null) {
            return;
        }
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        String eventName = eventId;
        String title = null;
        // An id of the form "name|title" carries its title after the separator
        if (kotlin.text.StringsKt.contains(eventName, "|", false)) {
            // A limit of 0 keeps every piece. Only an exact two-part split is used, so "a|b|c"
            // keeps the whole id as the name and has no title.
            List split$default = kotlin.text.StringsKt.split(eventName, new String[]{"|"}, false, 0);
            if (split$default.size() == 2) {
                eventName = (String) split$default.get(0);
                title = (String) split$default.get(1);
            }
        }
        if (eventSuffix != null && eventSuffix.length() != 0) {
            // Example: "click|Home" with eventSuffix "_v2" and titleSuffix "_x" gives the name
            // "click_v2" and the title "Home_x".
            eventName = eventName + eventSuffix;
        }
        if (titleSuffix != null && titleSuffix.length() != 0) {
            // When no title was parsed, title is still null here, and Java concatenation produces
            // "null" followed by the suffix.
            title = title + titleSuffix;
        }
        EventTracker tracker = INSTANCE;
        tracker.recordEventBuilder(eventName, title, params);
        // This place receives params as its label, while the title goes only to the DataTracker
        // builder.
        tracker.recordUmengEvent(eventName, params);
        tracker.recordFirebaseEvent(eventName, params);
        // The combined result is logged only when DebugConfig.debugEnabled is set.
        if (DebugConfig.debugEnabled) {
            Log.e("UmengEventHandler", "eventName:" + eventName + ", title:" + title + ", params:" + params);
        }
    }
}
