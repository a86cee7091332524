/*
 * Holds one chart result as a read-only Java-serializable value made of text fields and lists of
 * bean objects, some nested as lists of lists.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy use every constructor property, comparing lists
 * element by element; Java serialization of an instance succeeds only if each nested bean type and
 * the actual list objects are serializable as well.
 */
data class MingPanDataBean(
    val gender: String,
    val lunarText: String,
    val solarText: String,
    val shengXiao: String,
    val tianGan: List<SingleValueBean>,
    val diZhi: List<SingleValueBean>,
    val zangGan: List<List<SingleValueBean>>,
    val shiShen: List<SingleValueBean>,
    val zhiShen: List<List<SingleValueBean>>,
    val naYin: List<SingleValueBean>,
    val shenSha: List<List<SingleValueBean>>,
    val wuXingCount: List<WuXingCountBean>,
    val diShi: List<String>,
    val kongWang: List<String>,
    val xiYongShen: String,
    val wangXiangXiuQiuSi: String,
    val mingGong: String,
    val shengGong: String,
    val riKong: String,
    val riZhuWangRuo: String,
    val taiYuan: String,
    val daYun: List<SingleDaYunBean>,
    val qiDaYun: String,
    val jiaoYun: String,
    val xiaoYun: List<SingleDaYunBean>,
    val tianGanRelation: List<String>,
    val diZhiRelation: List<String>,
    val wuShen: WuShenBean,
    val ganZhiTiShi: List<List<String>>,
    val ziZuo: List<String>,
) : Serializable
