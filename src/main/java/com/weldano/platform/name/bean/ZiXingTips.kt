/*
 * Pairs a tip's text with its value, read by Gson from the snake_case keys tip_text and tip_value.
 */
package com.weldano.platform.name.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ZiXingTips(
    @field:SerializedName("tip_text") val tipText: String?,
    @field:SerializedName("tip_value") val tipValue: String?
) : Serializable
