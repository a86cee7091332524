package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 命盘基本信息
 * siZhu:四柱的干支信息
 * tianGanRelation:天干关系
 * diZhiRelation:地支关系
 * tianGanTuShi:天干图示
 * diZhiTuShi:地支图示
 * geJu:格局，可能有多个
 */
data class PaiPanDataMingPanPanInfoData(
    val siZhu: List<PaiPanDataCommonSiZhuBean>,
    val tianGanRelation: List<String>,
    val diZhiRelation: List<String>,
    val tianGanTuShi: List<PaiPanDataTuShiInfoBean>,
    val diZhiTuShi: List<PaiPanDataTuShiInfoBean>,
    val geJu: List<String>,
) : Serializable
