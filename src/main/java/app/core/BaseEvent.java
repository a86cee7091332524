package app.core;

import java.util.LinkedHashMap;

import org.json.JSONObject;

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

    /**
     * Hands the event to DataTracker as a track log: the name is its event id, the properties its
     * attributes.
     */
    public void report() {
        DataTracker.getInstance().track(eventName, new JSONObject(properties));
    }
}
