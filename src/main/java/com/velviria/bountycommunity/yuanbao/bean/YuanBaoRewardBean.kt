/*
 * Server reply holding a numeric code, an untyped payload and a message.
 */
package com.velviria.bountycommunity.yuanbao.bean

import java.io.Serializable

data class YuanBaoRewardBean(
    val code: Int,
    val data: Any,
    val msg: String
) : Serializable
