package com.weldano.platform.name.bean

import core.JsonField
import java.io.Serializable

/**
 * All fields are nullable, so absent "sancai" or "wuxing" keys leave null values.
 */
@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
data class SanCaiWuXingItem(
    @field:JsonField("sancai") val sanCai: String?,
    @field:JsonField("wuxing") val wuXing: String?
) : Serializable
