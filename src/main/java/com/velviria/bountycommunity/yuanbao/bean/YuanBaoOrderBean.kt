/*
 * Order response envelope: numeric code, an OrderBean payload and message.
 */
package com.velviria.bountycommunity.yuanbao.bean

import java.io.Serializable

data class YuanBaoOrderBean(
    val code: Int,
    val data: OrderBean,
    val msg: String
) : Serializable
