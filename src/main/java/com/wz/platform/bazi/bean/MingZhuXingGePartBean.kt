/*
 * Holds one titled section: a nested tianGanDiZhi item grid, plus optional relations, type values,
 * content lines and remark.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class MingZhuXingGePartBean(
    val title: String,
    val tianGanDiZhi: List<List<CommonTgdzSingleItemBean>>,
    val ganZhiRelationList: List<MingZhuXingGeGanZhiRelationBean>?,
    val typeValue: List<String>?,
    val content: List<String>?,
    val remark: String?,
): Serializable
