/*
 * Pairs a best time and a worst time under a title, each with its own analysis text.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class WeekFortuneMostTimeBean(
    val title: String,
    val bestTime: String,
    val bestAnalysis: String,
    val worstTime: String,
   val worstAnalysis: String
): Serializable
