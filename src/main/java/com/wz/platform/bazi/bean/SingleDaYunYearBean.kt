/*
 * Middle tier: a year entry whose nullable liuYue holds its month entries.
 */
package com.wz.platform.bazi.bean

data class SingleDaYunYearBean(
    val year: Int,
    val age: String,
    val liuYue: MutableList<com.wz.platform.bazi.bean.SingleDaYunMonthBean>?
) : SingleDaYunCommonBean()
