/*
 * Paging information for coin details, carrying only the total item count.
 */
package com.velviria.bountycommunity.yuanbao.bean

import java.io.Serializable

data class CoinDetailPage(
        val total_count: Int
) : Serializable
