package com.wz.platform.ziwei.bean

import java.io.Serializable

/**
 * 合盘
 */
data class HePanData(
    val geXingTeDian: HePanAnalysisBean,
    val huDongFenXi: HePanAnalysisBeanDecList,
) : Serializable
