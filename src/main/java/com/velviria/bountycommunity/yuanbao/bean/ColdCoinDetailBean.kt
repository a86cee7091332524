/*
 * Response envelope: numeric code, message text, and one coin-detail page.
 */
package com.velviria.bountycommunity.yuanbao.bean

import java.io.Serializable

data class ColdCoinDetailBean(
    val code: Int,
    val msg: String,
    val data: CoinDetailPageBean
) : Serializable
