package app.core

import com.wz.platform.bazi.bean.CommonTgdzSingleItemBean
import com.wz.platform.bazi.bean.MingShuAnalysisTableViewBean
import com.wz.platform.bazi.bean.MingShuAnalysisTableViewSingleGanZhiInfo

/**
 * Turns the fortune-book answers into what the analysis screens show.
 */
object MingShuFormatter {

    /**
     * The four-pillar table of a stem row (index 0) and a branch row (index 1): each cell shows the
     * ganzhi in its colour with the values of its marks as remarks. Null without both rows.
     * typedValueList gives the tag column under each pillar; zhuXingList and fuXingList the plain
     * rows above the stems and below the branches.
     */
    fun buildTableViewBean(
        tianGanDiZhi: List<List<CommonTgdzSingleItemBean>>?,
        typedValueList: List<List<String>>? = null,
        zhuXingList: List<String>? = null,
        fuXingList: List<String>? = null,
    ): MingShuAnalysisTableViewBean? {
        if (tianGanDiZhi == null || tianGanDiZhi.size < 2) return null
        val toCell = { item: CommonTgdzSingleItemBean ->
            MingShuAnalysisTableViewSingleGanZhiInfo(item.ganZhi, item.color, item.value?.map { it.value })
        }
        return MingShuAnalysisTableViewBean(
            tianGanDiZhi[0].map(toCell), tianGanDiZhi[1].map(toCell), typedValueList, zhuXingList, fuXingList
        )
    }

    /** A heading line inside a section's text: renderAnnotatedTexts shows the span bold in the theme colour. */
    fun formatHeading(title: String?): String = "<span>${title.orEmpty()}</span>"

    fun formatScore(score: Int): String = score.toString()
}
