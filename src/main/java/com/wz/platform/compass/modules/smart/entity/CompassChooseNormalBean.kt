/*
 * Wraps an ordered list of CompassBean items as one serializable value.
 */
package com.wz.platform.compass.modules.smart.entity

import com.wz.platform.compass.bean.CompassBean
import java.io.Serializable

data class CompassChooseNormalBean(val list: List<CompassBean>) : Serializable
