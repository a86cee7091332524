/*
 * Holds a titled value together with its analysis text as one serializable object.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class WeekFortuneTipsBean(
    val title: String,
    val value: String,
    val analysis: String
): Serializable
