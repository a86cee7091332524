package app.core

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

/**
 * Looks up one Google Play product (a subscription or a one-time product) through
 * GooglePayManager; the callback gets the product only when Play answers with it.
 */
object ProductDetailsQuery {

    fun queryDetails(activity: Activity, productId: String, isSubscription: Boolean, callback: (ProductDetails) -> Unit) {
        val productType = if (isSubscription) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP
        GooglePayManager.getInstance().queryProductDetails(activity, listOf(productId), productType) { result, detailsList ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return@queryProductDetails
            detailsList.firstOrNull { it.productId == productId }?.let(callback)
        }
    }
}
