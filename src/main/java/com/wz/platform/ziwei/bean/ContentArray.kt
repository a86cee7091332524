/*
 * Holds one serializable title and content text pair, compared by value.
 */
package com.wz.platform.ziwei.bean

import java.io.Serializable

data class ContentArray(
    val content: String, val title: String
) : Serializable
