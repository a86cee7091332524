/*
 * When asked, replaces a request's URL parameters with a single encrypted field. The first value
 * of each key goes into a JSON object, Base64Codec encrypts the JSON text with
 * AES/CBC/PKCS7Padding, and the result is sent as "ciphertext". If encryption is off or produces
 * an empty string, the original parameters are returned unchanged.
 */
package app.core;

import android.text.TextUtils;

import com.lzy.okgo.model.HttpParams;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ParamEncryptor {
    public static HttpParams encrypt(HttpParams requestParams, Boolean isEncryptRequest) {
        // The Boolean is unboxed here, so a null flag throws NullPointerException.
        if (isEncryptRequest) {
            String jsonStr;
            HttpParams tempParams = new HttpParams();
            JSONObject object = new JSONObject();
            for (Map.Entry<String, List<String>> entry : requestParams.urlParamsMap.entrySet()) {
                // Keys with no values are left out of the JSON. For a key with several values,
                // only the first is sent.
                if (!entry.getValue().isEmpty()) {
                    try {
                        object.put(entry.getKey(), entry.getValue().get(0));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            jsonStr = object.toString();
            String enStr = Base64Codec.encrypt("AES/CBC/PKCS7Padding",
                    jsonStr);
            // A null or empty cipher text falls back to the plain parameters rather than sending
            // an empty field.
            if (!TextUtils.isEmpty(enStr)) {
                tempParams.put("ciphertext", enStr, new boolean[0]);
                return tempParams;
            }
        }
        return requestParams;
    }
}
