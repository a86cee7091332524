/*
 * Carries an index plus single-value beans, with zhiShen and shenSha as lists of them; data-class
 * equality compares all ten fields.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class PaiPanDataCommonSiZhuBean(
    val index: Int,
    val tianGan: SingleValueBean,
    val diZhi: SingleValueBean,
    val shiShen: SingleValueBean,
    val zhiShen: List<SingleValueBean>,
    val changSheng: SingleValueBean,
    val kongWang: SingleValueBean,
    val naYin: SingleValueBean,
    val ziZuo: SingleValueBean,
    val shenSha: List<SingleValueBean>,
):Serializable
