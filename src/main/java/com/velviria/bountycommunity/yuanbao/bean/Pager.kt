package com.velviria.bountycommunity.yuanbao.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// 基础数据
data class Pager(
    @SerializedName("total_count")
    val totalCount: Int
):Serializable
