package com.wz.platform.ziwei.bean

import java.io.Serializable

/**
 * A palace of the twelve-palace chart; TopTextBean is one of its stars with its transformation
 * badges (year and decade).
 */
class TwelveGong : Serializable {

    data class TopTextBean(
        val topXingDiText_huaxing: String?,
        val topXingDiText_dahuaxing: String?
    ) : Serializable
}
