/*
 * Serializable title, required Int currentHourIndex and nullable mutable ShiChenYiJi list.
 */
package com.wz.platform.compass.bean

import java.io.Serializable

data class TimeYiJi(
    val title: String?,
    val currentHourIndex: Int,
    val shiChenYiJiList: MutableList<ShiChenYiJi>?
) : Serializable
