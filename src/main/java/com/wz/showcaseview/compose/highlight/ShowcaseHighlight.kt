package com.wz.showcaseview.compose.highlight

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The hole cut into the dim layer over a guide target, and the bounds the guide card is placed
 * against.
 */
sealed interface ShowcaseHighlight {

    @Composable
    fun create(targetCoordinates: LayoutCoordinates): HighlightProperties

    /**
     * A rounded rectangle around the target. The margins are in pixels and widen the target's
     * bounds on each side (top, bottom, left, right); a negative margin narrows that side.
     */
    data class Rectangular(
        val cornerRadius: Dp = 8.dp,
        val topMargin: Float = 0f,
        val bottomMargin: Float = 0f,
        val leftMargin: Float = 0f,
        val rightMargin: Float = 0f,
    ) : ShowcaseHighlight {

        @Composable
        override fun create(targetCoordinates: LayoutCoordinates): HighlightProperties {
            val target = targetCoordinates.boundsInRoot()
            val bounds = Rect(
                left = target.left - leftMargin,
                top = target.top - topMargin,
                right = target.right + rightMargin,
                bottom = target.bottom + bottomMargin,
            )
            return HighlightProperties(
                drawHighlight = {
                    drawRoundRect(
                        color = Color.White,
                        topLeft = bounds.topLeft,
                        size = bounds.size,
                        cornerRadius = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx()),
                        blendMode = BlendMode.Clear,
                    )
                },
                highlightBounds = bounds,
            )
        }
    }
}

/**
 * How a highlight is drawn over the dim layer, and where it lies in root coordinates.
 */
class HighlightProperties(
    val drawHighlight: DrawScope.(LayoutCoordinates) -> Unit,
    val highlightBounds: Rect,
)
