/*
 * Holds a solar year and month as strings, and is serializable.
 */
package com.wz.platform.tools.clothes.bean

import java.io.Serializable

data class WuXingSolar(
    val year: String,
    val month: String
) : Serializable
