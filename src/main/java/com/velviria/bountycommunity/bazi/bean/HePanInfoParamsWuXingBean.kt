/*
 * Serializable pair of common-value beans, held as wuXing by HePanPanInfoBean.
 */
package com.velviria.bountycommunity.bazi.bean

import java.io.Serializable

data class HePanInfoParamsWuXingBean(
    // 最多的
    val maxWuXing: HePanInfoParamsCommonValueBean,
    // 最少的
    val minWuXing: HePanInfoParamsCommonValueBean
) : Serializable
