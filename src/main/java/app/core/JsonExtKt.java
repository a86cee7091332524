package app.core;

import org.json.JSONObject;

public final class JsonExtKt {
    public static final boolean getBooleanField(String json, String name, Boolean def) {
        boolean z;
        if (def == null) {
            JSONObject jsonObject = toJsonObject(json);
            if (jsonObject != null) {
                z = jsonObject.optBoolean(name);
            } else {
                z = false;
            }
            return z;
        }
        JSONObject jsonObject2 = toJsonObject(json);
        if (jsonObject2 != null) {
            return jsonObject2.optBoolean(name, def.booleanValue());
        }
        return def.booleanValue();
    }

    public static boolean getBooleanField$default(String str, String str2, Boolean bool, int i, Object obj) {
        return getBooleanField(str, str2, (i & 2) != 0 ? null : bool);
    }

    public static final String getStringField(String json, String name, String def) {
        String str = null;
        String str2 = "";
        if (def == null) {
            JSONObject jsonObject = toJsonObject(json);
            if (jsonObject != null) {
                str = jsonObject.optString(name);
            }
            if (str != null) {
                str2 = str;
            }
            return str2;
        }
        JSONObject jsonObject2 = toJsonObject(json);
        if (jsonObject2 != null) {
            str = jsonObject2.optString(name, def);
        }
        if (str != null) {
            return str;
        }
        return def;
    }

    public static String getStringField$default(String str, String str2, String str3, int i, Object obj) {
        return getStringField(str, str2, (i & 2) != 0 ? null : str3);
    }

    public static final JSONObject toJsonObject(String json) {
        JSONObject jSONObject = null;
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return jSONObject;
        }
    }
}
