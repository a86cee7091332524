/*
 * Immutable, Serializable per-year record pairing an age and calendar year with two text values.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class PaiPanLiuNianPanSingleYearBean(
    val age:Int, //虚岁
    val year: Int, //年
    val gz: String, //流年干支
    val changSheng:String //流年大运长生
): Serializable
