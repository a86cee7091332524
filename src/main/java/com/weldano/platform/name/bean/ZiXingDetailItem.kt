/*
 * Holds one character's detail record as Gson parses it; every field is nullable, so a key missing
 * from the JSON leaves null instead of failing.
 */
package com.weldano.platform.name.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Some JSON keys differ in case from the property names, such as tvpinyin for tvPinyin; poetry has
 * no annotation, so Gson reads it from the key poetry.
 */
data class ZiXingDetailItem(
    @field:SerializedName("tvTitle") val tvTitle: String?,
    @field:SerializedName("tvWuxing") val tvWuxing: String?,
    @field:SerializedName("tvpinyin") val tvPinyin: String?,
    @field:SerializedName("tvjieShao") val tvJieShao: String?,
    @field:SerializedName("tvContent") val tvContent: String?,
    @field:SerializedName("tvWuxingId") val tvWuxingId: Int?,
    val poetry: List<PoetryItem>?
) : Serializable
