package com.weldano.platform.name.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 解析分数信息
 */
data class AnalysisScore(
    @SerializedName("scoreText") val scoreText: String?,
    @SerializedName("scoreValue") val scoreValue: Int?,
    @SerializedName("scoreJiXiong") val scoreJiXiong: String?,
) : Serializable
