/*
 * Pairs a title with a SmartCompassTipRule, and serializing it also serializes that rule object.
 */
package com.wz.platform.compass.modules.smart.entity

import java.io.Serializable

data class SmartCompassTip(var title: String, var rule: SmartCompassTipRule) : Serializable
