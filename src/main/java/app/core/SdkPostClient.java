/*
 * SdkHttpClient subclass whose postRequest passes its arguments unchanged to request, together
 * with the POST method constant.
 */
package app.core;

import android.content.Context;

import java.util.Map;

public class SdkPostClient extends SdkHttpClient {
    public SdkPostClient(String str, Context context) {
        super(str, context);
    }

    public void postRequest(Map<String, Object> map, ByteCallback byteCallback, Boolean bool, String str) {
        request(com.chuanglan.shanyan_sdk.c.f.POST, map, byteCallback, bool, str);
    }
}
