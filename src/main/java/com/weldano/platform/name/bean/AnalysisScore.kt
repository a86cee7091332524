package com.weldano.platform.name.bean

import app.core.JsonName
import java.io.Serializable

/**
 * 解析分数信息
 */
data class AnalysisScore(
    @JsonName("scoreText") val scoreText: String?,
    @JsonName("scoreValue") val scoreValue: Int?,
    @JsonName("scoreJiXiong") val scoreJiXiong: String?,
) : Serializable
