/*
 * Extends SingleDaYunCommonBean with year, age and a nullable liuNian list.
 */
package com.velviria.bountycommunity.bazi.bean

data class SingleDaYunBean(
    val year: Int,
    val age: String,
    val liuNian: List<SingleDaYunYearBean>?,
) : SingleDaYunCommonBean()
