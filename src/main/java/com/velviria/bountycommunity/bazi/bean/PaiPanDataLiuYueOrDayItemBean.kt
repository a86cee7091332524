package com.velviria.bountycommunity.bazi.bean

import java.io.Serializable

/**
 * One row of a month or day listing; the same type nests for days under a month and hours under a
 * day. Only shenSha, liuRi and liuShi can change after construction, and the nested lists are null
 * where that level has none.
 */
data class PaiPanDataLiuYueOrDayItemBean(
    val index: Int,
    val timeValue1: String, //几月
    val timeValue2: String, //几月
    val tianGan: SingleValueBean, // 天干 某年月干
    val diZhi: SingleValueBean, //地支 某月
    val shiShen: SingleValueBean, //十神
    val zhiShen: List<SingleValueBean>, //值神
    val changSheng: SingleValueBean, //长生
    val kongWang: SingleValueBean, //空亡
    val naYin: SingleValueBean, //纳音
    val ziZuo: SingleValueBean, //自坐
    val shenSha: MutableList<SingleValueBean>, //神煞
    val tianGanRelation: List<String>, //天干关系名称
    val diZhiRelation: List<String>, //地支关系名称
    val tianGanTuShi: List<PaiPanDataTuShiInfoBean>, //关系列表
    val diZhiTuShi: List<PaiPanDataTuShiInfoBean>, //地支关系列表
    var liuRi: MutableList<PaiPanDataLiuYueOrDayItemBean>?,//流日列表 只在流月有流日
    var liuShi: MutableList<PaiPanDataLiuYueOrDayItemBean>?,//流时列表 只在流日有流时
) : Serializable
