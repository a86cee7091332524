/*
 * Serializable section holding a title, nested rows of CommonTgdzSingleItemBean, and two mutable
 * string lists.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class ShiYeQinPiNengLiBean(
    val title: String,
    val tianGanDiZhi: List<List<com.wz.platform.bazi.bean.CommonTgdzSingleItemBean>>,
    val shiShen: MutableList<String>,
    val content: MutableList<String>
):Serializable
