package app.core;

import com.android.billingclient.api.Purchase;
import com.talvavan.pay.bean.GmProductDetails;

/**
 * What the pay pages tell the app about a checkout (ActivityChecker.setListener), by the product
 * ids joined with "-": the page opened, a channel picked, the products loaded, the order added,
 * and how the payment ended. The app reacts only to those it wants; the rest do nothing.
 */
public interface PayListener2 {
    default void onPayViewCreated(String productIds) {
    }

    default void onChannelSelected(String productIds, String channelName) {
    }

    default void onProductLoaded(String productIds) {
    }

    default void onOrderAdded(String productIds) {
    }

    default void onPaySuccess(String productIds) {
    }

    default void onPurchased(String productIds, String transactionId, Purchase purchase, GmProductDetails productDetails) {
    }

    default void onPayCancel(String productIds) {
    }

    default void onPayError(String productIds, String error) {
    }

    default void onPayVerifyFail(String productIds, String message) {
    }
}
