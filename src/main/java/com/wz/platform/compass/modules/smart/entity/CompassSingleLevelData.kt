/*
 * Describes one background ring layer. The three-argument constructor builds a plain ring of
 * justCircleWidth with no items, while the four-argument one builds a ring split into equal
 * sectors, one per item. Colors, size, padding and boldness stay mutable after construction.
 */
package com.wz.platform.compass.modules.smart.entity

import android.graphics.Color
import app.core.ResourceUtils
import java.io.Serializable

data class CompassSingleLevelData(
    val isJustCircle: Boolean,
    val justCircleWidth: Int,
    val items: List<Any?>,
    val backgroundColor: Int,
    val startAngel: Float,
    //对普通的Item来说 是否需要有分隔线
    val isNeedLine: Boolean = false,
) : Serializable {

    /**
     * 只画圆环 不用画分隔区域
     */
    constructor(isJustCircle: Boolean, justCircleWidth: Int, backgroundColor: Int) : this(
        isJustCircle, justCircleWidth, emptyList(), backgroundColor, 0f, false
    )

    /**
     * 画分隔区域
     */
    constructor(
        items: List<Any?>,
        startAngel: Float,
        backgroundColor: Int,
        isNeedLine: Boolean,
    ) : this(false, 0, items, backgroundColor, startAngel, isNeedLine)

    //是否要粗体
    var isBold = false
    var lineColor = Color.BLACK

    //字体颜色
    var textColor: Int = Color.BLACK
    var textSize: Float = ResourceUtils.spToPx(12f)

    var padding: Int = ResourceUtils.dpToPx(10)
    /**
     * Uses integer division, so 7 items give 51 and leave 3 degrees spare; no items give 0 instead
     * of dividing by zero.
     */
    val oneItemAngel: Int
        get() = if (items.isEmpty()) 0 else 360 / items.size
}
