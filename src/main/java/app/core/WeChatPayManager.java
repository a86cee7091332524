package app.core;

import android.app.Activity;

/** Keeps the callback of the WeChat payment under way until it ends or the pay SDK is released. */
public class WeChatPayManager {
    private static final WeChatPayManager INSTANCE = new WeChatPayManager();
    private WeChatPayCallback callback;

    public static WeChatPayManager getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, WeChatPayCallback callback) {
        this.callback = callback;
    }

    public void release() {
        callback = null;
    }
}
