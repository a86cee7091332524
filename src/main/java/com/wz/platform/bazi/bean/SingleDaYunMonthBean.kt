/*
 * Innermost tier: one month label with its jieQi string and no children.
 */
package com.wz.platform.bazi.bean

data class SingleDaYunMonthBean(
    val month: String,
    val jieQi: String
) : SingleDaYunCommonBean()
