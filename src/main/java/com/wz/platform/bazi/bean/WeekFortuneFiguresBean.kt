/*
 * Holds a title, a list of integer scores, a list of labels, an integer current value and comment
 * lines.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class WeekFortuneFiguresBean(
    val title: String,
    val scores: List<Int>,
    val labels: List<String>,
    val current: Int,
    val comment: List<String>
) : Serializable
