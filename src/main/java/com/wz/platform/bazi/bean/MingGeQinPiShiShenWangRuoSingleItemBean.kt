/*
 * Serializable record pairing two SingleValueBean entries with a title, a tag and a wuXing string,
 * all non-null.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class MingGeQinPiShiShenWangRuoSingleItemBean(
        val title:String,
        val shiShenItem1:SingleValueBean,
        val shiShenItem2:SingleValueBean,
        val tag:String,
        val wuXing:String
):Serializable
