/*
 * Holds one compass entry as parsed from JSON: numeric step, start and range values, a rule, an
 * identifier and lists of labels.
 */
package com.wz.platform.compass.modules.smart.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SmartCompassInfo(
    var title: String,
    var step: Float,
    var start: Float,
    @SerializedName("is_vip")
    var isVip: Int,
    var rule: String,
    var identifier: String,
    var range: List<Float>,
    var range_items: List<String>,
    var items: List<String>
) : Serializable
