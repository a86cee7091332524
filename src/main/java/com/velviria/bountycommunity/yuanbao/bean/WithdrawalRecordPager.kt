/*
 * Paging metadata for the withdrawal list, every field an Int.
 */
package com.velviria.bountycommunity.yuanbao.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WithdrawalRecordPager(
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
