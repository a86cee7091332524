/*
 * Wraps the list of CompassSettingBean entries as one serializable value.
 */
package com.wz.platform.compass.modules.smart.entity

import java.io.Serializable

data class CompassSettingDto(val list: List<CompassSettingBean>) : Serializable
