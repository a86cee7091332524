package com.velviria.bountycommunity.bazi.bean

import java.io.Serializable

/**
 * Implements Serializable so it can be passed whole, which requires SingleValueBean to be
 * Serializable too. zhiShen and shenSha are lists because one pillar can carry several entries.
 */
data class PaiPanDataCommonSiZhuBean(
    val index: Int,       //索引

    val tianGan: SingleValueBean,   //天干
    val diZhi: SingleValueBean,     //地支
    val shiShen: SingleValueBean,   //十神
    val zhiShen: List<SingleValueBean>, //值神
    val changSheng: SingleValueBean, //长生
    val kongWang: SingleValueBean,  //空亡
    val naYin: SingleValueBean,     //纳音
    val ziZuo: SingleValueBean,     //自坐
    val shenSha: List<SingleValueBean>, //神煞

    ) : Serializable
