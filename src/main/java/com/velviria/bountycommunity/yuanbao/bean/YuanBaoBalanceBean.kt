/*
 * Balance response envelope: numeric code, Data payload and message text.
 */
package com.velviria.bountycommunity.yuanbao.bean

import java.io.Serializable

data class YuanBaoBalanceBean(
    val code: Int,
    val data: Data,
    val msg: String
) : Serializable
