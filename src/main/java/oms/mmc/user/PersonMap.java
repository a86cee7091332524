package oms.mmc.user;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One saved person: name, gender, birth time and calendar type, plus free boolean flags (for
 * example "person_example" for the built-in sample person).
 */
public class PersonMap implements Serializable {

    public static final String KEY_NAME = "name";
    public static final String KEY_GENDER = "gender";
    public static final String KEY_DATETIME = "datetime";
    public static final String KEY_TYPE = "type";

    private final Map<String, Object> values = new HashMap<>();

    public String getName() {
        Object value = values.get(KEY_NAME);
        return value == null ? null : value.toString();
    }

    /**
     * 0 or 1, as stored.
     */
    public int getGender() {
        Object value = values.get(KEY_GENDER);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /**
     * Birth time in epoch milliseconds.
     */
    public long getDateTime() {
        Object value = values.get(KEY_DATETIME);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    /**
     * 0 solar (公历), otherwise lunar.
     */
    public int getType() {
        Object value = values.get(KEY_TYPE);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /**
     * The person's id in the device list, under "id".
     */
    public String getId() {
        Object value = values.get("id");
        return value == null ? null : value.toString();
    }

    /**
     * Birth time as a calendar.
     */
    public java.util.Calendar getCalendar() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(getDateTime());
        return calendar;
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }
}
