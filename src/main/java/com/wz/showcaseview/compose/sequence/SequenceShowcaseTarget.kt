package com.wz.showcaseview.compose.sequence

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.wz.showcaseview.compose.ShowcaseAlignment
import com.wz.showcaseview.compose.ShowcasePosition
import com.wz.showcaseview.compose.highlight.ShowcaseHighlight
import java.io.Serializable

/**
 * 序列引导目标
 *
 * 定义单个引导步骤
 */
data class SequenceShowcaseTarget(
    /** 步骤索引 */
    val index: Int,
    /** 目标位置（布局坐标） */
    val coordinates: LayoutCoordinates,
    /** 内容位置 */
    val position: ShowcasePosition,
    /** 内容对齐方式 */
    val alignment: ShowcaseAlignment,
    /** 高亮形状 */
    val highlight: ShowcaseHighlight,
    /** 内容偏移 X */
    val contentOffsetX: Dp,
    /** 内容偏移 Y */
    val contentOffsetY: Dp,
    /** 第二个内容偏移 X */
    val contentOffsetX2: Dp = 0.dp,
    /** 第二个内容偏移 Y */
    val contentOffsetY2: Dp = 0.dp,
    /** 引导内容 Composable（主内容容器） */
    val content: @Composable () -> Unit,
    /** 引导内容 2 Composable（可选，第二个内容容器） */
    val content2: (@Composable () -> Unit)? = null,
    /** 跳过内容 Composable（可选） */
    val skipContent: (@Composable () -> Unit)? = null
) : Serializable
