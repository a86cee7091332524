package core;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.core.JsonUtils2;

/**
 * JSON arrays to bean lists with the app's shared Gson. Text that is not a valid array of the
 * given type gives null.
 */
public final class GsonHelper {
    public static final GsonHelper INSTANCE = new GsonHelper();

    private GsonHelper() {
    }

    public final <T> List<T> parseList(String json, Class<T> clazz) {
        return JsonUtils2.fromJsonByType(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
