/*
 * Holds one day's fortune data as received, and adds five integer scores that setupScore fills
 * from the scores list. Those integers start at zero and stay zero until setupScore runs, so
 * callers must call it before reading them. The integers are plain vars rather than constructor
 * properties, so data-class equality and copy ignore them.
 */
package com.wz.platform.bazi.bean

import app.core.SimplifiedToTraditional
import java.io.Serializable

data class BaZiNewFortuneDayBean(
    val labels: List<WeekFortuneLabelBean>,
    val tag: String,
    val scores: List<WeekFortuneTodayScoreBean>,
    val positiveEnergy: List<String>, //积极能量
    val positiveType: String,
    val negativeEnergy: List<String>, //负面能量
    val negativeType: String,
    val generalComment: String,
    val tips: List<WeekFortuneTipsBean>,
    val guideContent: WeekFortuneTitleDecBean,
    val good: WeekFortuneTitleDecBean,
    val bad: WeekFortuneTitleDecBean,
    val worst: WeekFortuneTitleDecBean,
) : Serializable {

    /**
     * Each score stays 0 when no entry in scores has a matching title.
     */
    var totalScore: Int = 0
    var caiYunScore: Int = 0
    var shiYeScore: Int = 0
    var ganQingScore: Int = 0
    var jianKangScore: Int = 0

    /**
     * Titles and the simplified keys are converted before matching; an unmatched title is skipped, and
     * a repeated title keeps its last score.
     */
    fun setupScore() {
        scores?.forEach {
            // The when compares with equals, so a title matches a branch only when its converted
            // text is exactly that branch's text.
            when (SimplifiedToTraditional.convert(it.title)) {
                SimplifiedToTraditional.convert("综合") -> totalScore = it.score
                SimplifiedToTraditional.convert("财运") -> caiYunScore = it.score
                SimplifiedToTraditional.convert("事业") -> shiYeScore = it.score
                "感情" -> ganQingScore = it.score
                "健康" -> jianKangScore = it.score
            }
        }
    }

}
