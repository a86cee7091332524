/*
 * Holds one scored section read from JSON: a title, an integer score, verdict text and a list of
 * analysis entries.
 */
package com.wz.platform.bazi.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * SerializedName binds the snake_case JSON keys to these camelCase properties.
 */
data class HeHunJiXiongBean(
    val title:String,
    val score:Int,
    @SerializedName("ji_xiong")
    val jiXiongStr:String,
    //十神
    @SerializedName("shi_shen")
    val shiShenInfo:ShiShenBean,
    @SerializedName("ji_xiong_fen_xi")
    val fenxiList:List<TitleDecListBean>
):Serializable
