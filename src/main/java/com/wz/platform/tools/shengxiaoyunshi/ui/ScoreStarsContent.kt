/*
 * Draws one star rating inside a flow row for each entry of the monthly fenXi list. Each entry's
 * title is paired with a score taken from the month's info.
 */
package com.wz.platform.tools.shengxiaoyunshi.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.wz.platform.tools.R
import com.wz.platform.tools.shengxiaoyunshi.bean.MonthlyYunShi

/*
 * 运势星级区
 */
internal class ScoreStarsContent(
    private val monthly: MonthlyYunShi?,
    private val activity: ShengXiaoYunShiActivity,
) {
    @Composable
    fun FlowRowScope.`draw组件星级`() {
        // Nothing is drawn when the monthly data or its fenXi list is null.
        val localMonthly = monthly ?: return
        val fenXi = localMonthly.fenXi ?: return
        if (fenXi.isNotEmpty()) {
            // Entries are drawn in list order, and that order decides which score each title gets.
            for (position in fenXi.indices) {
                val score: Int
                val color: Int
                // Positions 0 to 3 take the career, emotion, health and wealth stars, each with
                // its own colour. Any later position falls back to generalScore in the career
                // colour, so a list of six entries draws generalScore twice.
                when (position) {
                    0 -> {
                        score = localMonthly.info.careerStar
                        color = R.color.color_156CB5
                    }

                    1 -> {
                        score = localMonthly.info.emotionStar
                        color = R.color.color_4EB516
                    }

                    2 -> {
                        score = localMonthly.info.healthStar
                        color = R.color.color_D2296D
                    }

                    3 -> {
                        score = localMonthly.info.wealthStar
                        color = R.color.color_DE9700
                    }

                    else -> {
                        score = localMonthly.info.generalScore
                        color = R.color.color_156CB5
                    }
                }
                // Scores are drawn on a scale of 10. The title is cut to its first two characters,
                // or kept whole when shorter.
                activity.renderStarItem(
                    title = fenXi[position].title.take(2),
                    score = score,
                    total = 10,
                    color = color,
                    size = 20.dp,
                )
            }
        }
    }
}
