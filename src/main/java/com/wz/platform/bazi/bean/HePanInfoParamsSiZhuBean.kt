/*
 * Holds eight HePanInfoParamsCommonValueBean values: one Gan and one Zhi for each of nian, yue, ri
 * and shi.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * All eight fields are non-null and required at construction.
 */
data class HePanInfoParamsSiZhuBean(
    val nianGan: HePanInfoParamsCommonValueBean,
    val nianZhi: HePanInfoParamsCommonValueBean,

    val yueGan: HePanInfoParamsCommonValueBean,
    val yueZhi: HePanInfoParamsCommonValueBean,

    val riGan: HePanInfoParamsCommonValueBean,
    val riZhi: HePanInfoParamsCommonValueBean,

    val shiGan: HePanInfoParamsCommonValueBean,
    val shiZhi: HePanInfoParamsCommonValueBean,
) : Serializable
