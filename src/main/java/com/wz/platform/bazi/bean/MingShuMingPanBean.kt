/*
 * Serializable record of name, gender, lunar and solar text, SingleValueBean lists per position,
 * two nullable relation strings, and plain string lists.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * zangGan, zhiShen and shenSha are nested lists, so each position can carry several
 * SingleValueBean entries.
 */
data class MingShuMingPanBean(
    val name: String,
    val gender: String,
    val lunarText: String,
    val solarText: String,
    val tianGan: List<SingleValueBean>,
    val diZhi: List<SingleValueBean>,
    val zangGan: List<List<SingleValueBean>>,
    val shiShen: List<SingleValueBean>,
    val zhiShen: List<List<SingleValueBean>>,
    val naYin: List<SingleValueBean>,
    val shenSha: List<List<SingleValueBean>>,
    val diShi: List<String>,
    val kongWang: List<String>,
    val tianGanRelation: String?,
    val diZhiRelation: String?,
    val miaoShu: List<String>,
    val content: List<String>
) : Serializable
