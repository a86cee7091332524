/*
 * Helpers that read one boolean or string field from a JSON text without throwing. Unparseable
 * input falls back to the supplied default, or to false or "" when no default is given. The
 * $default variants drop the default when bit 2 of the mask is set.
 */
package app.core;

import org.json.JSONObject;

public final class JsonExtKt {
    /**
     * With def null, a missing field or bad JSON gives false. Otherwise def is used both for a
     * missing field and for unparseable text.
     */
    public static final boolean getBooleanField(String json, String name, Boolean def) {
        boolean value;
        if (def == null) {
            JSONObject jsonObject = toJsonObject(json);
            if (jsonObject != null) {
                value = jsonObject.optBoolean(name);
            } else {
                value = false;
            }
            return value;
        }
        JSONObject jsonObject2 = toJsonObject(json);
        if (jsonObject2 != null) {
            return jsonObject2.optBoolean(name, def.booleanValue());
        }
        return def.booleanValue();
    }

    public static boolean getBooleanField$default(String json, String name, Boolean def, int mask, Object marker) {
        // Bit value 2 marks the def argument as omitted, which routes to the null-default branch.
        return getBooleanField(json, name, (mask & 2) != 0 ? null : def);
    }

    /**
     * With def null, a missing field or bad JSON gives "". Otherwise def covers both cases, since
     * optString returns def when the field is absent.
     */
    public static final String getStringField(String json, String name, String def) {
        String value = null;
        String result = "";
        if (def == null) {
            JSONObject jsonObject = toJsonObject(json);
            if (jsonObject != null) {
                value = jsonObject.optString(name);
            }
            if (value != null) {
                result = value;
            }
            return result;
        }
        JSONObject jsonObject2 = toJsonObject(json);
        if (jsonObject2 != null) {
            value = jsonObject2.optString(name, def);
        }
        if (value != null) {
            return value;
        }
        return def;
    }

    public static String getStringField$default(String json, String name, String def, int mask, Object marker) {
        return getStringField(json, name, (mask & 2) != 0 ? null : def);
    }

    /**
     * Returns null on any exception thrown while parsing, so callers branch on null instead of
     * catching.
     */
    public static final JSONObject toJsonObject(String json) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }
}
