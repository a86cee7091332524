/*
 * Serializable wrapper holding a list of compass items under data.
 */
package com.wz.platform.compass.bean

import java.io.Serializable

data class CompassListBean(
    var data: List<CompassBean>
) : Serializable
