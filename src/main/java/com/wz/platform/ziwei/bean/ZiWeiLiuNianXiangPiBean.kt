package com.wz.platform.ziwei.bean

import java.io.Serializable

/**
 * One entry of a flowing-year reading: the tag shown on its chip (top); Bottom is a
 * titled text of the reading.
 */
data class ZiWeiLiuNianXiangPiBean(
    val top: String,
    val bottom: List<Bottom>? = null
) : Serializable {

    data class Bottom(
        val title: String,
        val text: String
    ) : Serializable
}
