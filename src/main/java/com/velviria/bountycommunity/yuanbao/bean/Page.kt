/*
 * Holds paging counters: the current page, the from–to item range, page size, total items and
 * total pages.
 */
package com.velviria.bountycommunity.yuanbao.bean

import java.io.Serializable

data class Page(
    val current: Int,
    val from: Int,
    val per_page: Int,
    val to: Int,
    val total: Int,
    val total_page: Int
) : Serializable
