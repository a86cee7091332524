/*
 * Holds paging data parsed by Gson, where SerializedName maps each snake_case key, such as
 * total_page and current_page, onto an Int property; Serializable lets the whole object be passed
 * along.
 */
package com.velviria.chatroom.code.ui.pay.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PagerInfoResult(
    @SerializedName("total_count")
    val totalCount: Int,
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("total_page")
    val totalPage: Int,
    @SerializedName("first_page")
    val firstPage: Int,
    @SerializedName("prev_page")
    val prevPage: Int,
    @SerializedName("next_page")
    val nextPage: Int,
    @SerializedName("last_page")
    val lastPage: Int,
    @SerializedName("current_page")
    val currentPage: Int
):Serializable
