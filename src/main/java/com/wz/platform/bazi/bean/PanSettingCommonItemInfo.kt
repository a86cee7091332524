/*
 * Describes one module's sort order and visibility; flag is fixed, the rest can change.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * Omitted booleans default to true.
 */
data class PanSettingCommonItemInfo(
    /**
     * 排序
     */
    var sort: Int,
    /**
     * 标识
     */
    val flag: String,
    /**
     * 是否显示
     */
    var isShow: Boolean = true,
    /**
     * 是否展示在命盘主体位置
     */
    var isInPan: Boolean = true,
) : Serializable {

}
