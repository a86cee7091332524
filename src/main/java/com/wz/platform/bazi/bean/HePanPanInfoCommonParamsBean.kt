/*
 * Pairs a title string with one HePanInfoParamsCommonValueBean value.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class HePanPanInfoCommonParamsBean(
    val title: String,  // 标题
    val data: HePanInfoParamsCommonValueBean,
) : Serializable
