/*
 * Holds nullable values read by Gson; unannotated properties use their own names as JSON keys.
 */
package com.weldano.platform.name.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializing this also writes jianTi and fanTi, so HanZiInfo must be Serializable too.
 */
data class WordInfo(
    val id: Int?,
    val jianTi: HanZiInfo?,
    val fanTi: HanZiInfo?,
    val pinYin: String?,
    val shengMu: String?,
    val yunMu: String?,
    val yinDiao: Int?,
    val wuXing: String?,
    val maleonly: Int?,
    val femaleonly: Int?,
    val jieShi: String?,
    @SerializedName(value = "shengXiaoXiJi")
    val shengXiaoXiJi: Int?,
    @SerializedName(value = "wuXingId")
    val wuXingId: Int?,
):Serializable
