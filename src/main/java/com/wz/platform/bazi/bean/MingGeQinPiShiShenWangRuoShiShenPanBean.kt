/*
 * Serializable record with a title, a grid of item rows in dec, and nullable remark and shenSha
 * string rows.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class MingGeQinPiShiShenWangRuoShiShenPanBean(
        val title:String,
        val dec:List<List<CommonTgdzSingleItemBean>>,
        val remark:String?,
        val shenSha:List<List<String>>?
):Serializable
