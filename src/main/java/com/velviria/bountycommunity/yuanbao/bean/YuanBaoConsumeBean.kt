/*
 * Consumption record: a Double amount, trade_no and user_id strings.
 */
package com.velviria.bountycommunity.yuanbao.bean

import java.io.Serializable

data class YuanBaoConsumeBean(
    val consume: Double,
    val trade_no: String,
    val user_id: String
) : Serializable
