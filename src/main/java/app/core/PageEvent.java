package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A page event of the data tracker (DataTracker.newPageBuilder), named "$Page": the event's name,
 * key, label and source, plus free properties, in the order they were set.
 */
public class PageEvent extends BaseEvent {

    private PageEvent(LinkedHashMap<String, String> properties) {
        setEventName("$Page");
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            putProperty(entry.getKey(), entry.getValue());
        }
        properties.clear();
    }

    public static class Builder {
        private final LinkedHashMap<String, String> properties = new LinkedHashMap<>();

        public Builder setEventName(String eventName) {
            properties.put("$event_name", eventName);
            return this;
        }

        public Builder setEventKey(String eventKey) {
            properties.put("$event_key", eventKey);
            return this;
        }

        public Builder setEventLabel(String eventLabel) {
            properties.put("$event_label", eventLabel);
            return this;
        }

        public Builder setSource(String source) {
            properties.put("$source", source);
            return this;
        }

        public Builder put(String key, String value) {
            properties.put(key, value);
            return this;
        }

        public PageEvent build() {
            return new PageEvent(properties);
        }
    }
}
