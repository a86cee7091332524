package com.velviria.bountycommunity.ziwei.bean

import java.io.Serializable

/**
 * One palace of a ziwei chart: its position (0 = Ming palace) and its star cards.
 */
data class ZiWeiMingPanDetailBean(
    val gong_position: Int,
    val part_tops: List<PartTopsBean>?
) : Serializable {

    /** A star card: the stars along the top, the god names along the bottom, the minor limit. */
    data class PartTopsBean(
        val topText: List<TopTextBean>?,
        val bottomText: BottomTextBean?,
        val centerText_xiaoxian: String?
    ) : Serializable

    data class TopTextBean(
        val topXingDiText_starname: String,
        val topXingDiText_xingtype: Int,
        val topXingDiText_wangdu: String?,
        val topXingDiText_huaxing: String?
    ) : Serializable

    data class BottomTextBean(
        val bottomText_boshi: String?,
        val bottomText_liu: String?,
        val bottomText_taisui: String?,
        val bottomText_daXian: String?,
        val bottomText_text: String?,
        val bottomText_changsheng: String?
    ) : Serializable
}
