/*
 * Builds analytics events. Builder collects key/value params in insertion order. build() logs the
 * name when logging is enabled, then passes the map to the private constructor, which copies each
 * entry as a property and empties the map.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomEvent extends BaseEvent {
    private CustomEvent(LinkedHashMap<String, String> params, String event) {
        setEventName(event);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            putProperty(entry.getKey(), entry.getValue());
        }
        // The map is the Builder's own, so after build() that Builder holds no params; a second
        // build() carries only params added since.
        params.clear();
    }

    public static class Builder {
        private String name;
        private LinkedHashMap<String, String> params;

        public Builder(String name) {
            this.name = name;
            params = new LinkedHashMap<>();
        }

        public Builder addParam(String key, String value) {
            params.put(key, value);
            return this;
        }

        public CustomEvent build() {
            if (AnalyticsContextHolder.getInstance().getAppContext() != null && AnalyticsManager.getInstance().logEnabled) {
                DebugLogger.getInstance().log("自定义事件：" + name);
            }
            return new CustomEvent(params, name);
        }
    }
}
