/*
 * Describes one tip rule with a title, numeric step and start values, and its list of tip data
 * entries.
 */
package com.wz.platform.compass.modules.smart.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SmartCompassTipRule(
    var title: String,
    var step: Float,
    var start: Float,
    @SerializedName("is_vip")
    var isVip: Int,
    var rule: String,
    var identifier: String,
    var data: MutableList<SmartCompassTipData>
): Serializable {

}
