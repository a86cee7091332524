package core;

import com.android.billingclient.api.Purchase;
import com.talvavan.pay.bean.GmProductDetails;

/**
 * Told how a pay screen came back (ActivityChecker.onPayResult): paid with the order id, the store
 * purchase and the product; failed with a message; or cancelled.
 */
public interface PayResultCallback {
    void onPaySuccess(String orderId, Purchase purchase, GmProductDetails product);

    void onFailure(String msg);

    void onCancel();
}
