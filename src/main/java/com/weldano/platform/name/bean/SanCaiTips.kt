package com.weldano.platform.name.bean

import core.JsonField
import java.io.Serializable

/**
 * Every field is nullable, so an absent "tips" key leaves tips null.
 */
@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate", "SpellCheckingInspection")
data class SanCaiTips(
    @field:JsonField("tips") val tips: String?
) : Serializable
