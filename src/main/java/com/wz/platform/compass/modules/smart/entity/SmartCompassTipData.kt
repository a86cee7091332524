/*
 * Pairs short tip text with a nested SmartCompassTipDetail that holds its title, abstract and
 * content.
 */
package com.wz.platform.compass.modules.smart.entity

import java.io.Serializable

data class SmartCompassTipData(var tip: String, var detail: SmartCompassTipDetail) : Serializable
