/*
 * Wraps a list of compass beans as one serializable value.
 */
package com.wz.platform.compass.modules.smart.entity

import com.wz.platform.compass.bean.CompassBean
import java.io.Serializable

data class CompassChooseHdBean(val list:List<CompassBean>): Serializable
