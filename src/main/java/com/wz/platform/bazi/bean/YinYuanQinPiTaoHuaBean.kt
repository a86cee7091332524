/*
 * Serializable holder with a required title, nested nullable tianGanDiZhi and shenSha lists, and a
 * nullable content list.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class YinYuanQinPiTaoHuaBean(
    val title: String,
    val tianGanDiZhi: List<List<CommonTgdzSingleItemBean>>?,
    val shenSha: List<List<String>>?,
    val content: MutableList<CommonTitleAndDecListBean>?,
) : Serializable
