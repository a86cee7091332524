/*
 * Holds one entry of a chart row with its stem, branch and derived values; liuRi and liuShi nest
 * further entries of this same type, may be null, and can be replaced after construction.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * Equality and hashCode use all eighteen properties, including the nested lists, so comparing two
 * entries walks their whole nested tree.
 */
data class PaiPanDataLiuYueOrDayItemBean(
    val index:Int,
    val timeValue1:String,
    val timeValue2:String,
    val tianGan: SingleValueBean,
    val diZhi: SingleValueBean,
    val shiShen: SingleValueBean,
    val zhiShen: List<SingleValueBean>,
    val changSheng: SingleValueBean,
    val kongWang: SingleValueBean,
    val naYin: SingleValueBean,
    val ziZuo: SingleValueBean,
    val shenSha: List<SingleValueBean>,
    val tianGanRelation: List<String>,
    val diZhiRelation: List<String>,
    val tianGanTuShi: List<PaiPanDataTuShiInfoBean>,
    val diZhiTuShi: List<PaiPanDataTuShiInfoBean>,

    var liuRi: List<PaiPanDataLiuYueOrDayItemBean>?,
    var liuShi: List<PaiPanDataLiuYueOrDayItemBean>?
) : Serializable
