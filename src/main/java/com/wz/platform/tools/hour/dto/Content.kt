/*
 * Carries one entry's text fields plus an integer index, deserialized with Gson.
 */
package com.wz.platform.tools.hour.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON keys body_parts and range_index map onto bodyParts and rangeIndex, the only non-null
 * field.
 */
data class Content(
    @SerializedName("body_parts")
    val bodyParts: String?,
    val desc: String?,
    val dizhi: String?,
    val range: String?,
    @SerializedName("range_index")
    val rangeIndex: Int,
    val suitable: String?
): Serializable
