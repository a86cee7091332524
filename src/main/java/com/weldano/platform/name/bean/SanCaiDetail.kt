package com.weldano.platform.name.bean

import core.JsonField
import java.io.Serializable

/**
 * JsonField names the JSON key, which differs from the property name in case, so renaming a
 * property is safe but editing an annotation breaks parsing of that key.
 */
@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate", "SpellCheckingInspection")
data class SanCaiDetail(
    @field:JsonField("tvJixiongScore") val tvJiXiongScore: Int?,
    @field:JsonField("sancaiJieShao") val sanCaiJieShao: String?,
    @field:JsonField("dashijianyi") val daShiJianYi: String?,
    @field:JsonField("sancaiFenXi") val sanCaiFenXi: String?,
    @field:JsonField("sancaijixiongTv") val sanCaiJiXiongTv: String?,
    @field:JsonField("tvJixiongType") val tvJiXiongType: Int?,
    @field:JsonField("wuge") val wuGe: List<WuGeItem>?,
    @field:JsonField("sancaiLeiXing") val sanCaiLeiXing: List<SanCaiLeiXingItem>?,
    @field:JsonField("sancaiwuxing") val sanCaiWuXing: List<SanCaiWuXingItem>?
) : Serializable
