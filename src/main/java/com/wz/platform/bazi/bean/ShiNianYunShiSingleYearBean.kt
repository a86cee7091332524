package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * isDaYunXiaoYun is an Int rather than a Boolean, so callers compare it against specific values;
 * the nested lists keep a grid of stem/branch items.
 */
data class ShiNianYunShiSingleYearBean(
    val isDaYunXiaoYun: Int,
    val daYunYear: Int, //大运流年
    val daYunAge: Int, //大运年龄
    val liuNianYear: Int,//流年
    val liuNianAge: Int, //流年年龄
    val liuNianGanZhi: String,//流年干支
    val tianGanDiZhi: List<List<CommonTgdzSingleItemBean>>,//天干地支
    val liuYueGanZhi: List<List<CommonTgdzSingleItemBean>>,//流月干支
    val xingYun: List<String>,//星运
    val kongWang: List<String>,//空亡
    val content: String,//简要描述
    val tianGanRelation: List<String>, //天干象意
    val diZhiRelation: List<String>, //地支象意
    val dec: List<String>//建议
) : Serializable
