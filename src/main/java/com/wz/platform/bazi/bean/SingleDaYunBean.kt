/*
 * Outermost tier; liuNian is either null or a mutable list of year entries.
 */
package com.wz.platform.bazi.bean

/**
 * Shares the SingleDaYunCommonBean base with the year and month tiers.
 */
data class SingleDaYunBean(
    val year: Int,
    val age: String,
    val liuNian: MutableList<com.wz.platform.bazi.bean.SingleDaYunYearBean>?
) : SingleDaYunCommonBean()
