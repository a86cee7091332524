/*
 * Builds the list of name characters and two groups of WuGe items from SanCaiData, then publishes
 * them through three MutableState holders that Compose readers observe. Family-name characters
 * come before given-name ones. The left group looks up 外格 and 总格, and the right group looks up 天格,
 * 人格 and 地格, all through activity.findWuGeItem.
 */
package com.weldano.platform.name.ui.activity

import androidx.compose.runtime.MutableState
import com.weldano.platform.name.bean.NameWordInfo
import com.weldano.platform.name.bean.SanCaiData
import com.weldano.platform.name.bean.WuGeItem

class WuGeChartLoader(
    private val sanCaiData: SanCaiData,
    private val activity: QiMingNameAnalysisActivity,
    private val fullWordList: MutableState<List<NameWordInfo?>?>,
    private val leftGeList: MutableState<List<WuGeItem?>?>,
    private val rightGeList: MutableState<List<WuGeItem?>?>,
) {
    fun load() {
        val fullWords = mutableListOf<NameWordInfo?>()
        fullWords.addAll(sanCaiData.commonInfo?.familyname ?: listOf())
        fullWords.addAll(sanCaiData.commonInfo?.givenname ?: listOf())

        val leftGe = mutableListOf(
            activity.findWuGeItem("外格", sanCaiData.data?.wuGe),
            activity.findWuGeItem("总格", sanCaiData.data?.wuGe)
        )

        val rightGe = mutableListOf(
            activity.findWuGeItem("天格", sanCaiData.data?.wuGe),
            activity.findWuGeItem("人格", sanCaiData.data?.wuGe),
            activity.findWuGeItem("地格", sanCaiData.data?.wuGe)
        )

        // Pad the word list to four slots
        when(fullWords.size) {
            // With one family and one given character, [f, g] becomes [null, f, g, null].
            2 -> {
                fullWords.add(0, null)
                fullWords.add(null)
            }
            // With three characters, [a, b, c] becomes [null, a, b, c]. Any other size is left
            // unpadded.
            3 -> fullWords.add(0, null)
        }

        // The states are assigned only after every list is complete, so readers never see a partly
        // built list.
        fullWordList.value = fullWords
        leftGeList.value = leftGe
        rightGeList.value = rightGe
    }
}
