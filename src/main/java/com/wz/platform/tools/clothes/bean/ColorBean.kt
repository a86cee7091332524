/*
 * A serializable pair of a color string and its dec text.
 */
package com.wz.platform.tools.clothes.bean

import java.io.Serializable

data class ColorBean(
    val color: String,
    val dec: String
) : Serializable
