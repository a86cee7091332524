/*
 * Groups a lamp id with its payment details; only list_id is mutable.
 */
package com.talvavan.mingdeng.model

import java.io.Serializable

data class PayLampData(
        val lampId: String?,
        val lampDetailPay: LampDetailPay,
        val isFirstBuy: Boolean,
        var list_id: String?

):Serializable
