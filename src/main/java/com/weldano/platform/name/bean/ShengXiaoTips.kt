package com.weldano.platform.name.bean

import app.core.JsonName
import java.io.Serializable

/**
 * Every field is nullable, so a payload missing any key still deserializes; xiji is read into
 * xiJi.
 */
data class ShengXiaoTips(
    @JsonName(value = "shengXiaoInfo")
    val shengXiaoInfo:String?,
    @JsonName(value = "shengXiaoUrl")
    val shengXiaoUrl:String?,
    @JsonName(value = "tips")
    val tips:String?,
    @JsonName(value = "xiji")
    val xiJi:List<Int>?,
):Serializable
