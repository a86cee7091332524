package com.weldano.platform.name.bean

import core.JsonField
import java.io.Serializable

/**
 * JsonField keys differ from property names only in letter case, such as "shengXiaotv", so those
 * annotation strings must match the server's casing exactly.
 */
@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate", "SpellCheckingInspection")
data class ShengXiaoDetail(
    @field:JsonField("shengXiaotv") val shengXiaoTv: String?,
    @field:JsonField("shengjiTv") val shengJiTv: String?,
    @field:JsonField("ziweiTv") val ziWeiTv: String?,
    @field:JsonField("shengXiaoXi") val shengXiaoXi: String?,
    @field:JsonField("shengXiaoJi") val shengXiaoJi: String?
) : Serializable
