/*
 * Holds one record of base information as an immutable data class. Most fields are preformatted
 * strings, with a few lists and nested beans for grouped values. It declares java.io.Serializable
 * so the record can be passed through Java serialization.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * All properties are non-null vals, so every value must be supplied at construction. equals,
 * hashCode and copy are generated from every field. geJu and wangShuai share one bean type, as do
 * the three wuXing fields.
 */
data class PaiPanDataBaseInfoBean(
    val name: String,
    val gender: String,
    val qianKun: String,
    val yinYang: String,
    val lunarText: String,
    val solarText: String,
    val sunTime: String,
    val longitude: String,
    val latitude: String,
    val address: String,
    val renYuanSiLingFenYe: String,
    val shengXiao: String,
    val shengXiaoIndex: Int,
    val jieQiDesc: String,
    val preJieQi: String,
    val nextJieQi: String,
    val xingZuo: String,
    val xingXiu: String,
    val taiYuan: String,
    val kongWang: String,
    val mingGong: String,
    val taiXi: String,
    val shenGong: String,
    val mingGua: String,
    val wangXiangXiuQiuSi: List<String>,
    val riZhuShuXing: PaiPanDataBaseInfoRiZhuShuXingBean,
    val yinYangCanKao: PaiPanDataBaseInfoYinYangCanKaoBean,
    val wangShuai: PaiPanDataBaseInfoWangShuaiBean,
    val geJu: PaiPanDataBaseInfoWangShuaiBean,
    val tongDangYiDang: List<Int>,
    val wuXingBiZhong: PaiPanDataBaseInfoWuXingInfoBean,
    val wuXingCount: PaiPanDataBaseInfoWuXingInfoBean,
    val zanGanCount: PaiPanDataBaseInfoWuXingInfoBean,
    val chenGu: CommonTitleAndDecListBean,
    val wuShen: PaiPanDataWuShenBean,
) : Serializable
