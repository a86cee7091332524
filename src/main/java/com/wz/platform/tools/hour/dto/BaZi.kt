/*
 * Holds four nullable strings, day, hour, month and year, as one record.
 */
package com.wz.platform.tools.hour.dto

import java.io.Serializable

data class BaZi(
    val day: String?,
    val hour: String?,
    val month: String?,
    val year: String?
): Serializable
