/*
 * Holds one serializable title with its description text, compared by value.
 */
package com.wz.platform.ziwei.bean

import java.io.Serializable

data class DecBean(
    val title: String, val dec: String
) : Serializable
