/*
 * Serializable basic pan information; the five trailing String fields are nullable and must be
 * null-checked before use.
 */
package com.velviria.ziwei.professionalpanlib.bean

import java.io.Serializable

data class PanBasicInfoBean(
    val name: String,
    val gender: String,
    val age: Int,
    var solarText: String,
    val lunarText: String,
    val mingJu: String,
    val yinYang: String,
    val baZi: List<String>,
    val qiDaYun: String,
    val daYun: List<PanBasicInfoDaYunInfoBean>,
    val timeInfo: String?,
    val mingZhu: String?,
    val shenZhu: String?,
    val ziNianDouJu: String?,
    val sunTimeSolarText: String?,
) : Serializable
