package com.velviria.core.share;

import android.app.Activity;
import android.content.Context;

import com.velviria.core.share.model.MMCShareParams;

import app.core.ShareHelper;

/**
 * Shares a picture through the system share sheet ({@link ShareHelper}).
 */
public class MMCShareSDKUtil {
    private static final MMCShareSDKUtil INSTANCE = new MMCShareSDKUtil();

    public static MMCShareSDKUtil getInstance() {
        return INSTANCE;
    }

    /** The system share sheet needs no set-up. */
    public static void initSDK(Context context) {
    }

    /** listener: told of the share's outcome; the system sheet reports none, so it is not called. */
    public void showShareDialog(Activity activity, MMCShareParams params, Object listener) {
        ShareHelper.share(activity, null, null, null, params.bitmap);
    }
}
