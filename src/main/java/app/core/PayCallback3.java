/*
 * Base payment callback whose methods all do nothing, so subclasses override only the events they
 * handle.
 */
package app.core;

import com.android.billingclient.api.Purchase;
import com.talvavan.pay.bean.GmProductDetails;

public class PayCallback3 {
    public void onResult(String result, String msg) {
    }

    public void onError(String error, String msg) {
    }

    public void onWarning(String message) {
    }

    public void onCancel(String notices) {

    }

    public void onMessage(String content) {

    }

    public void onNotice(String title, String content) {

    }

    public void onPending(String content) {

    }

    public boolean isReady() {
        // throw null raises a NullPointerException, so every call to isReady fails unless a
        // subclass overrides it.
        throw null;
    }

    public void onPurchase(String title, String message, Purchase purchase, GmProductDetails detail) {

    }

    public void onRefresh(String title) {

    }
}
