/*
 * Holds the title, abstract and content strings that a SmartCompassTipData nests as its detail.
 */
package com.wz.platform.compass.modules.smart.entity

import java.io.Serializable

data class SmartCompassTipDetail(
    var title: String,
    var abstract: String,
    var content: String
) : Serializable
