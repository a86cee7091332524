/*
 * One entry of a SanCaiDetail list, parsed by Gson.
 */
package com.weldano.platform.name.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * id has no annotation, so its JSON key is the property name itself.
 */
@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
data class SanCaiLeiXingItem(
    val id: Int?,
    @field:SerializedName("fenxi") val fenXi: String?,
    @field:SerializedName("type") val type: String?
) : Serializable
