package app.core;

import com.android.billingclient.api.Purchase;
import com.talvavan.pay.bean.GmProductDetails;

/** How a Google Play purchase run by GooglePayManager ends. */
public interface GooglePayCallback {
    void onCancel();

    void onPurchaseFail(String error);

    void onPurchaseSuccess(String orderId, Purchase purchase, GmProductDetails productDetails);
}
