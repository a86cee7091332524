/*
 * Callback taking a message string; its invoke leaves the helper's state unchanged.
 */
package com.talvavan.pay.paypal

private class DirectPayMarkAction(private val helper: PayPalPayHelper): (String) -> Unit {
    override fun invoke(msg: String) {
    }
}
