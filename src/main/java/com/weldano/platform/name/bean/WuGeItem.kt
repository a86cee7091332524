/*
 * Holds eight nullable values for one item, read by Gson from keys that start with tv.
 */
package com.weldano.platform.name.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * JSON key case differs from the property names: tvJixiongScore fills tvJiXiongScore and tvjieShao
 * fills tvJieShao, so these annotations must stay when properties are renamed.
 */
data class WuGeItem(
    @SerializedName(value = "tvjieShao")
    val tvJieShao:String?,
    @SerializedName(value = "tvWuxing")
    val tvWuxing:String?,
    @SerializedName(value = "tvJixiongScore")
    val tvJiXiongScore:Int?,
    @SerializedName(value = "tvContent")
    val tvContent:String?,
    @SerializedName(value = "tvNumber")
    val tvNumber:String?,
    @SerializedName(value = "tvTitle")
    val tvTitle:String?,
    @SerializedName(value = "tvJixiongType")
    val tvJiXiongType:Int?,
    @SerializedName(value = "tvJixiong")
    val tvJiXiong:String?,

    ):Serializable
