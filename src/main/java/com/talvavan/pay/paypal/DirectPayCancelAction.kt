/*
 * Callback that stops payment polling by clearing the helper's paying flag and retry count; the
 * message is ignored.
 */
package com.talvavan.pay.paypal

private class DirectPayCancelAction(private val helper: PayPalPayHelper): (String) -> Unit {
    override fun invoke(msg: String) {
        helper.paying = false
        helper.retryCount = 0
    }
}
