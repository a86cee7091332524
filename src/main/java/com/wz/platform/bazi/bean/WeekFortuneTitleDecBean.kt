/*
 * Holds a title and its text, in the same shape as TitleAndDecBean.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class WeekFortuneTitleDecBean(
    val title: String,
    val dec: String
): Serializable
