/*
 * Groups a list of OrderInfo entries with an accompanying Meta value in one Serializable object.
 */
package com.velviria.bountycommunity.yuanbao.bean

import java.io.Serializable

data class OrderBean(
    val list: List<OrderInfo>,
    val meta: Meta
) : Serializable
