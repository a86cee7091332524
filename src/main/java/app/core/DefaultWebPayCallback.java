package app.core;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

/**
 * Used when the caller gives no WebPayCallback: after a paid order it opens the web page the pay
 * screen returned, if any.
 */
public class DefaultWebPayCallback implements WebPayCallback {
    private final FragmentActivity activity;

    public DefaultWebPayCallback(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(String orderId, String webUrl) {
        if (activity != null && !TextUtils.isEmpty(webUrl)) {
            WebNavigator.open(activity, webUrl);
        }
    }
}
