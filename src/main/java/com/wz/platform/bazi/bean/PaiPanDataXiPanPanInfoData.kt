/*
 * Immutable, Serializable holder for a chart's pillar lists, relation texts, diagram entries and
 * luck periods; PaiPanDataXiPanBean carries one as its pan field.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * shenMingTai and siZhu share one element type, as do the two TuShi lists and xiaoYun with daYun.
 */
data class PaiPanDataXiPanPanInfoData(
    val shenMingTai: List<PaiPanDataCommonSiZhuBean>, //身命胎
    val siZhu: List<PaiPanDataCommonSiZhuBean>, //四柱
    val wangXiangXiuQiuSi: List<String>, //旺相休囚死
    val qiDaYun: String, //起大运
    val jiaoYun: String, //交运
    val jiaoYunWarn: String, //交运提示
    val tianGanRelation: List<String>, //天干关系
    val diZhiRelation: List<String>, //地支关系
    val tianGanTuShi: List<PaiPanDataTuShiInfoBean>,//天干图示
    val diZhiTuShi: List<PaiPanDataTuShiInfoBean>,//地支图示

    val geJu: List<String>, //格局列表
    val xiaoYun: List<PaiPanDataDaYunXiaoYunBean>, //小运
    val daYun: List<PaiPanDataDaYunXiaoYunBean>, //大运
) : Serializable
