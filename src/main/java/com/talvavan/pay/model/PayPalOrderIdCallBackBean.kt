/*
 * Carries channelId, v3OrderId and payPalOrderId as mutable strings, each defaulting to empty.
 */
package com.talvavan.pay.model

import java.io.Serializable

data class PayPalOrderIdCallBackBean(var channelId: String = "", var v3OrderId: String = "", var payPalOrderId: String = "") : Serializable
