/*
 * Serializable record pairing a nested grid of CommonTgdzSingleItemBean with WuXingCountBean and
 * TitleAndDecBean lists; only content may be null.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class JianKangWeiJiQinPiZhuangKuangBean(
    val title: String,
    val tianGanDiZhi: List<List<CommonTgdzSingleItemBean>>,
    val wuXingCount: List<WuXingCountBean>,
    val wuXingContent: List<TitleAndDecBean>,
    val content: List<String>?,
) : Serializable
