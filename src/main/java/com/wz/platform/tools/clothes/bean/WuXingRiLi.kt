/*
 * Bundles a lunar date, a solar date and the weekday into one serializable record.
 */
package com.wz.platform.tools.clothes.bean

import java.io.Serializable

data class WuXingRiLi(
    val lunar: WuXingLunar,     // 农历信息
    val solar: WuXingSolar,     // 阳历信息
    val week: String            // 星期
) : Serializable
