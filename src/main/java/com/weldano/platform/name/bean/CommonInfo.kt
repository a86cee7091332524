package com.weldano.platform.name.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 * 起名或者解析共有的信息
 *
 */
data class CommonInfo(
    val familyname: List<NameWordInfo>?,
    val givenname: List<NameWordInfo>?,
    @SerializedName("zonghescore_text") val zongHeScoreText: String?,
    @SerializedName("zonghescore_value") val zongHeScoreValue: String?,
    @SerializedName("lunar_text") val lunarText: String?,
    @SerializedName("lunar_value") val lunarValue: String?,
    @SerializedName("solar_text") val solarText: String?,
    @SerializedName("solar_value") val solarValue: String?,
    @SerializedName("sex_text") val sexText: String?,
    @SerializedName("sex_value") val sexValue: String?,
) : Serializable
