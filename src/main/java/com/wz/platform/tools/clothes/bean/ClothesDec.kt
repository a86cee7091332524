/*
 * A serializable entry holding a title, a wuXingId, optional tags and optional dec lines, with
 * tagText built from the tags.
 */
package com.wz.platform.tools.clothes.bean

import java.io.Serializable

data class ClothesDec(
    val title: String,
    val wuXingId: Int,
    val tag: List<String>?,
    val dec: List<String>?
) : Serializable {

    val tagText: String
        get() {
            // Tags are joined with no separator, e.g. ["a","b"] gives "ab"; null tags give "".
            val stringBuilder = StringBuilder("")
            tag?.forEach { it -> stringBuilder.append(it) }
            return stringBuilder.toString()
        }
}
