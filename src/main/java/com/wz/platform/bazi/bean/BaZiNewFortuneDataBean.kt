/*
 * Pairs the weekly fortune with today's fortune as one serializable value.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class BaZiNewFortuneDataBean(
    val week: BaZiWeekFortuneInfoBean,
    val today: BaZiNewFortuneDayBean,
) : Serializable
