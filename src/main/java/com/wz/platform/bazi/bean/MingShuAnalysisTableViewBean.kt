/*
 * Serializable table data: tianGan and diZhi cell lists, optional rows of strings, and zhuXing and
 * fuXing lists defaulting to null.
 */
package com.wz.platform.bazi.bean

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import java.io.Serializable

data class MingShuAnalysisTableViewBean(
    val tianGanList: List<MingShuAnalysisTableViewSingleGanZhiInfo>,
    val diZhiList: List<MingShuAnalysisTableViewSingleGanZhiInfo>,
    val typedValueList: List<List<String>>?,
    val zhuXingList: List<String>?=null,
    val fuXingList: List<String>?=null,
) : Serializable {
    /**
     * It is declared outside the constructor, so data-class equals, hashCode, copy and toString
     * ignore it, and copies start with null.
     */
    var extraLineContent: (@Composable ColumnScope.() -> Unit)? = null
}
