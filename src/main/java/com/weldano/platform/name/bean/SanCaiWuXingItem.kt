/*
 * One entry of a SanCaiDetail list pairing two texts, read by Gson and null when their keys are
 * absent.
 */
package com.weldano.platform.name.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
data class SanCaiWuXingItem(
    @field:SerializedName("sancai") val sanCai: String?,
    @field:SerializedName("wuxing") val wuXing: String?
) : Serializable
