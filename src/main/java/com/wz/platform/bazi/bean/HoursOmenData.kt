package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * The omens of each of the twelve double hours of a day, one list per earthly branch from zi to
 * hai.
 */
data class HoursOmenData(
    val zi: List<HoursSingleHourOmenBean>,
    val chou: List<HoursSingleHourOmenBean>,
    val yin: List<HoursSingleHourOmenBean>,
    val mao: List<HoursSingleHourOmenBean>,
    val chen: List<HoursSingleHourOmenBean>,
    val si: List<HoursSingleHourOmenBean>,
    val wu: List<HoursSingleHourOmenBean>,
    val wei: List<HoursSingleHourOmenBean>,
    val shen: List<HoursSingleHourOmenBean>,
    val you: List<HoursSingleHourOmenBean>,
    val xu: List<HoursSingleHourOmenBean>,
    val hai: List<HoursSingleHourOmenBean>
) : Serializable
