package com.wz.platform.ziwei.bean

import java.io.Serializable

/**
 * 合盘分析
 */
data class HePanAnalysisBeanDecList(
    val title: String,
    val dec: List<DecListBean>
) : Serializable
