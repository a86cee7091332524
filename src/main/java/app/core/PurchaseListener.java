/*
 * Callback handed a Play billing BillingResult for a purchase.
 */
package app.core;

import androidx.annotation.NonNull;

public interface PurchaseListener {
    void onPurchaseResult(@NonNull com.android.billingclient.api.BillingResult billingResult);
}
