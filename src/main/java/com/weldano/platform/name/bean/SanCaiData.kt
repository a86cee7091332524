package com.weldano.platform.name.bean

import java.io.Serializable

/**
 * 三才数据
 */
data class SanCaiData(
    val commonInfo: CommonInfo?,
    val score: AnalysisScore?,
    val tips: SanCaiTips?,
    val data: SanCaiDetail?
) : Serializable
