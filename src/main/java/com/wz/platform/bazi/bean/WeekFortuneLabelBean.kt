/*
 * Holds one label's value and date, with a flag for whether it is active.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class WeekFortuneLabelBean(
    val value: String,
    val active: Boolean,
    val date: String
): Serializable
