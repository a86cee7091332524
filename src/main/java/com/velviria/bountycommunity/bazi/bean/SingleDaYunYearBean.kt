package com.velviria.bountycommunity.bazi.bean

/**
 * 大运中的流年
 */
public data class SingleDaYunYearBean(
    val year: Int,
    val age: String,
    val liuYue: List<SingleDaYunMonthBean>?,
) : SingleDaYunCommonBean()
