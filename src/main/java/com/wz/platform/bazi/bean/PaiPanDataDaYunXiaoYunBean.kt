package com.wz.platform.bazi.bean

import java.io.Serializable

// 大运、小运
data class PaiPanDataDaYunXiaoYunBean(
    val index: Int, // 排序
    val year: Int, // 交运的年份
    val age: String, // 年龄段
    val tianGan: SingleValueBean,
    val diZhi: SingleValueBean,
    val shiShen: SingleValueBean, // 十神
    val zhiShen: MutableList<SingleValueBean>, // 值神
    val changSheng: SingleValueBean, // 长生
    val kongWang: SingleValueBean, // 空亡
    val naYin: SingleValueBean, // 纳音
    val ziZuo: SingleValueBean, // 自坐
    val shenSha: MutableList<SingleValueBean>, // 神煞
    val tianGanRelation: MutableList<String>, // 天干关系
    val diZhiRelation: MutableList<String>, // 地支关系
    val tianGanTuShi: MutableList<PaiPanDataTuShiInfoBean>, // 天干图示
    val diZhiTuShi: MutableList<PaiPanDataTuShiInfoBean>, // 地支图示
    var liuNian: MutableList<PaiPanDataDaYunXiaoYunBean>?, // 流年
    var liuYue: MutableList<PaiPanDataLiuYueOrDayItemBean>? // 流月
): Serializable
