/*
 * Turns a JSON reply string into a status code and message. Input that is not a JSON object
 * becomes the fixed network-error response with status -10000. Missing fields fall back to other
 * keys, then to those defaults.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse {

    public int status;
    public String message;
    public ApiResponse() {

    }

    public static ApiResponse parse(String responseString) {
        JSONObject jobj;
        try {
            jobj = new JSONObject(responseString);
        } catch (JSONException e) {
            e.printStackTrace();
            return fillNetworkError(new ApiResponse());
        }
        // -10000 stays as the status when neither "status" nor "code" holds an int, matching the
        // status that fillNetworkError sets.
        int status = -10000;
        String msg = "";
        try {
            status = jobj.getInt("status");
        } catch (JSONException e) {
            e.printStackTrace();
            try {
                status = jobj.getInt("code");
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }

        // The message is read from "msg", then "success"; if neither can be read it takes the same
        // fixed text that fillNetworkError uses.
        try {
            msg = jobj.getString("msg");
        } catch (JSONException e) {
            e.printStackTrace();
            try {
                msg = jobj.getString("success");
            } catch (JSONException e2) {
                e2.printStackTrace();
                msg = "網絡異常,請稍後重試!";
            }
        }
        return new ApiResponse(status,msg);
    }

    /**
     * Mutates and returns the object passed in rather than making a new one.
     */
    public static ApiResponse fillNetworkError(ApiResponse response) {
        response.status = -10000;
        response.message = "網絡異常,請稍後重試!";
        return response;
    }
    public String getMessage() {
        return message;
    }

    public ApiResponse(int status, String message) {
        this.status = status;
        this.message = message;
    }
}
