/*
 * Wraps a list of background image beans as one serializable value.
 */
package com.wz.platform.compass.modules.smart.entity

import com.wz.platform.compass.bean.CompassBackgroundImageBean
import java.io.Serializable

data class CompassChooseBackgroundBean(val list:List<CompassBackgroundImageBean>): Serializable
