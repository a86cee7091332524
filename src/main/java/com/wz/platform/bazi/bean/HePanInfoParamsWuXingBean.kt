/*
 * Holds the max and min WuXing entries, and is carried inside HePanPanInfoBean.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class HePanInfoParamsWuXingBean(
    val maxWuXing: HePanInfoParamsCommonValueBean,  // 最旺的五行
    val minWuXing: HePanInfoParamsCommonValueBean,  // 最弱的五行
) : Serializable
