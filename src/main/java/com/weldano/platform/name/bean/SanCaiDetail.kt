/*
 * Gson fills this from one JSON object by the key in each field annotation; every property is
 * nullable, so an absent key leaves its property null.
 */
package com.weldano.platform.name.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The keys differ in letter case from the property names, so properties can be renamed freely but
 * each key string must match the JSON exactly.
 */
@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate", "SpellCheckingInspection")
data class SanCaiDetail(
    @field:SerializedName("tvJixiongScore") val tvJiXiongScore: Int?,
    @field:SerializedName("sancaiJieShao") val sanCaiJieShao: String?,
    @field:SerializedName("dashijianyi") val daShiJianYi: String?,
    @field:SerializedName("sancaiFenXi") val sanCaiFenXi: String?,
    @field:SerializedName("sancaijixiongTv") val sanCaiJiXiongTv: String?,
    @field:SerializedName("tvJixiongType") val tvJiXiongType: Int?,
    @field:SerializedName("wuge") val wuGe: List<WuGeItem>?,
    @field:SerializedName("sancaiLeiXing") val sanCaiLeiXing: List<SanCaiLeiXingItem>?,
    @field:SerializedName("sancaiwuxing") val sanCaiWuXing: List<SanCaiWuXingItem>?
) : Serializable
