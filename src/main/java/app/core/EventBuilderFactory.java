package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The common event builder DataTracker hands out (newCommonBuilder). */
public final class EventBuilderFactory {

    private EventBuilderFactory() {
    }

    /**
     * An event named by setEvent, with its title ("$title"), module ("$module") and free
     * properties; build gives the custom event to report.
     */
    public static class EventBuilder {
        private String event;
        private final LinkedHashMap<String, String> params = new LinkedHashMap<>();

        public EventBuilder setEvent(String event) {
            this.event = event;
            return this;
        }

        public EventBuilder setLabel(String label) {
            params.put("$title", label);
            return this;
        }

        public EventBuilder setModule(String module) {
            params.put("$module", module);
            return this;
        }

        public EventBuilder put(String key, String value) {
            params.put(key, value);
            return this;
        }

        public EventBuilder putAll(Map<String, String> values) {
            params.putAll(values);
            return this;
        }

        public CustomEvent build() {
            CustomEvent.Builder builder = new CustomEvent.Builder(event);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addParam(entry.getKey(), entry.getValue());
            }
            return builder.build();
        }
    }
}
