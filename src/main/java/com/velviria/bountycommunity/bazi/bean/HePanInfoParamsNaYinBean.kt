/*
 * Serializable pair of common-value beans, held as naYin by HePanPanInfoBean.
 */
package com.velviria.bountycommunity.bazi.bean

import java.io.Serializable

data class HePanInfoParamsNaYinBean(
    val nianNaYin: HePanInfoParamsCommonValueBean,
    val riNaYin: HePanInfoParamsCommonValueBean
) : Serializable
