package app.core;

import java.util.LinkedHashMap;

/**
 * A statistics event: its name and its properties, kept in the order they were put.
 */
public abstract class BaseEvent {
    protected String eventName;
    protected final LinkedHashMap<String, String> properties = new LinkedHashMap<>();

    protected void setEventName(String eventName) {
        this.eventName = eventName;
    }

    protected void putProperty(String key, String value) {
        properties.put(key, value);
    }
}
