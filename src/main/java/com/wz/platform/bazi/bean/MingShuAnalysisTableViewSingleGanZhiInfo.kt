/*
 * Serializable cell used in tianGan and diZhi lists: text, colour strings and remarks; bgColor
 * defaults to null.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class MingShuAnalysisTableViewSingleGanZhiInfo(
    val value: String?,
    val color: String?,
    val remark: List<String>?,
    val bgColor: String? = null
) : Serializable
