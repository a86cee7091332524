/*
 * Holds a serializable title with an ordered list of description lines.
 */
package com.wz.platform.ziwei.bean

import java.io.Serializable

data class DecListBean(
    val title: String,
    val dec: List<String>
) : Serializable
