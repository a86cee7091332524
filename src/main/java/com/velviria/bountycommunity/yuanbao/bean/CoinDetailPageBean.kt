/*
 * One page of coin entries paired with its paging information.
 */
package com.velviria.bountycommunity.yuanbao.bean

import java.io.Serializable

data class CoinDetailPageBean(
        val list: List<CoinDetail>,
        val pager: CoinDetailPage
) : Serializable
