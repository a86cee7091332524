package com.wz.showcaseview.compose.sequence

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.core.SequenceShowcaseState
import app.core.TipArrowPosition
import com.wz.showcaseview.compose.ShowcaseAlignment
import com.wz.showcaseview.compose.ShowcasePosition
import com.wz.showcaseview.compose.highlight.ShowcaseHighlight

/**
 * 序号范围内的作用域
 * 提供 Modifier 扩展方法
 */
class SequenceShowcaseScope(private val state: SequenceShowcaseState) {
    /**
     * Modifier 扩展：标记为引导目标
     *
     * @param index 目标索引（从 0 开始）
     * @param position 引导卡片位置
     * @param alignment 引导卡片对齐方式
     * @param highlight 高亮样式
     * @param contentOffsetX2 第二内容的水平偏移
     * @param contentOffsetY2 第二内容的垂直偏移
     * @param content2 第二内容（可选）
     * @param contentOffsetX 引导卡片内容的水平偏移
     * @param contentOffsetY 引导卡片内容的垂直偏移
     * @param skipContent 跳过按钮内容（可选）
     * @param content 引导卡片内容
     */
    fun Modifier.sequenceShowcaseTarget(
        index: Int,
        position: ShowcasePosition = ShowcasePosition.Default.INSTANCE,
        alignment: ShowcaseAlignment = ShowcaseAlignment.Default.INSTANCE,
        highlight: ShowcaseHighlight = ShowcaseHighlight.Rectangular(),
        contentOffsetX2: Dp = 0.dp,
        contentOffsetY2: Dp = 0.dp,
        content2: @Composable (() -> Unit)? = null,
        contentOffsetX: Dp = 0.dp,
        contentOffsetY: Dp = 0.dp,
        skipContent: @Composable (() -> Unit)? = null,
        content: @Composable () -> Unit
    ): Modifier {
        // The target is registered only once layout reports coordinates, so it does not exist in
        // state.targets before its first placement. Each re-position overwrites the entry at the
        // same index with fresh coordinates and arguments. Two targets given the same index
        // replace each other, and the last one positioned wins. The skipContent passed here is
        // stored on the target, but SequenceShowcase passes its own skipContent to the overlay.
        return this.onGloballyPositioned { coordinates ->
            state.targets[index] = SequenceShowcaseTarget(
                index = index,
                coordinates = coordinates,
                position = position,
                alignment = alignment,
                highlight = highlight,
                content = content,
                skipContent = skipContent,
                contentOffsetX = contentOffsetX,
                contentOffsetY = contentOffsetY,
                contentOffsetX2 = contentOffsetX2,
                contentOffsetY2 = contentOffsetY2,
                content2 = content2,
            )
        }
    }

    /**
     * Modifier 扩展：标记为引导目标，引导卡片在目标下方 tipOffsetY 处，按 arrowPosition 与目标的起始、
     * 中间或末尾对齐，再横向偏移 tipOffsetX。The cards draw their own pointer line, so there is no
     * separate arrow image for imageOffsetY to move.
     */
    fun Modifier.sequenceShowcaseTarget(
        index: Int,
        highlight: ShowcaseHighlight,
        tipOffsetY: Dp,
        imageOffsetY: Dp,
        arrowPosition: TipArrowPosition,
        tipOffsetX: Dp = 0.dp,
        content: @Composable () -> Unit
    ): Modifier = sequenceShowcaseTarget(
        index = index,
        position = ShowcasePosition.Bottom.INSTANCE,
        alignment = when (arrowPosition) {
            TipArrowPosition.Start -> ShowcaseAlignment.Start.INSTANCE
            TipArrowPosition.Center -> ShowcaseAlignment.CenterHorizontal.INSTANCE
            TipArrowPosition.End -> ShowcaseAlignment.End.INSTANCE
        },
        highlight = highlight,
        contentOffsetX = tipOffsetX,
        contentOffsetY = tipOffsetY,
        content = content
    )
}
