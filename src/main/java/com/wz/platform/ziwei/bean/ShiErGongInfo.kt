/*
 * Serializable holder for one palace entry; list references are fixed but their contents stay
 * mutable, and only fuXing, siHua and siHuaImg may be null.
 */
package com.wz.platform.ziwei.bean

import java.io.Serializable

 data class ShiErGongInfo(
    val tianGan: String,
    val diZhi: String,
    val age: String,//命主年龄
    val shiErGong: String,//十二宫位
    val zhuXing: MutableList<String>,
    val fuXing: MutableList<String>?,
    val siHua:MutableList<String>?,
    val siHuaImg:MutableList<String>?,
    val zhuFuXing: MutableList<String>,
    val liuShaXing: MutableList<StarInfo>,
    val jiXing: MutableList<StarInfo>,
) : Serializable
