/*
 * Holds one table row's label and value, optional other and right columns, and flags for WuXing
 * coloring.
 */
package com.wz.platform.bazi.bean

import androidx.compose.ui.graphics.Color
import java.io.Serializable

/**
 * 排盘页面，基础信息表每一行的数据
 */
data class PaiPanBaseInfoSingleLineData(
    val title: String,
    val valueContent: CharSequence,
    val otherTitle: String? = null,
    val otherValue: String? = null,
    val rightTitle: String? = null,
    val rightValue: String? = null,
    val isValueNeedWuXingColor: Boolean = false,
    val isOtherValueNeedWuXingColor: Boolean = false,
) : Serializable {
    /**
     * 注意，这个是可以修改的
     */
    var lineBgColor: Color = Color.White

    /**
     * These callbacks and lineBgColor sit outside the constructor, so equals, hashCode and copy
     * ignore them.
     */
    var otherValueClickCallback: ((String) -> Unit)? = null
    var valueClickCallback: ((String) -> Unit)? = null

    /**
     * Stripes rows by parity: index 0 gives white and 3 gives 0xFFF8F8FA, and negative odd indices
     * also give gray.
     */
    fun setColorByIndex(index: Int) {
        if (index % 2 == 0) {
            lineBgColor = Color.White
        } else {
            lineBgColor = Color(0xFFF8F8FA)
        }
    }
}
