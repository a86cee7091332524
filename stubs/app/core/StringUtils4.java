package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the ShanYan one-key login SDK's string helper, which the code names StringUtils4
 * (ShanYan isn't served): the empty-text test and the JSON text of a failure (its code, short
 * description and detail) that the SDK reports.
 */
public final class StringUtils4 {
    private StringUtils4() {
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    public static String buildMessage(int code, String desc, String detail) {
        JSONObject json = new JSONObject();
        try {
            json.put("innerCode", code);
            json.put("innerDesc", desc);
            json.put("msg", detail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
