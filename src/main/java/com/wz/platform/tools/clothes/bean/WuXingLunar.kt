/*
 * Holds a lunar year, month and day as strings, and is serializable.
 */
package com.wz.platform.tools.clothes.bean

import java.io.Serializable

data class WuXingLunar(
    val year: String,
    val month: String,
    val day: String
) : Serializable
