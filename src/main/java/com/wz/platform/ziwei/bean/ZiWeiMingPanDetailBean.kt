package com.wz.platform.ziwei.bean

import java.io.Serializable

/**
 * One palace of a ziwei chart: its name, the summary in the middle of the palace (stars and the
 * good/bad score, e.g. "吉凶:85%"), the star cards around it and the analysis blocks. A card
 * without a palace (the master's message) carries only a title.
 */
data class ZiWeiMingPanDetailBean(
    var title: String? = null,
    val gong_wei: String = "",
    val part_midle: PartMidleBean? = null,
    val part_tops: MutableList<PartTopsBean> = mutableListOf(),
    val ming_pan_fen_xi: List<MingPanFenXiBean> = emptyList()
) : Serializable {

    data class PartMidleBean(
        val gong_wei: String?,
        val zhu_xing: String?,
        val ji_xing: String?,
        val xiong_xing: String?,
        val gong_wei_ji_xiong: String?
    ) : Serializable

    /** A star card: the stars along the top, the god names along the bottom, the minor limit. */
    data class PartTopsBean(
        val topText: List<TopTextBean>,
        val bottomText: BottomTextBean,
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
        val bottomText_changsheng: String,
        val bottomText_tgdz: String?
    ) : Serializable

    /** An analysis block: its title, lead-in and titled paragraphs. */
    data class MingPanFenXiBean(
        val title: String,
        val yin_dao: String,
        val fen_xi: List<FenXiBean>?
    ) : Serializable

    data class FenXiBean(
        val title: String,
        val content: List<String>?
    ) : Serializable
}
