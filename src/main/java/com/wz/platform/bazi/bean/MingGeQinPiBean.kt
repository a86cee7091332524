/*
 * Serializable aggregate of five nested parts, three sharing the MingGeQinPiPartBean type; none is
 * nullable, so every part must be supplied when constructing it.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class MingGeQinPiBean(
    val wuXingWangRuo: MingGeQinPiWangRuoBean,
    val shenQiangShenRuo: MingGeQinPiPartBean,
    val xiYongShen: MingGeQinPiPartBean,
    val xianTianGeJu: MingGeQinPiPartBean,
    val shiShenWangRuo: MingGeQinPiShiShenWangRuoBean,
) : Serializable
