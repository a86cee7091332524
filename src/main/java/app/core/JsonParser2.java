package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Парсинг JSON; при ошибке разбора возвращает пустой объект. */
public class JsonParser2 {

    public static JSONObject parseOrEmpty(String jsonStr) {
        try {
            return new JSONObject(jsonStr);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
