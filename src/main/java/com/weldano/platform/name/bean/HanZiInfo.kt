package com.weldano.platform.name.bean

import app.core.JsonName
import java.io.Serializable

/**
 *
 * 汉字信息
 *
 */
data class HanZiInfo(
    val zi: String?,
    @JsonName("biHua") val biHua: Int?
):Serializable
