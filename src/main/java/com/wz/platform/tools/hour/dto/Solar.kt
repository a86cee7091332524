/*
 * Holds day, hour, month and year as nullable strings, shaped like Lunar.
 */
package com.wz.platform.tools.hour.dto

import java.io.Serializable

data class Solar(
    val day: String?,
    val hour: String?,
    val month: String?,
    val year: String?
): Serializable
