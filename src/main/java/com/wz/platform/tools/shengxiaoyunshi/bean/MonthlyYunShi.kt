/*
 * Serializable record that ties an Info and a FenXi list to the animal, its index, lunar text and
 * start/end strings.
 */
package com.wz.platform.tools.shengxiaoyunshi.bean

import java.io.Serializable

data class MonthlyYunShi(
    val animals: String,
    val animalsIndex: Int,
    val endTime: String,
    val fenXi: List<FenXi>,
    val info: Info,
    val lunarText: String,
    val solarText: Any,
    val startTime: String,
    val title: Any,
    val yearList: Any
):Serializable
