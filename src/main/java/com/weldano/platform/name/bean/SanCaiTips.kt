/*
 * Wraps a single nullable text that Gson reads from the JSON key tips.
 */
package com.weldano.platform.name.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate", "SpellCheckingInspection")
data class SanCaiTips(
    @field:SerializedName("tips") val tips: String?
) : Serializable
