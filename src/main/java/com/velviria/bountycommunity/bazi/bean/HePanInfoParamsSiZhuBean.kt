package com.velviria.bountycommunity.bazi.bean

import java.io.Serializable

/**
 * 云信息里面的四柱部分的数据
 */
data class HePanInfoParamsSiZhuBean(
    val nianGan: HePanInfoParamsCommonValueBean,
    val nianZhi: HePanInfoParamsCommonValueBean,
    val yueGan: HePanInfoParamsCommonValueBean,
    val yueZhi: HePanInfoParamsCommonValueBean,
    val riGan: HePanInfoParamsCommonValueBean,
    val riZhi: HePanInfoParamsCommonValueBean,
    val shiGan: HePanInfoParamsCommonValueBean,
    val shiZhi: HePanInfoParamsCommonValueBean
) : Serializable
