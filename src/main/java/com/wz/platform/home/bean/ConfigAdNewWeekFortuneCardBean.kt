/*
 * Serializable value that pairs one week's BaZi fortune info with a Calendar, compared field by
 * field.
 */
package com.wz.platform.home.bean

import com.wz.platform.bazi.bean.BaZiWeekFortuneInfoBean
import java.io.Serializable
import java.util.Calendar

data class ConfigAdNewWeekFortuneCardBean(
    val weekInfo: BaZiWeekFortuneInfoBean,
    val calendar: Calendar,
):Serializable
