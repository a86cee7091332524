package com.weldano.platform.name.bean

import app.core.JsonName
import java.io.Serializable

/**
 *
 * 起名或者解析共有的信息
 *
 */
data class CommonInfo(
    val familyname: List<NameWordInfo>?,
    val givenname: List<NameWordInfo>?,
    @JsonName("zonghescore_text") val zongHeScoreText: String?,
    @JsonName("zonghescore_value") val zongHeScoreValue: String?,
    @JsonName("lunar_text") val lunarText: String?,
    @JsonName("lunar_value") val lunarValue: String?,
    @JsonName("solar_text") val solarText: String?,
    @JsonName("solar_value") val solarValue: String?,
    @JsonName("sex_text") val sexText: String?,
    @JsonName("sex_value") val sexValue: String?,
) : Serializable
