/*
 * Immutable, serializable holder for one fortune card: today's fortune data and the archive's name
 * and gender, all required.
 */
package com.wz.platform.home.bean

import com.wz.platform.bazi.bean.BaZiNewFortuneDayBean
import com.wz.platform.home.util.configad.FortuneScoreGuideData
import java.io.Serializable

/**
 * guideNextBean defaults to null and isInFortunePage to false, so callers may leave both out.
 */
data class ConfigAdFortuneCardBean(
    val todayFortuneBean: BaZiNewFortuneDayBean,
    val archiveName:String,
    val archiveGender:String,
    val guideNextBean: FortuneScoreGuideData? = null,
    val isInFortunePage:Boolean  = false
):Serializable
