/*
 * One pay option: pay_point_id, Float yuanbao_price and Int yuanbao_value.
 */
package com.velviria.bountycommunity.yuanbao.bean

import java.io.Serializable

data class YuanBaoPayData(
    val pay_point_id: String,
    val yuanbao_price: Float,
    val yuanbao_value: Int
) : Serializable
