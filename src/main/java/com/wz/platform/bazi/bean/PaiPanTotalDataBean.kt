package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 *
 * 所有的命盘数据
 *
 */
data class PaiPanTotalDataBean(
    //基础数据信息
    val info: PaiPanDataBaseInfoBean?,
    //命盘数据
    val paiPan: PaiPanDataMingPanBean?,
    val xiPan: PaiPanDataXiPanBean?,

    //大运盘
    val daYunPan: PaiPanDaYunPanData?,
    //流年盘
    val liuNianPan: List<PaiPanLiuNianPanSingleYearBean>?,
    //流月盘
    val liuYue: List<PaiPanDataLiuYueOrDayItemBean>?,
    //流日
    val liuRi: List<PaiPanDataLiuYueOrDayItemBean>?,
    //流时
    val liuShi: List<PaiPanDataLiuYueOrDayItemBean>?,
    //四柱图释
    val siZhuTuShi: PaiPanRelationSiZhuTuShiBean?,
    //顺应建议
    val explain: PaiPanShenShaAnalysisBean?,
    //古籍
    val guJi: List<GuJiBookBean>?,
    val hePan: HePanPanInfoBean?,
    val nowIndex: List<Int>?
) : Serializable
