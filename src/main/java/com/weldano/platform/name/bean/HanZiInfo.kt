package com.weldano.platform.name.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 * 汉字信息
 *
 */
data class HanZiInfo(
    val zi: String?,
    @SerializedName("biHua") val biHua: Int?
):Serializable
