/*
 * Draws a guided-tour overlay: a dimmed full-screen canvas with a highlight drawn for a target,
 * plus one or two dialog boxes placed beside that highlight. ShowcaseView keeps a
 * MutableTransitionState that fades the whole overlay in and out. The visible flag drives that
 * state, and the view reports Appeared or Disappeared once the fade settles. The highlight drawer
 * built from the target coordinates feeds both the background, which draws it, and the dialogs,
 * which place themselves against its bounds. Each dialog measures itself after layout and stores
 * an x/y offset in state, so its position is only right after it has laid out once.
 */
package com.wz.showcaseview.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.wz.showcaseview.compose.highlight.ShowcaseHighlight
import app.core.SequenceShowcaseState

/**
 * Fades the overlay in over duration.width milliseconds and out over duration.height milliseconds.
 * Tapping the dimmed background calls sequenceShowcaseState.start(). The two dialogs take separate
 * offset pairs: X/Y for dialog and X2/Y2 for dialog2.
 */
@Composable
@Suppress("LongParameterList")
fun ShowcaseView(
    visible: Boolean,
    isLastIndex: Boolean,
    sequenceShowcaseState: SequenceShowcaseState,
    targetCoordinates: LayoutCoordinates,
    position: ShowcasePosition = ShowcasePosition.Default.INSTANCE,
    alignment: ShowcaseAlignment = ShowcaseAlignment.Default.INSTANCE,
    duration: ShowcaseDuration = ShowcaseDuration.getDefault(),
    onDisplayStateChanged: (ShowcaseDisplayState) -> Unit = {},
    highlight: ShowcaseHighlight = ShowcaseHighlight.Rectangular(),
    contentOffsetX: Dp = 0.dp,
    contentOffsetY: Dp = 0.dp,
    contentOffsetX2: Dp = 0.dp,
    contentOffsetY2: Dp = 0.dp,
    skipContent: (@Composable () -> Unit)? = null,
    dialog2: (@Composable () -> Unit)? = null,
    dialog: @Composable () -> Unit
) {
    // Starts hidden so that the first visible = true animates a fade-in; remember keeps the same
    // state across recompositions, which the idle check below relies on.
    val transition = remember { MutableTransitionState(false) }
    // Rebuilt on every recomposition from the current coordinates; its drawHighlight lambda goes
    // to the background and its highlightBounds to both dialogs.
    val highlightDrawer = highlight.create(targetCoordinates = targetCoordinates)
    AnimatedVisibility(
        visibleState = transition,
        enter = fadeIn(
            animationSpec = tween(durationMillis = duration.width)
        ),
        exit = fadeOut(
            animationSpec = tween(durationMillis = duration.height)
        )
    ) {
        // Stacking follows call order: background first, then dialog, dialog2 and the skip content
        // on top, so the later children get taps before the full-screen clickable canvas does.
        Box {
            ShowcaseBackground(
                coordinates = targetCoordinates,
                drawHighlight = highlightDrawer.drawHighlight,
                onClick = { sequenceShowcaseState.start() }
            )
            ShowcaseDialog(
                targetRect = targetCoordinates.boundsInRoot(),
                position = position,
                alignment = alignment,
                highlightBounds = highlightDrawer.highlightBounds,
                contentOffsetX = contentOffsetX,
                contentOffsetY = contentOffsetY,
                content = dialog
            )
            if (dialog2 != null) ShowcaseDialog2(
                targetRect = targetCoordinates.boundsInRoot(),
                position = position,
                alignment = alignment,
                highlightBounds = highlightDrawer.highlightBounds,
                contentOffsetX = contentOffsetX2,
                contentOffsetY = contentOffsetY2,
                content = dialog2
            )

            // Skip content is shown only when it is supplied and the current step is not the last
            // one.
            if (null != skipContent && !isLastIndex) skipContent()
        }
    }

    // Re-runs whenever visible changes and only moves the target; AnimatedVisibility then animates
    // currentState toward it.
    LaunchedEffect(visible) {
        transition.targetState = visible
    }
    // Report the display state once the fade animation has settled
    LaunchedEffect(transition.isIdle) {
        // isIdle is true only when currentState equals targetState and no animation is running, so
        // targetState at that moment tells which side the fade ended on.
        if (transition.isIdle) {
            when {
                transition.targetState -> onDisplayStateChanged(ShowcaseDisplayState.Appeared.INSTANCE)
                else -> onDisplayStateChanged(ShowcaseDisplayState.Disappeared.INSTANCE)
            }
        }
    }
}

@Composable
private fun ShowcaseBackground(
    coordinates: LayoutCoordinates,
    drawHighlight: DrawScope.(LayoutCoordinates) -> Unit,
    onClick: () -> Unit = {}
) {
    // Fills the whole overlay; indication = null removes the ripple, and the click also takes any
    // tap that does not land on a dialog above it.
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer(
                alpha = 0.7f
            )
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = { onClick() }
            ),
    ) {
        // The colour alpha combines with the graphicsLayer alpha of 0.7, so the black shows at
        // about 0.7 × 0.7 = 0.49 opacity; the highlight is drawn afterwards within the same layer.
        drawRect(Color.Black.copy(alpha = 0.7f), size = Size(size.width, size.height))
        drawHighlight(coordinates)
    }
}

@Composable
private fun ShowcaseDialog(
    targetRect: Rect,
    position: ShowcasePosition,
    alignment: ShowcaseAlignment,
    highlightBounds: Rect,
    contentOffsetX: Dp = 0.dp,
    contentOffsetY: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // Both offsets start at 0, so the content first lays out at the overlay's top-left corner;
    // writing them from onGloballyPositioned triggers a recomposition that moves it.
    var offsetX by remember { mutableFloatStateOf(0f) }
    var offsetY by remember { mutableFloatStateOf(0f) }
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // Screen size from the configuration is converted to pixels so it can be compared with the
    // root-space rects; the automatic cases split the screen at its halves.
    val screenHeight = with(density) { configuration.screenHeightDp.dp.toPx() }
    val screenWidth = with(density) { configuration.screenWidthDp.dp.toPx() }
    val verticalSpacerPx = with(density) { contentOffsetY.toPx() }
    val horizontalSpacerPx = with(density) { contentOffsetX.toPx() }
    Box(
        modifier = Modifier
            .offset(offsetX.toDp(), offsetY.toDp())
            // Place the content next to the highlight once its own size is known
            .onGloballyPositioned { coordinates ->
                val height = coordinates.size.height
                val center = highlightBounds.center.x
                val width = coordinates.size.width
                // Example for End: highlight right 900 px, content width 300 px and spacer 16 px
                // give 900 - 300 + 16 = 616. With no explicit alignment, the content lines up with
                // the highlight's right edge when the highlight centre is past mid-screen, and
                // with its left edge otherwise. The spacer is always added, so a positive value
                // shifts the content right.
                offsetX = when (alignment) {
                    ShowcaseAlignment.Start.INSTANCE -> highlightBounds.left + horizontalSpacerPx
                    ShowcaseAlignment.End.INSTANCE -> highlightBounds.right - width + horizontalSpacerPx
                    ShowcaseAlignment.CenterHorizontal.INSTANCE -> center - width / 2 + horizontalSpacerPx
                    else -> when {
                        center > (screenWidth / 2) -> highlightBounds.right - width + horizontalSpacerPx
                        else -> highlightBounds.left + horizontalSpacerPx
                    }
                }
                // Top stacks the content above the highlight: top 400, spacer 16 and height 200
                // give 184. In the automatic case the target centre is compared with the midpoint
                // pushed down by the spacer. For example, on a 2000 px screen with a 16 px spacer,
                // the content goes above only when the centre y exceeds 1016.
                offsetY = when (position) {
                    ShowcasePosition.Bottom.INSTANCE -> highlightBounds.bottom + verticalSpacerPx
                    ShowcasePosition.Top.INSTANCE -> highlightBounds.top - verticalSpacerPx - height
                    else -> when {
                        targetRect.center.y > screenHeight / 2 + verticalSpacerPx -> highlightBounds.top - verticalSpacerPx - height
                        else -> highlightBounds.bottom + verticalSpacerPx
                    }
                }
            },
        content = { content() },
        contentAlignment = Alignment.TopStart
    )
}

/**
 * Follows the same placement rules as ShowcaseDialog, with its own remembered offsets so it is
 * placed independently using the X2/Y2 offsets passed from ShowcaseView.
 */
@Composable
private fun ShowcaseDialog2(
    targetRect: Rect,
    position: ShowcasePosition,
    alignment: ShowcaseAlignment,
    highlightBounds: Rect,
    contentOffsetX: Dp = 0.dp,
    contentOffsetY: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    var offsetX by remember { mutableFloatStateOf(0f) }
    var offsetY by remember { mutableFloatStateOf(0f) }
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    val screenHeight = with(density) { configuration.screenHeightDp.dp.toPx() }
    val screenWidth = with(density) { configuration.screenWidthDp.dp.toPx() }
    val verticalSpacerPx = with(density) { contentOffsetY.toPx() }
    val horizontalSpacerPx = with(density) { contentOffsetX.toPx() }
    Box(
        modifier = Modifier
            .offset(offsetX.toDp(), offsetY.toDp())
            // Place the content next to the highlight once its own size is known
            .onGloballyPositioned { coordinates ->
                val height = coordinates.size.height
                val center = highlightBounds.center.x
                val width = coordinates.size.width
                // Width and height come from this same callback, so the offsets follow the content
                // if it changes size.
                offsetX = when (alignment) {
                    ShowcaseAlignment.Start.INSTANCE -> highlightBounds.left + horizontalSpacerPx
                    ShowcaseAlignment.End.INSTANCE -> highlightBounds.right - width + horizontalSpacerPx
                    ShowcaseAlignment.CenterHorizontal.INSTANCE -> center - width / 2 + horizontalSpacerPx
                    else -> when {
                        center > (screenWidth / 2) -> highlightBounds.right - width + horizontalSpacerPx
                        else -> highlightBounds.left + horizontalSpacerPx
                    }
                }
                offsetY = when (position) {
                    ShowcasePosition.Bottom.INSTANCE -> highlightBounds.bottom + verticalSpacerPx
                    ShowcasePosition.Top.INSTANCE -> highlightBounds.top - verticalSpacerPx - height
                    else -> when {
                        targetRect.center.y > screenHeight / 2 + verticalSpacerPx -> highlightBounds.top - verticalSpacerPx - height
                        else -> highlightBounds.bottom + verticalSpacerPx
                    }
                }
            },
        content = { content() },
        contentAlignment = Alignment.TopStart
    )
}

/**
 * Converts a pixel value to Dp with the current density, so 48f at density 2 gives 24.dp; it reads
 * a CompositionLocal and can only be called from composable code.
 */
@Composable
fun Float.toDp(): Dp = with(LocalDensity.current) { this@toDp.toDp() }
