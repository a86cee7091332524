package com.velviria.chatroom.code.ui.pay.model

import java.io.Serializable

interface BaseOrderInfo : Serializable {
    object AmountFormatter {
        @JvmStatic
        fun format(info: BaseOrderInfo): String {
            // Amounts that can't be parsed become 0. Example: "12.0" gives "12", "12.5" stays
            // "12.5".
            val amount = info.amount.toDoubleOrNull() ?: 0.0
            return if (amount % 1.0 == 0.0) amount.toInt().toString() else amount.toString()
        }
    }

    val amount: String

    val amountInfo: String
        get() = AmountFormatter.format(this)

    val id: String

    val orderId: String?

    val serverIntro: String

    val serverName: String
}
