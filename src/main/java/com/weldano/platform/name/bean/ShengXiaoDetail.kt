/*
 * Five nullable texts that Gson reads into the data part of a ShengXiaoData.
 */
package com.weldano.platform.name.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Three keys differ in case from their property names, and each key string must match the JSON
 * exactly.
 */
@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate", "SpellCheckingInspection")
data class ShengXiaoDetail(
    @field:SerializedName("shengXiaotv") val shengXiaoTv: String?,
    @field:SerializedName("shengjiTv") val shengJiTv: String?,
    @field:SerializedName("ziweiTv") val ziWeiTv: String?,
    @field:SerializedName("shengXiaoXi") val shengXiaoXi: String?,
    @field:SerializedName("shengXiaoJi") val shengXiaoJi: String?
) : Serializable
