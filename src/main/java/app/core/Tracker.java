/*
 * Helpers for a one-click login SDK flow. They pull a message out of a JSON reply, open the SDK's
 * privacy protocol page with a URL and title, and choose a description from a result JSONObject.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.chuanglan.shanyan_sdk.view.CTCCPrivacyProtocolActivity;

import org.json.JSONObject;

public class Tracker {

    /**
     * For JSON input, the "msg" field is returned, or "" if it is absent. Non-JSON text prints a
     * stack trace and is returned unchanged, so "oops" comes back as "oops".
     */
    public static String parseMessage(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            return jsonObject.optString("msg");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msg;
    }

    public static void openProtocolPage(Context context, String url, String name) {
        Intent intent = new Intent(context, com.chuanglan.shanyan_sdk.view.CTCCPrivacyProtocolActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", name);
        // NEW_TASK lets this start the activity from a non-Activity context such as an application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    /**
     * The priority is "resultDesc", then "desc", then the whole object as JSON text. A null object
     * gives "".
     */
    public static String extractDescription(JSONObject code) {
        try {
            if (code != null) {
                if (code.has("resultDesc")) {
                    return code.optString("resultDesc");
                }
                if (code.has("desc")) {
                    return code.optString("desc");
                }
                return code.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return code.toString();
        }
        return "";
    }
}
