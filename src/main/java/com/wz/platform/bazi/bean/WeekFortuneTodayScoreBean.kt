/*
 * Holds a title, one integer score and the lines that describe it.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class WeekFortuneTodayScoreBean(
    val title: String,
    val score: Int,
    val desc: List<String>
): Serializable
