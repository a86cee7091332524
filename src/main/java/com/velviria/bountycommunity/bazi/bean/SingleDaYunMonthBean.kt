/*
 * Extends SingleDaYunCommonBean with two non-null strings: month and jieQi.
 */
package com.velviria.bountycommunity.bazi.bean

data class SingleDaYunMonthBean(
    val month:String,
    val jieQi:String
) : SingleDaYunCommonBean()
