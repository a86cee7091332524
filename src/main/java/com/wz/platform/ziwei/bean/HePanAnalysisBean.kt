package com.wz.platform.ziwei.bean

import java.io.Serializable

/**
 * 合盘分析
 */
data class HePanAnalysisBean(
    val title: String,
    val dec: List<DecBean>,
) : Serializable
