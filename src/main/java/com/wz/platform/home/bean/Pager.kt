/*
 * Serializable paging values whose snake_case property names serve directly as the JSON keys.
 */
package com.wz.platform.home.bean

import java.io.Serializable

data class Pager(
    val total_count: Int,
    val page_size: Int,
    val total_page: Int,
    val first_page: Int,
    val prev_page: Int,
    val next_page: Int,
    val last_page: Int,
    val current_page: Int
) : Serializable
