package com.velviria.ziwei.professionalpanlib.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 十二宫位单个宫位数据结构
 */
data class ShiErGongSingleGongBean(
    val tianGan: String,//天干
    val diZhi: String, //地支
    val gongName: String, //宫位名
    @SerializedName(value = "zhuFuXing", alternate = ["zhuXing"]) val zhuFuXing:  List<String>,//主副星
    val fuXing: List<String>,//辅曜
    val yueXing: List<String>,//月系星耀
    val shiXing: List<String>,//时系星耀
    val shenSha: List<String>?,//神煞
    val otherXing: List<String>?,//其他星曜
    val ageRange: String,//年龄范围
    val laiYinGong: Int,//来因宫
    val position: String,//宫位位置
    val feiHua: List<GongFeiHuaBean>,//飞化
) : Serializable
