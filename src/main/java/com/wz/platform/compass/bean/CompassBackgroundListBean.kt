/*
 * Serializable wrapper holding a list of background image entries under data.
 */
package com.wz.platform.compass.bean

import java.io.Serializable

data class CompassBackgroundListBean(
    val data: List<CompassBackgroundImageBean>
) : Serializable
