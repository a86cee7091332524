/*
 * Parses JSON text into a module name and a data string, returning null when the text isn't valid
 * JSON or has no "modulename".
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public class ModuleMessage {
    public String data;
    public String moduleName;

    public static ModuleMessage parse(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            ModuleMessage moduleMessage = new ModuleMessage();
            moduleMessage.moduleName = jsonObject.getString("modulename");
            // optString gives an empty string when "data" is missing, whereas a missing module
            // name fails the parse.
            moduleMessage.data = jsonObject.optString("data");
            return moduleMessage;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
