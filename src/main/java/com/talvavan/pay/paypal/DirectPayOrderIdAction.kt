package com.talvavan.pay.paypal

import com.talvavan.pay.model.PayPalOrderIdCallBackBean

// Stores the created order so that polling starts on the next resume.
private class DirectPayOrderIdAction(private val helper: PayPalPayHelper): (PayPalOrderIdCallBackBean) -> Unit {
    /**
     * Arms the helper: the next onResume starts verification for this order with a fresh retry
     * counter.
     */
    override fun invoke(orderInfo: PayPalOrderIdCallBackBean) {
        helper.paying = true
        helper.retryCount = 0
        helper.orderInfo = orderInfo
    }
}
