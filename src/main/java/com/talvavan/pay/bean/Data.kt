/*
 * Serializable payment record holding order, payment, subscription and purchase-token identifiers
 * and the receipt certificate; every field is a non-null String except the Int id.
 */
package com.talvavan.pay.bean

import java.io.Serializable

data class Data(
    val certificate: String,// 核验凭证  (收据)
    val channel_id: String,
    val iap: String,
    val id: Int,
    val one_time_type: String,
    val order_id: String,
    val out_trade_sn: String,
    val package_name: String,
    val payment_id: String,
    val purchase_token: String,
    val subscription_id: String,
    val type: String
) : Serializable
