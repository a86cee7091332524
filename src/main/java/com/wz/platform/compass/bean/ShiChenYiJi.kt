/*
 * Serializable pair of nullable strings: currentHour and shiChenYj.
 */
package com.wz.platform.compass.bean

import java.io.Serializable

data class ShiChenYiJi(
    val currentHour: String?,
    val shiChenYj: String?
) : Serializable
