package com.velviria.bountycommunity.bazi.bean

import java.io.Serializable

/**
 * Implements java.io.Serializable, so every property type (SingleValueBean, WuXingCountBean,
 * SingleDaYunBean, WuShenBean) must also be Serializable, or writing an instance to a stream or
 * Bundle throws NotSerializableException. Adding, removing or retyping a property changes the
 * serialized form, so previously stored copies may fail to read back.
 */
data class MingPanDataBean(
    // 1 性别
    val gender: String,
    // 2 农历
    val lunarText: String,
    // 3 公历一行
    val solarText: String,
    // 4 生肖
    val shengXiao: String,
    // 5 1 天干
    val tianGan:List<SingleValueBean>,
    // 5 2 地支
    val diZhi:List<SingleValueBean>,
    // 6 藏干
    val zangGan:List<List<SingleValueBean>>,
    // 7 十神
    val shiShen:List<SingleValueBean>,
    // 8 值神
    val zhiShen:List<List<SingleValueBean>>,
    // 9 纳音
    val naYin:List<SingleValueBean>,
    // 10 神煞
    val shenSha:List<List<SingleValueBean>>,

//    // 11二级标题
//    // 11 1 五行
    val wuXingCount:List<WuXingCountBean>,
//    // 11 2 十二长生
    val diShi:List<String>,
//    // 11 3 空亡
    val kongWang:List<String>,

    // 三级标题
    // 12 1 喜用神
    val xiYongShen:String,
    // 12 2 旺相休囚死
    val wangXiangXiuQiuSi:String,
    // 12 3 命宫，身宫
    val mingGong:String,
    val shengGong:String,
    // 12 4 日空
    val riKong:String,
    // 12 5 日主
    val riZhuWangRuo:String,
    // 12 6 胎元
    val taiYuan:String,

    // 12二级标题
    // 12 1 大运
    val daYun:List<SingleDaYunBean>,
    val qiDaYun:String,
    val jiaoYun:String,
    // 12 2 小运
    val xiaoYun:List<SingleDaYunBean>,
    // 12 3 天干关系
    val tianGanRelation:List<String>,
    // 12 4 地支关系
    val diZhiRelation:List<String>,
    // 12 5 五神
    val wuShen:WuShenBean,
    // 12 6 干支提示
    val ganZhiTiShi:List<List<String>>,
    // 13 自坐
    val ziZuo:List<String>
) : Serializable
