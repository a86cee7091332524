package com.weldano.platform.name.bean

import core.JsonField
import java.io.Serializable

/**
 * id has no JsonField, so its JSON key must stay exactly "id"; every field is nullable.
 */
@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
data class SanCaiLeiXingItem(
    val id: Int?,
    @field:JsonField("fenxi") val fenXi: String?,
    @field:JsonField("type") val type: String?
) : Serializable
