package com.wz.platform.home.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *     描述:抽签剩余次数
 */
data class DrawPrizeRemainCountData(
    @SerializedName("daily_free_count")
    val dailyFreeCount: Int,
    @SerializedName("doprize_number_count")
    val doPrizeNumberCount: Int,
    @SerializedName("total_count")
    val totalCount: Int
) : Serializable
