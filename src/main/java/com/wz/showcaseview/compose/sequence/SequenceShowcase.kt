/*
 * Runs a step-by-step showcase over a Compose layout. The caller's content runs inside a
 * SequenceShowcaseScope, whose target modifier writes each marked element into the shared state's
 * targets once it is laid out. An overlay is then drawn for whatever target the state reports as
 * current. Display-state callbacks from that overlay call advance on Next and stop on Dismissed.
 */
package com.wz.showcaseview.compose.sequence

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.core.SequenceShowcaseState
import app.core.rememberSequenceShowcaseState
import com.wz.showcaseview.compose.ShowcaseDisplayState
import com.wz.showcaseview.compose.ShowcaseView

/**
 * 展示案例序列
 *
 * @param state 序列状态
 * @param skipContent 跳过按钮内容（可选）
 * @param onClick 点击回调（可选，默认空实现，目前未被调用）
 * @param content 界面内容（使用 sequenceShowcaseTarget 来标记需要高亮的 Composable）
 */
@Composable
fun SequenceShowcase(
    state: SequenceShowcaseState = rememberSequenceShowcaseState(),
    skipContent: @Composable (() -> Unit)? = null,
    onClick: () -> Unit = {},
    content: @Composable SequenceShowcaseScope.() -> Unit
) {
    // Keyed on state, so a new scope is built only when a different state instance is passed, and
    // targets are always recorded into the state this composable reads.
    val scope = remember(state) { SequenceShowcaseScope(state) }

    // Content is emitted before the overlay in the same Box, so the overlay draws on top of it.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // 渲染所有内容并注册目标
        scope.content()

        // 渲染当前目标的 showcase
        state.currentTarget()?.let { target ->
            ShowcaseView(
                visible = state.isVisible,
                isLastIndex = target.index == state.targets.size - 1,
                sequenceShowcaseState = state,
                targetCoordinates = target.coordinates,
                position = target.position,
                alignment = target.alignment,
                onDisplayStateChanged = { displayState ->
                    when (displayState) {
                        // Every display state other than Next and Dismissed falls through to the
                        // empty branch.
                        ShowcaseDisplayState.Next.INSTANCE -> {
                            state.advance()
                        }

                        ShowcaseDisplayState.Dismissed.INSTANCE -> {
                            state.stop()
                        }

                        else -> {}
                    }
                },
                highlight = target.highlight,
                contentOffsetX = target.contentOffsetX,
                contentOffsetY = target.contentOffsetY,
                contentOffsetX2 = target.contentOffsetX2,
                contentOffsetY2 = target.contentOffsetY2,
                dialog2 = target.content2,
                skipContent = skipContent
            ) {
                // The target's own card content becomes ShowcaseView's trailing content lambda.
                target.content()
            }
        }
    }
}
