/*
 * Serializable value that pairs one day's BaZi fortune data with a Calendar; data-class equality
 * compares both.
 */
package com.wz.platform.home.bean

import com.wz.platform.bazi.bean.BaZiNewFortuneDayBean
import java.io.Serializable
import java.util.Calendar

data class ConfigAdNewDailyFortuneSummeryCardBean(
    val dayInfo: BaZiNewFortuneDayBean,
    val calendar: Calendar,
):Serializable
