/*
 * Wraps a list of SmartCompassInfo entries together with a response message and numeric code.
 */
package com.wz.platform.compass.modules.smart.entity

import java.io.Serializable

data class SmartCompassInfoDto(var data: List<SmartCompassInfo>, var msg: String, var code: Int) :
    Serializable
