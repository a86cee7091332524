/*
 * Carries four nullable values read by Gson; the JSON key xiji fills the property xiJi, so
 * renaming that property keeps the mapping.
 */
package com.weldano.platform.name.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShengXiaoTips(
    @SerializedName(value = "shengXiaoInfo")
    val shengXiaoInfo:String?,
    @SerializedName(value = "shengXiaoUrl")
    val shengXiaoUrl:String?,
    @SerializedName(value = "tips")
    val tips:String?,
    @SerializedName(value = "xiji")
    val xiJi:List<Int>?,
):Serializable
