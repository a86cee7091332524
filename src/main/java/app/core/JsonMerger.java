/*
 * Builds a new JSONObject holding the keys of extras and then those of defaultParameters. Because
 * a later put overwrites an earlier one, defaultParameters wins on shared keys: {a:1,b:2} with
 * {b:3} gives {a:1,b:3}. A null input is skipped, and a JSONException is logged, returning
 * whatever was copied so far.
 */
package app.core;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMerger {

    public static JSONObject merge(JSONObject extras, JSONObject defaultParameters) {
        JSONObject extrasNew = new JSONObject();
        try {

            // The array order fixes the precedence; swapping the two would make extras win.
            for (JSONObject customJsonObject: new JSONObject[] { extras, defaultParameters }) {
                if (customJsonObject != null) {
                    Iterator<String> iterator = customJsonObject.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();

                        extrasNew.put(key, customJsonObject.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            AppLogger.logThrowable(e);
        }

        return extrasNew;
    }
}
