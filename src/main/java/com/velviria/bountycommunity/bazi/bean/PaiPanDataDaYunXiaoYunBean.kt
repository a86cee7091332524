/*
 * Holds one row of a luck-period chart: the pillar's stems, branches and derived attributes, plus
 * its year and age. liuNian reuses this type, so rows can nest, while liuYue holds month items;
 * both are nullable vars that can be filled after construction.
 */
package com.velviria.bountycommunity.bazi.bean

import java.io.Serializable

/**
 * Java serialization writes every field, so each nested bean type must also implement
 * Serializable, or writing an instance fails at runtime.
 */
data class PaiPanDataDaYunXiaoYunBean(

    val index: Int,             //索引
    val year: Int,              //年份
    val age: String,            //年龄（岁）

    val tianGan: SingleValueBean,
    val diZhi: SingleValueBean,
    val shiShen: SingleValueBean,
    val zhiShen: List<SingleValueBean>,
    val changSheng: SingleValueBean,
    val kongWang: SingleValueBean,
    val naYin: SingleValueBean,
    val ziZuo: SingleValueBean,
    val shenSha: List<SingleValueBean>,

    val tianGanRelation: List<String>,  //天干的关系
    val diZhiRelation: List<String>,    //地支的关系

    val tianGanTuShi: List<PaiPanDataTuShiInfoBean>, //天干的图示
    val diZhiTuShi: List<PaiPanDataTuShiInfoBean>,  //地支的图示

    var liuNian: List<PaiPanDataDaYunXiaoYunBean>?,     //流年
    var liuYue: List<PaiPanDataLiuYueOrDayItemBean>?     //流月
) : Serializable
