// Stand-in for Umeng Push (com.umeng.message.PushAgent), a plain stand-in for the push service:
// setup and settings are accepted, nothing registers with a push server and no message arrives.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;
    private boolean packageListenerEnable = true;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public static void setup(Context context, String appKey, String messageSecret) {
    }

    public void setPackageListenerEnable(boolean enable) {
        packageListenerEnable = enable;
    }
}
