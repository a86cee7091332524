package com.weldano.platform.name.bean

import app.core.JsonName
import java.io.Serializable

/**
 * JSON keys use lowercase "jixiong" and "jieShao" spellings; the annotations keep the camel-cased
 * property names bound to them.
 */
data class WuGeItem(
    @JsonName(value = "tvjieShao")
    val tvJieShao:String?,
    @JsonName(value = "tvWuxing")
    val tvWuxing:String?,
    @JsonName(value = "tvJixiongScore")
    val tvJiXiongScore:Int?,
    @JsonName(value = "tvContent")
    val tvContent:String?,
    @JsonName(value = "tvNumber")
    val tvNumber:String?,
    @JsonName(value = "tvTitle")
    val tvTitle:String?,
    @JsonName(value = "tvJixiongType")
    val tvJiXiongType:Int?,
    @JsonName(value = "tvJixiong")
    val tvJiXiong:String?,

    ):Serializable
