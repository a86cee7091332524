/*
 * Holds an Application together with a tag, an insertion-ordered map of event lists and a list of
 * queued items. withCallback only rejects a null callback and returns the same collector, so calls
 * can be chained.
 */
package app.core;

import android.app.Application;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EventCollector {
    private final Application application;
    private String tag = "";
    private LinkedHashMap<String, List<Object>> pendingEvents = new LinkedHashMap<>();
    private List<Object> queuedItems = new ArrayList();

    public EventCollector(Application application) {
        Intrinsics.checkNotNullParameter(application, "app");
        this.application = application;
    }

    public final EventCollector withCallback(CollectorCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this;
    }

    public final void reset() {
    }
}
