/*
 * Carries one week's fortune: labels with their tag, plus figures, yunShi and mostTime entries,
 * all serializable together.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class BaZiWeekFortuneInfoBean(
    val labels: List<WeekFortuneLabelBean>,
    val tag: String,//标签说明
    val figures: List<WeekFortuneFiguresBean>,
    val yunShi: List<WeekFortuneYunShiBean>,
    val mostTime: List<WeekFortuneMostTimeBean>
) : Serializable
