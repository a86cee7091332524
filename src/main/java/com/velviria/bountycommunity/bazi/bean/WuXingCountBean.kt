/*
 * Immutable serializable record of five non-null String fields and one non-null Float count.
 */
package com.velviria.bountycommunity.bazi.bean

import java.io.Serializable

data class WuXingCountBean(
    val value: String,
    val color: String,
    val img: String,
    val count: Float,
    val percent: String,
    val wuXingShiShen: String,
) : Serializable
