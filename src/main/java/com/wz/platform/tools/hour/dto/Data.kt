/*
 * Groups the four nested records and an image string into one payload.
 */
package com.wz.platform.tools.hour.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The time_image key fills timeImage, and any field may be null.
 */
data class Data(
    val baZi: BaZi?,
    val content: Content?,
    val lunar: Lunar?,
    val solar: Solar?,
    @SerializedName("time_image")
    val timeImage: String?
): Serializable
