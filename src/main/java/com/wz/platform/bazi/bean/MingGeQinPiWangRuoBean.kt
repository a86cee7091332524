/*
 * Serializable record bundling a title, nested lists of CommonTgdzSingleItemBean, content lines,
 * and optional CommonTitleAndGuideContentBean entries, strength and weakness texts, and remark
 * lines.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class MingGeQinPiWangRuoBean(
    val title: String,
    val tianGanDiZhi:List<List<CommonTgdzSingleItemBean>>, //四柱信息
    val content:List<String> ,
    val qingKuang:List<CommonTitleAndGuideContentBean>? ,
    val youDian:String? ,//优点
    val queDian:String? ,//缺点
    val remark:List<String>? ,//备注列表
):Serializable
