/*
 * Holds one of the twelve palace cells on the chart: its rectangle, set at construction, and the
 * drawing anchors derived from its index. Each of the three setup methods switches on gongIndex,
 * with indices grouped as the case comments label (top middle, corners, side middles, bottom
 * middle). Each method writes only its own mutable fields, so they can be called in any order.
 * Those fields start at the top-left corner, the default arrow angles and all four border lines
 * shown, and they keep these values until the matching setup method runs.
 */
package com.velviria.ziwei.professionalpanlib.bean

import android.graphics.PointF
import java.io.Serializable

/**
 * 命盘上单个宫位的相关展示信息
 */
data class PanInfoSingleGongViewBean(
        /**
         * 当前宫位的索引 0 - 11
         */
        val gongIndex: Int,
        /**
         * 当前宫位在命盘上的坐标信息，左上角坐标
         */
        val startXInPan: Float,
        val startYInPan: Float,

        /**
         * 当前宫位在命盘上的坐标信息，右下角坐标
         */
        val endXInPan: Float,
        val endYInPan: Float,

        /**
         * 当前宫位在命盘上占的位置区域信息
         */
        val widthInPan: Float,
        val heightInPan: Float): Serializable {

    // 当前宫位的边线展示状态 [是否展示左边线，是否展示上边线，是否展示右边线，是否展示下边线]，默认展示所有边线
    var borderLineStatus: Array<Int> = arrayOf(1, 1, 1, 1)

    // 地支文字展示区域的左上角坐标 X
    var locationTextStartX = startXInPan
    // 地支文字展示区域的左上角坐标 Y
    var locationTextStartY = startYInPan

    // 飞入箭头展示区域的左上角坐标 X
    var feiHuaInStartX = startXInPan
    // 飞入箭头展示区域的左上角坐标 Y
    var feiHuaInStartY = startYInPan

    // 飞出箭头展示区域的左上角坐标 X
    var feiHuaOutStartX = startXInPan
    // 飞出箭头展示区域的左上角坐标 Y
    var feiHuaOutStartY = startYInPan

    // 飞入箭头旋转的角度
    var feiHuaInRotateAngel = 45f
    // 飞出箭头旋转的角度
    var feiHuaOutRotateAngel = 45f

    /**
     * 飞化箭头的偏移方向。true表示X轴偏移。false表示为Y轴偏移
     */
    var feiHuaOffsetIsX: Boolean = true


    /**
     * 三方四正连线的交汇点坐标
     */
    var sanFangSiZhengPoint: PointF = PointF(0f, 0f)

    /**
     * 设置三方四正连线的交汇点
     */
    fun setupSanFangSiZhengPoint() {
        // Every index outside 0–10, including 11, negatives and values above 11, falls to the else
        // branch and gets the top-left corner. For example, with startX 0, width 100 and index 1,
        // the point is (50, startY).
        sanFangSiZhengPoint = when (gongIndex) {
            // 【顶部中间】
            0, 1 -> {
                PointF(startXInPan + (widthInPan / 2), startYInPan)
            }

            // 【右上角】
            2 -> {
                PointF(endXInPan, startYInPan)
            }

            // 【右侧中间】
            3, 4 -> {
                PointF(endXInPan, startYInPan + (heightInPan / 2))
            }

            // 【右下角】
            5 -> {
                PointF(endXInPan, endYInPan)
            }

            // 【底部中间】
            6, 7 -> {
                PointF(startXInPan + (widthInPan / 2), endYInPan)
            }

            // 【左下角】
            8 -> {
                PointF(startXInPan, endYInPan)
            }

            // 【左侧中间】
            9, 10 -> {
                PointF(startXInPan, startYInPan + (heightInPan / 2))
            }

            // 【左上角】
            else -> {
                PointF(startXInPan, startYInPan)
            }
        }
    }

    /**
     * 根据宫位的索引位置，设置【地支】文字区域的左上角坐标以及边线展示状态
     */
    fun setupLocationTextStartXYByIndex(locationTextWidth: Int, spaceWidth: Int, lineBorderWidth: Int) {

        // Shadows the Int parameter with a Float so the half-space padding is not truncated: a
        // spaceWidth of 10 gives a padding of 5.
        var spaceWidth = spaceWidth.toFloat()
        var locationPadding = spaceWidth / 2
        // An index outside 0–11 matches no branch, so the text anchor and borderLineStatus keep
        // whatever they held before.
        when (gongIndex) {
            // 【顶部中间】
            0, 1 -> {

                // The text sits below the bottom edge by half the text size minus half the border
                // width: endY 200, text 20 and border 2 give 209.
                locationTextStartY = endYInPan + (locationTextWidth / 2f) - (lineBorderWidth / 2f)
                // Index 0 hugs the right end and index 1 the left end. With startX 0, endX 100 and
                // space 10, they give 85 and 5.
                locationTextStartX = when (gongIndex) {
                    0 -> {
                        endXInPan - spaceWidth - locationPadding
                    }
                    else -> {
                        startXInPan + locationPadding
                    }
                }

                // 不展示右边线
                borderLineStatus = arrayOf(1, 1, 0, 1)

            }

            // 【右上角】、 【右侧中间】、 【右下角】
            2, 3, 4, 5 -> {

                // The text sits left of the left edge by half the text size plus half the border
                // width, for example startX 300, text 20 and border 2 give 289.
                locationTextStartX = startXInPan - (locationTextWidth / 2f) - (lineBorderWidth / 2f)
                // Only index 3 anchors near the bottom end of the cell; indices 2, 4 and 5 anchor
                // near the top.
                locationTextStartY = when (gongIndex) {
                    3 -> {
                        endYInPan - locationPadding - spaceWidth
                    }
                    else -> {
                        startYInPan + locationPadding
                    }
                }

                // Index 5 keeps all four lines, while indices 2, 3 and 4 hide the left line.
                borderLineStatus = when (gongIndex) {
                    5 -> {
                        // 【右下角】展示所有边线
                        arrayOf(1, 1, 1, 1)
                    }
                    else -> {
                        arrayOf(0, 1, 1, 1)
                    }
                }

            }

            // 【底部中间】
            6, 7 -> {

                // The text sits above the top edge, mirroring the top-middle case with the border
                // subtracted.
                locationTextStartY = startYInPan - (locationTextWidth / 2f) - (lineBorderWidth / 2f)
                // Here index 7 takes the right end and index 6 the left, which is the reverse of
                // the top-row pairing.
                locationTextStartX = when (gongIndex) {
                    7 -> {
                        endXInPan - spaceWidth - locationPadding
                    }
                    else -> {
                        startXInPan + locationPadding
                    }
                }

                // 【底部中间】不展示右边线
                borderLineStatus = arrayOf(1, 1, 0, 1)

            }

            // 【左下角】、【左侧中间】、【左上角】
            8, 9, 10, 11 -> {

                // This reuses the top row's formula on the X axis: the right edge plus half the
                // text size minus half the border width.
                locationTextStartX = endXInPan + (locationTextWidth / 2f) - (lineBorderWidth / 2f)
                locationTextStartY = when (gongIndex) {
                    10 -> {
                        endYInPan - locationPadding - spaceWidth
                    }
                    else -> {
                        startYInPan + locationPadding
                    }
                }

                // Index 8 hides the right line, indices 9 and 10 hide the left, and 11 hides both
                // left and right.
                borderLineStatus = when (gongIndex) {
                    8 -> {
                        arrayOf(1, 1, 0, 1)
                    }
                    9, 10 -> {
                        // 【左侧中间】不展示左边线
                        arrayOf(0, 1, 1, 1)
                    }
                    else -> {
                        arrayOf(0, 1, 0, 1)
                    }
                }

            }
        }
    }

    /**
     * 根据宫位的索引位置，设置【飞化处】箭头区域的左上角坐标
     */
    fun setupFeiHuaArrowLocationByIndex(arrowIndex: Int, arrowSize: Int) {

        // 箭头大小的一半
        val arrowHalfSize = arrowSize / 2f

        // An index outside 0–11 matches no branch, so every arrow field keeps its previous value.
        // Each branch sets both arrow anchors, the offset axis and both angles together.
        when (gongIndex) {
            // 【顶部中间】
            0, 1 -> {

                // 左上角X坐标，是宫位的水平中点
                feiHuaInStartX = startXInPan + (widthInPan / 2)
                // Both arrows share the horizontal midpoint. The in arrow starts half an arrow
                // above the top edge and the out arrow half an arrow above the bottom edge: startY
                // 0, endY 100 and arrow 20 give -10 and 90.
                feiHuaOutStartX = feiHuaInStartX

                feiHuaInStartY = startYInPan - arrowHalfSize
                feiHuaOutStartY = endYInPan - arrowHalfSize

                feiHuaOffsetIsX = true

                // 飞入箭头，为-45度
                feiHuaInRotateAngel = -45f
                // 飞出箭头，为45度
                feiHuaOutRotateAngel = 45f

            }

            // 【右上角】
            2 -> {

                // In the top-right cell, the in arrow is near the right edge and the out arrow
                // near the left. Their Y values move in opposite directions: arrow 20 gives
                // startY−10 and endY+10.
                feiHuaInStartX = endXInPan - arrowHalfSize
                feiHuaOutStartX = startXInPan + arrowHalfSize

                feiHuaInStartY = startYInPan - arrowHalfSize
                feiHuaOutStartY = endYInPan + arrowHalfSize

                feiHuaOffsetIsX = false

                // 飞入箭头，为-45度
                feiHuaInRotateAngel = -45f
                // 飞出箭头，为135度
                feiHuaOutRotateAngel = 135f

            }

            // 【右侧中间】
            3, 4 -> {

                // 左上角Y坐标，是宫位的垂直中点
                val centerY = startYInPan + (heightInPan / 2)
                // Both arrows sit at the vertical centre, and each is shifted left by half an
                // arrow from the right or left edge respectively.
                feiHuaInStartX = endXInPan - arrowHalfSize
                feiHuaOutStartX = startXInPan - arrowHalfSize

                feiHuaInStartY = centerY
                feiHuaOutStartY = centerY

                feiHuaOffsetIsX = false

                // 飞入箭头，为-45度
                feiHuaInRotateAngel = -45f
                // 飞出箭头，为-135度
                feiHuaOutRotateAngel = -135f

            }

            // 【右下角】
            5 -> {

                // The in arrow is just past the right edge and half an arrow up from the bottom.
                // The out arrow is just left of the left edge and half an arrow down from the top.
                feiHuaInStartX = endXInPan + arrowHalfSize
                feiHuaOutStartX = startXInPan - arrowHalfSize

                feiHuaInStartY = endYInPan - arrowHalfSize
                feiHuaOutStartY = startYInPan + arrowHalfSize

                feiHuaOffsetIsX = true

                // 飞入箭头，为45度
                feiHuaInRotateAngel = 45f
                // 飞出箭头，为-135度
                feiHuaOutRotateAngel = -135f

            }

            // 【底部中间】
            6, 7 -> {

                // 左上角X坐标，是宫位的水平中点
                feiHuaInStartX = startXInPan + (widthInPan / 2)
                feiHuaOutStartX = feiHuaInStartX

                // This mirrors the top-middle case: the in arrow now starts at the bottom edge and
                // the out arrow at the top edge.
                feiHuaInStartY = endYInPan - arrowHalfSize
                feiHuaOutStartY = startYInPan - arrowHalfSize

                feiHuaOffsetIsX = true

                // 飞入箭头，为45度
                feiHuaInRotateAngel = 45f
                // 飞出箭头，为-45度
                feiHuaOutRotateAngel = -45f

            }

            // 【左下角】
            8 -> {

                // This mirrors the bottom-right corner: the in arrow is inside the left edge and
                // below the bottom, and the out arrow is inside the right edge and above the top.
                feiHuaInStartX = startXInPan + arrowHalfSize
                feiHuaOutStartX = endXInPan - arrowHalfSize

                feiHuaInStartY = endYInPan + arrowHalfSize
                feiHuaOutStartY = startYInPan - arrowHalfSize

                feiHuaOffsetIsX = true

                // 飞入箭头，为135度
                feiHuaInRotateAngel = 135f
                // 飞出箭头，为-45度
                feiHuaOutRotateAngel = -45f

            }

            // 【左侧中间】
            9, 10 -> {

                // 左上角Y坐标，是宫位的垂直中点
                val centerY = startYInPan + (heightInPan / 2)
                // Both arrows sit at the vertical centre, with the in arrow half an arrow left of
                // the left edge and the out arrow half an arrow inside the right edge.
                feiHuaInStartX = startXInPan - arrowHalfSize
                feiHuaOutStartX = endXInPan - arrowHalfSize

                feiHuaInStartY = centerY
                feiHuaOutStartY = centerY

                feiHuaOffsetIsX = false

                // 飞入箭头，为-135度
                feiHuaInRotateAngel = -135f
                // 飞出箭头，为-45度
                feiHuaOutRotateAngel = -45f

            }

            // 【左上角】
            11 -> {

                // The in arrow is left of the left edge and below the top, and the out arrow is
                // right of the right edge and above the bottom.
                feiHuaInStartX = startXInPan - arrowHalfSize
                feiHuaOutStartX = endXInPan + arrowHalfSize

                feiHuaInStartY = startYInPan + arrowHalfSize
                feiHuaOutStartY = endYInPan - arrowHalfSize

                feiHuaOffsetIsX = true

                // 飞入箭头，为-135度
                feiHuaInRotateAngel = -135f
                // 飞出箭头，为45度
                feiHuaOutRotateAngel = 45f

            }

        }

    }

}
