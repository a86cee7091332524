/*
 * Builds the Compose parts of a square chart with twelve cells around a central area. GridLayout
 * places thirteen children on a 4x4 grid and reports the border cells' bounds to its caller.
 * CompassLabels writes direction labels around the edges, and the 34dp side strips show characters
 * stacked one per line, colored by ganZhiColor. On a cell's canvas, DrawFeiHuaLines turns each
 * GongFeiHuaBean into an arrow: buildArrowSegment sets the endpoints, getSiHuaColor the color and
 * drawArrowhead the head. mapTouchPosition converts a GridLayout position into the id that
 * buildArrowSegment expects, firstSetIndex ranks which selection is active, and small helpers read
 * and write Compose state holders.
 */
package app.core

import android.util.Log
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.ziwei.professionalpanlib.bean.GongFeiHuaBean
import core.ItemOffset
import com.wz.platform.base.R.color.base_color_666
import com.wz.platform.ziwei.R
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

//======== 通用 UI 组件 ========

@Composable
fun StyledText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = FontWeight.Normal,
    textAlign: TextAlign = TextAlign.Start,
    includeFontPadding: Boolean = false,
    lineHeight: TextUnit = TextUnit.Unspecified,
    softWrap: Boolean = true
) {
    // Only textAlign and includeFontPadding go through the merged TextStyle; the other arguments
    // go straight to Text, where they override the style. Because includeFontPadding is false by
    // default, Android's extra font padding is dropped and stacked characters sit close together.
    // A null fontWeight keeps the weight already in LocalTextStyle.
    Text(
        modifier = modifier,
        text = text,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight,
        softWrap = softWrap,
        style = LocalTextStyle.current.merge(
            TextStyle(
                textAlign = textAlign,
                platformStyle = PlatformTextStyle(includeFontPadding = includeFontPadding)
            )
        )
    )
}

/**
 * Stacks text one character per line; every styling argument except color is forwarded to each
 * character's StyledText.
 */
@Composable
fun VerticalText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = FontWeight.Normal,
    textAlign: TextAlign = TextAlign.Start,
    lineHeight: TextUnit = TextUnit.Unspecified,
    includeFontPadding: Boolean = false,
    softWrap: Boolean = true
) {
    // The characters are aligned to the start edge and packed from the top, and the lineHeight
    // passed in sets the distance between them, since each character is a separate Text.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Each character becomes its own line, and its color comes from ganZhiColor for that single
        // character, not from the color parameter.
        text.forEach { char ->
            StyledText(
                color=ganZhiColor(char.toString()),
                text = char.toString(),
                fontSize = fontSize,
                fontWeight = fontWeight,
                textAlign = textAlign,
                lineHeight = lineHeight,   // ← 转传
                includeFontPadding = includeFontPadding,
                softWrap = softWrap
            )
        }
    }

}

@Composable
fun SideTitleBar(title: String) {
    // A fixed 34dp white strip as tall as its parent allows, with the title stacked and centered
    // in it and a thin divider drawn over its start edge.
    Box(
        modifier = Modifier
            .width(34.dp)
            .background(color = Color.White)
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        VerticalText(
            modifier = Modifier.align(Alignment.Center),
            text = title,
            color = colorResource(R.color.color_9196A1),
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Start,
            lineHeight = 15.sp,
            includeFontPadding = false
        )
        // The background is applied after the padding, so the 0.5dp line is colored over the full
        // height minus 6dp at top and bottom; with TopStart content alignment it sits at the start
        // edge.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(0.5.dp)
                .padding(top = 6.dp, bottom = 6.dp)
                .background(color = colorResource(R.color.color_D8D8D8))
        )
    }
}

/**
 * Overlays four label groups on one full-size Box: two rows pinned to the top and bottom, each
 * holding two labels, and two columns pinned to the start and end edges, each split into four
 * slots of equal height.
 */
@Composable
fun CompassLabels() {
    Box(modifier = Modifier.fillMaxSize()) {
        // 上：正南方 —— 南偏西
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Each label in a row has weight 1f, so the two labels split the width evenly and each
            // is centered in its half.
            StyledText(
                modifier = Modifier.fillMaxWidth().weight(1f),
                text = "正南方",
                fontSize = 8.5.sp,
                fontWeight = null,

                color = colorResource(base_color_666),
                textAlign = TextAlign.Center,
                includeFontPadding = true,
            )
            StyledText(
                modifier = Modifier.fillMaxWidth().weight(1f),
                text = "南偏西",
                fontSize = 8.5.sp,
                fontWeight = null,
                color = colorResource(base_color_666),
                textAlign = TextAlign.Center,
                includeFontPadding = true,
            )
        }

        // 下：北偏东 —— 正北方
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            StyledText(
                modifier = Modifier.fillMaxWidth().weight(1f),
                text = "北偏东",
                fontSize = 8.5.sp,
                fontWeight = null,
                color = colorResource(base_color_666),
                textAlign = TextAlign.Center,
                includeFontPadding = true,
            )
            StyledText(
                modifier = Modifier.fillMaxWidth().weight(1f),
                text = "正北方",
                fontSize = 8.5.sp,
                fontWeight = null,
                color = colorResource(base_color_666),
                textAlign = TextAlign.Center,
                includeFontPadding = true,
            )
        }


        // 左：东侧方位，逐字竖排
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterStart),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Each slot takes a quarter of the column height and centers its characters
            // vertically. Kotlin's split("") also yields an empty string before the first
            // character and after the last, so each slot renders five StyledText entries: two of
            // them empty, with the three characters in between.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Center

            ) {
                "南偏东".split("").forEach {
                    StyledText(
                        text = it,
                        fontSize = 8.5.sp,
                        fontWeight = null,
                        color = colorResource(base_color_666),
                        textAlign = TextAlign.Center,
                        includeFontPadding = true,
                    )
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start

            ) {
                "东偏南".split("").forEach {
                    StyledText(
                        text = it,
                        fontSize = 8.5.sp,
                        fontWeight = null,
                        color = colorResource(base_color_666),
                        textAlign = TextAlign.Center,
                        includeFontPadding = true,
                    )
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start

            ) {
                "正东方".split("").forEach {
                    StyledText(
                        text = it,
                        fontSize = 8.5.sp,
                        fontWeight = null,
                        color = colorResource(base_color_666),
                        textAlign = TextAlign.Center,
                        includeFontPadding = true,
                    )
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start

            ) {
                "东偏北".split("").forEach {
                    StyledText(
                        text = it,
                        fontSize = 8.5.sp,
                        fontWeight = null,
                        color = colorResource(base_color_666),
                        textAlign = TextAlign.Center,
                        includeFontPadding = true,
                    )
                }
            }
        }


        // 右：西侧方位，逐字竖排
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterEnd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Mirrors the left column on the end edge, with the same four weighted slots and the
            // same split into single characters.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start

            ) {
                "西偏南".split("").forEach {
                    StyledText(
                        text = it,
                        fontSize = 8.5.sp,
                        fontWeight = null,
                        color = colorResource(base_color_666),
                        textAlign = TextAlign.Center,
                        includeFontPadding = true,
                    )
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start

            ) {
                "正西方".split("").forEach {
                    StyledText(
                        text = it,
                        fontSize = 8.5.sp,
                        fontWeight = null,
                        color = colorResource(base_color_666),
                        textAlign = TextAlign.Center,
                        includeFontPadding = true
                    )
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start

            ) {
                "西偏北".split("").forEach {
                    StyledText(
                        text = it,
                        fontSize = 8.5.sp,
                        fontWeight = null,
                        color = colorResource(base_color_666),
                        textAlign = TextAlign.Center,
                        includeFontPadding = true
                    )
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start

            ) {
                "北偏西".split("").forEach {
                    StyledText(
                        text = it,
                        fontSize = 8.5.sp,
                        fontWeight = null,
                        color = colorResource(base_color_666),
                        textAlign = TextAlign.Center,
                        includeFontPadding = true
                    )
                }
            }
        }
    }
}




/**
 * Places thirteen children on a 4x4 grid: twelve in the border cells and child 12 at the corner of
 * the central block. After each placement pass it hands the bounds of the twelve border cells to
 * onReturn.
 */
@Composable
fun GridLayout(
    modifier: Modifier = Modifier,
    spacing: Float,
    onReturn: (
        List<ItemOffset>
    ) -> Unit,
    content: @Composable () -> Unit
) {
    // One ItemOffset is collected per outer cell in placement order (top 0-3, then 4, 5, 6, 7, then
    // bottom 8-11), so list position k describes placeables[k] and is handed to onReturn in that
    // order.
    val itemOffset = ArrayList<ItemOffset>()
    // Every child is measured with the full incoming constraints rather than a cell size, so a
    // child can be as large as the whole layout; fitting it to a cell is left to the child's own
    // modifiers.
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        // The maximum constraints become the layout's own size, so this layout expects bounded
        // width and height from its parent.
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        val cols = 4
        val rows = 4
        // Integer division: for a 402 x 400 px area, cellW and cellH are both 100, and the 2 px
        // left over stay empty at the right.
        val cellW = width / cols
        val cellH = height / rows

        // Children are read by fixed index 0..12, so the content must emit at least 13 layout
        // children or placement throws IndexOutOfBoundsException; children after the thirteenth
        // are measured but never placed.
        layout(width, height) {
            // The list is cleared on every placement pass, so a re-layout does not append a second
            // set of twelve entries; onReturn receives this same list instance each time.
            itemOffset.clear()
            // 中央
            placeables[12].placeRelative(cellW, cellH)

            // 顶部 (0-3)
            for (i in 0..3) {
                // Child i of the top row goes at x = i*cellW. With cellW and cellH at 100 and
                // spacing 8, child 2 gets ItemOffset(208, 8, 308, 108), which is its left, top,
                // right and bottom edges, each plus spacing.
                placeables[i].placeRelative(i * cellW, 0)
                itemOffset.add(
                    ItemOffset(
                        i * cellW.toFloat() + spacing,
                        0 + spacing,
                        i * cellW.toFloat() + cellW + spacing,
                        0 + cellH + spacing
                    )
                )
            }
            // 第二行：左 4、右 5
            placeables[4].placeRelative(0, cellH)
            itemOffset.add(
                ItemOffset(
                    0 + spacing,
                    1 * cellH.toFloat() + spacing,
                    0 + cellW + spacing,
                    1 * cellH.toFloat() + cellH + spacing
                )
            )
            // Side cells use x = 0 or x = 3*cellW, so in rows 1 and 2 the middle two columns stay
            // free for the central child placed at (cellW, cellH).
            placeables[5].placeRelative(3 * cellW, cellH)
            itemOffset.add(
                ItemOffset(
                    3 * cellW.toFloat(), 1 * cellH.toFloat(),
                    3 * cellW.toFloat() + cellW + spacing, 1 * cellH.toFloat() + cellH + spacing
                )
            )

            // 第三行：左 6、右 7
            placeables[6].placeRelative(0, 2 * cellH)
            itemOffset.add(
                ItemOffset(
                    0 + spacing,
                    2 * cellH.toFloat(),
                    0 + cellW + spacing,
                    2 * cellH.toFloat() + cellH + spacing
                )
            )
            placeables[7].placeRelative(3 * cellW, 2 * cellH)
            itemOffset.add(
                ItemOffset(
                    3 * cellW.toFloat(), 2 * cellH.toFloat(),
                    3 * cellW.toFloat() + cellW + spacing, 2 * cellH.toFloat() + cellH + spacing
                )
            )

            // 底部 (8-11)
            for (i in 0..3) {
                // Children 8..11 fill the last row left to right, so the reported list ends with
                // the bottom cells in that order.
                placeables[i + 8].placeRelative(i * cellW, 3 * cellH)
                itemOffset.add(
                    ItemOffset(
                        i * cellW.toFloat() + spacing,
                        3 * cellH.toFloat() + spacing,
                        i * cellW.toFloat() + cellW + spacing,
                        3 * cellH.toFloat() + cellH + spacing
                    )
                )
            }
            // 回传各格的坐标列表
            onReturn(itemOffset)
        }

    }
}


/**
 * 左侧「上下文字」按钮，样式与 [VerticalCharButton] 对齐：
 * - 选中：EAE9FE 底；未选中：白底
 * - 一条 0.5dp 的竖直分隔线
 * - 文本用 Column 包裹，上下各 7dp 内边距；分隔线上下各内缩 6dp
 */
@Composable
fun TopBottomButton(
    topString: String,
    bottomString: String,
    selected: Boolean,
    height: Dp = 0.dp,
    onClick: () -> Unit
) {
    // Uses the same 34dp strip as SideTitleBar, but the background changes with selected and taps
    // go to onClick through clickableWithoutRipple.
    Box(
        modifier = Modifier
            .width(34.dp)
            .background(
                if (selected) colorResource(R.color.color_EAE9FE) else Color.White
            )
            .clickableWithoutRipple { onClick.invoke() }
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 7.dp, bottom = 7.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An empty Box of the given height pushes topString down; with the default 0.dp it
            // takes no space.
            Box(
                modifier = Modifier.height(height)
            )
            Text(
                text = topString,
                color = Color.Black,
                fontSize = 9.sp,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                textAlign = TextAlign.Center,
                lineHeight = 11.sp
            )
            // The weighted Spacer takes all free height, so topString stays at the top and the
            // last character of bottomString rests on the 7dp bottom padding.
            Spacer(modifier = Modifier.fillMaxHeight().weight(1f))
            // bottomString is drawn one character per line, each colored by ganZhiColor.
            bottomString.forEach { char ->
                Text(
                    text = char.toString(),
                    color = ganZhiColor(char.toString()),
                    fontSize = 13.sp,
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                )
            }

        }


        // 分隔线：宽度 0.5dp，上下各内缩 6dp
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(0.5.dp)
                .padding(top = 6.dp, bottom = 6.dp)
                .background(color = colorResource(R.color.color_D8D8D8))
        )
    }
}

/**
 * 左侧竖排按钮：样式与 [TopBottomButton] 对齐：
 * - 选中：EAE9FE 底；未选中：白底
 * - 一条 0.5dp、上下内缩 6dp 的分隔线
 * - 文本用 Column 包裹，上下各 7dp 内边距
 */
@Composable
fun VerticalCharButton(content: String, selected: Boolean, onClick: () -> Unit) {
    // Uses the same frame, colors and divider as TopBottomButton, but shows a single string
    // centered vertically.
    Box(
        modifier = Modifier
            .width(34.dp)
            .background(
                if (selected) colorResource(R.color.color_EAE9FE) else Color.White
            )
            .clickableWithoutRipple { onClick.invoke() }
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 7.dp, bottom = 7.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each character gets its own line and its own ganZhiColor, and turns SemiBold when
            // selected.
            content.forEach { line ->
                Text(
                    modifier = Modifier,
                    text = line.toString(),
                    color = ganZhiColor(line.toString()),
                    fontSize = 13.sp,
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                )
            }
        }

        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(0.5.dp)
                .padding(top = 6.dp, bottom = 6.dp)
                .background(color = colorResource(R.color.color_D8D8D8))
        )
    }
}

/**
 * Draws one arrow for each GongFeiHuaBean over the cell whose id is position; the arrows are
 * spread apart so that several arrows on the same cell stay readable.
 */
@Composable
fun DrawFeiHuaLines(
    position: Int,
    feiHua: List<GongFeiHuaBean>,
) {
    // The canvas fills its parent, so size is the cell's drawing area; segments from
    // buildArrowSegment are given relative to it and reach past its bounds.
    Canvas(modifier = Modifier.fillMaxSize()) {
        // Every segment is built with the same position, so the segments differ only in type and
        // color until the shift below is applied.
        val list = ArrayList<ArrowSegment>()
        for (fei in feiHua) {
            list.add(
                buildArrowSegment(
                    fei.type,
                    position,
                    size.width.toFloat(),
                    size.height.toFloat(),
                    getSiHuaColor(
                        fei.siHuaType
                    )
                )
            )
        }

        // The shaft stroke and the wing length of the arrowhead are converted from dp using this
        // DrawScope's density.
        val stroke = 1.dp.toPx()
        val arrowSize = 6.dp.toPx()
        // This is a running shift in pixels, not a cell id. It starts at 0 and grows by 10dp after
        // each arrow: at density 3, the first three arrows are offset by 0, 30 and 60 px and lie
        // side by side instead of on top of each other.
        var index = 0f
        list.forEach { arrow ->
            if (arrow.type == 1) {
                // For type 1, ids 0, 1, 2, 6 and 7 are shifted along x and ids 3, 4, 5, 9 and 10
                // along y, so vertical segments move sideways and horizontal ones move down.
                when (arrow.index) {
                    0, 1, 2, 6, 7 -> {
                        val s = Offset(arrow.startOffset.x + index, arrow.startOffset.y)
                        val e = Offset(arrow.endOffset.x + index, arrow.endOffset.y)
                        drawLine(arrow.color, s, e, stroke)
                        drawArrowhead(s, e, arrow.color, arrowSize)
                    }

                    3, 4, 5, 9, 10 -> {
                        val s = Offset(arrow.startOffset.x, arrow.startOffset.y + index)
                        val e = Offset(arrow.endOffset.x, arrow.endOffset.y + index)
                        drawLine(arrow.color, s, e, stroke)
                        drawArrowhead(s, e, arrow.color, arrowSize)
                    }

                    // For corner ids 8 and 11, the start moves left by the shift while the end
                    // moves both left and down by it.
                    8, 11 -> {
                        val s = Offset(arrow.startOffset.x - index, arrow.startOffset.y)
                        val e = Offset(arrow.endOffset.x - index, arrow.endOffset.y + index)
                        drawLine(arrow.color, s, e, stroke)
                        drawArrowhead(s, e, arrow.color, arrowSize)
                    }
                }
            } else {
                // Shifts match the type 1 branch except that id 5 moves along x. An id outside
                // 0..11 matches no branch here or above, so its arrow is skipped but the shift
                // still grows.
                when (arrow.index) {
                    0, 1, 2, 5, 6, 7 -> {
                        val s = Offset(arrow.startOffset.x + index, arrow.startOffset.y)
                        val e = Offset(arrow.endOffset.x + index, arrow.endOffset.y)
                        drawLine(arrow.color, s, e, stroke)
                        drawArrowhead(s, e, arrow.color, arrowSize)
                    }

                    3, 4, 9, 10 -> {
                        val s = Offset(arrow.startOffset.x, arrow.startOffset.y + index)
                        val e = Offset(arrow.endOffset.x, arrow.endOffset.y + index)
                        drawLine(arrow.color, s, e, stroke)
                        drawArrowhead(s, e, arrow.color, arrowSize)
                    }

                    8, 11 -> {
                        val s = Offset(arrow.startOffset.x - index, arrow.startOffset.y)
                        val e = Offset(arrow.endOffset.x - index, arrow.endOffset.y + index)
                        drawLine(arrow.color, s, e, stroke)
                        drawArrowhead(s, e, arrow.color, arrowSize)
                    }
                }
            }
            index += 10.dp.toPx()
        }

    }

}


/**
 * These are thin accessors for Compose state holders; a read inside composition or a draw block
 * subscribes that scope to later writes.
 */
fun readFloatState(state: MutableFloatState): Float = state.floatValue


/**
 * Setting intValue notifies every scope that read the state, so they recompose; assignIntState
 * below does exactly the same.
 */
fun writeIntState(state: MutableIntState, value: Int) {
    state.intValue = value
}

fun readIntState(state: MutableIntState): Int = state.intValue

fun assignIntState(state: MutableIntState, value: Int) {
    state.intValue = value
}


fun writeFloatState(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

/**
 * Reads and writes of MutableState go through the snapshot system in the same way as the primitive
 * Int and Float versions above.
 */
fun readOffsetState(state: MutableState<Offset>): Offset = state.value

fun writeOffsetState(state: MutableState<Offset>, value: Offset) {
    state.value = value
}

fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value

fun writeBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/// DrawScope.drawArrowhead: 在 tip 处绘制一个两侧短线的箭头
fun DrawScope.drawArrowhead(
    from: Offset,
    tip: Offset,
    color: Color,
    arrowSize: Float,              // 箭头两翼长度
    width: Dp = 1.dp
) {
    // atan2 gives the direction from from to tip in radians, with y growing downward on the
    // canvas. If the two points coincide, it returns 0 and the wings open as they would for a
    // segment pointing along +x.
    val angle = atan2((tip.y - from.y).toDouble(), (tip.x - from.x).toDouble())
    // 两翼与主线的夹角为 25°（弧度）
    val left = angle - 0.4363323129985824
    val right = angle + 0.4363323129985824
    // Each wing end lies arrowSize back from the tip along a rotated direction. For example, from
    // (0,0) to tip (10,0) with arrowSize 6: the angle is 0, cos 25° is about 0.906 and sin 25°
    // about 0.423, so p1 is about (4.56, 2.54) and p2 about (4.56, -2.54), a V that opens toward
    // from.
    val p1 = Offset(tip.x - arrowSize * cos(left).toFloat(), tip.y - arrowSize * sin(left).toFloat())
    val p2 = Offset(tip.x - arrowSize * cos(right).toFloat(), tip.y - arrowSize * sin(right).toFloat())
    // The wing stroke comes from width, not from the shaft's stroke; DrawFeiHuaLines keeps the 1dp
    // default, which matches its 1dp shaft.
    val stroke = width.toPx()
    drawLine(color, tip, p1, strokeWidth = stroke)
    drawLine(color, tip, p2, strokeWidth = stroke)
}

/**
 * buildArrowSegment — 按 type（是否为 1）和 index（0..11）返回对应箭头段（起/止点 + 颜色 + index）
 */
fun buildArrowSegment(
    type: Int,
    index: Int,
    width: Float,
    height: Float,
    color: Color,
): ArrowSegment {
    var start: Offset
    var end: Offset
    // offset is whatever ViewFinder.dpToPx returns for 6f with the app context. Each segment
    // starts offset inside a cell edge or corner and ends offset outside it, and the arrowhead is
    // drawn at the end.
    val offset = ViewFinder.dpToPx(AppContextHolder.instance.context, 6f).toFloat()

    // Type 1 puts the segment on the cell's outer side for its id, pointing away from the chart.
    // Other types use the opposite side, pointing toward the center. With ids numbered as
    // mapTouchPosition returns them, ids 0 and 1 are bottom-row cells, so type 1 crosses their
    // bottom edge downward.
    if (type == 1) {
        when (index) {
            // Example with width 300, height 200 and offset 18: start is (150, 182) and end is
            // (150, 218), so the tip lies 18 px below the cell.
            0, 1 -> {
                start = Offset(width / 2, height - offset)  // 底中
                end = Offset(width / 2, height + offset)  // 底中 下端
            }

            2 -> {
                // 底左 上端
                start = Offset(offset, height - offset)
                // 底左 下端
                end = Offset(-offset, height + offset)
            }

            3, 4 -> {
                // 左中 右端
                start = Offset(offset, height / 2)
                // 左中 左端
                end = Offset(-offset, height / 2)
            }

            5 -> {
                // 顶左 右端
                start = Offset(offset, offset)
                // 顶左 左端
                end = Offset(-offset, -offset)
            }

            6, 7 -> {
                // 顶中 下端
                start = Offset(width / 2, offset)
                // 顶中 上端
                end = Offset(width / 2, -offset)
            }

            8 -> {
                // 顶右 下端
                start = Offset(width - offset, offset)
                // 顶右 上端
                end = Offset(width + offset, -offset)
            }

            9, 10 -> {
                // 右中 左端
                start = Offset(width - offset, height / 2)
                // 右中 右端
                end = Offset(width + offset, height / 2)
            }

            11 -> {
                // 底右 上端
                start = Offset(width - offset, height - offset)
                // 底右 下端
                end = Offset(width + offset, height + offset)
            }

            else -> {
                // Ids outside 0..11 give a zero-length segment at the origin, and DrawFeiHuaLines
                // draws nothing for them.
                start = Offset(0f, 0f)
                end = Offset(0f, 0f)
            }
        }
    } else {
        // Each case here mirrors the type 1 case for the same id through the cell center: 0 and 1
        // use the top edge instead of the bottom, 2 the top-right corner instead of the
        // bottom-left, 3 and 4 the right edge instead of the left, and so on.
        when (index) {
            0, 1 -> {
                start = Offset(width / 2, offset)
                end = Offset(width / 2, -offset)
            }

            2 -> {
                start = Offset(width - offset, offset)
                end = Offset(width + offset, -offset)
            }

            3, 4 -> {
                start = Offset(width - offset, height / 2)
                end = Offset(width + offset, height / 2)
            }

            5 -> {
                start = Offset(width - offset, height - offset)
                end = Offset(width + offset, height + offset)
            }

            6, 7 -> {
                start = Offset(width / 2, height - offset)
                end = Offset(width / 2, height + offset)
            }

            8 -> {
                start = Offset(offset, height - offset)
                end = Offset(-offset, height + offset)
            }

            9, 10 -> {
                start = Offset(offset, height / 2)
                end = Offset(-offset, height / 2)
            }

            11 -> {
                start = Offset(offset, offset)
                end = Offset(-offset, -offset)
            }

            else -> {
                start = Offset(0f, 0f)
                end = Offset(0f, 0f)
            }

        }
    }
    // The segment keeps index and type so that DrawFeiHuaLines can choose which axis to shift it
    // along.
    return ArrowSegment(index, type, start, end, color = color)
}

fun firstSetIndex(
    siHuaLu: Int,
    siHuaQuan: Int,
    siHuaKe: Int,
    siHuaJi: Int,
    touchIndex: Int,
): Int {
    // -1 marks an unset value, and the first set value wins in the order touchIndex, siHuaJi,
    // siHuaKe, siHuaQuan, siHuaLu. For example, siHuaLu 3, siHuaJi 7 and touchIndex -1 give 4, and
    // all five at -1 give 0.
    return when {
        touchIndex != -1 -> 5
        siHuaJi != -1 -> 4
        siHuaKe != -1 -> 3
        siHuaQuan != -1 -> 2
        siHuaLu != -1 -> 1
        else -> 0
    }
}

fun getSiHuaColorRes(siHuaText: String): Int {
    // Maps each of the four characters to its color resource; any other text falls back to the
    // base module's white resource.
    return when (siHuaText) {
        "禄" -> R.color.color_sihua_lu
        "权" -> R.color.color_sihua_quan
        "科" -> R.color.color_sihua_ke
        "忌" -> R.color.color_sihua_ji
        else -> com.wz.platform.base.R.color.white
    }
}

fun getSiHuaColor(siHuaText: String): Color {
    // Returns literal colors instead of resources and is the function DrawFeiHuaLines uses; any
    // siHuaType other than the four characters gives opaque white, so that arrow is drawn in
    // white.
    return when (siHuaText) {
        "禄" -> Color(0xFF069400)
        "权" -> Color(0xFF4F39A7)
        "科" -> Color(0xFF3A72CF)
        "忌" -> Color(0xFFFF2B27)
        else -> Color(0xFFFFFFFF)
    }
}

fun mapTouchPosition(touchIndex: Int): Int {
    // Every call is logged at error level under the tag "test".
    Log.e("test", "点击位置：" + touchIndex)
    // This is a one-to-one reordering of 0..11. Read against GridLayout's order (top 0-3, sides
    // 4-7, bottom 8-11), the ids run clockwise from the third bottom cell: 10 to 0, 9 to 1,
    // bottom-left 8 to 2, up the left side 6 to 3 and 4 to 4, across the top 0..3 to 5..8, down
    // the right 5 to 9 and 7 to 10, then 11 to 11. Any other input returns -1.
    return when (touchIndex) {
        //判断点按位置是哪个我们业务中的id
        0 ->
            5

        1 ->
            6

        2 ->
            7

        3 ->
            8

        4 ->
            4

        5 ->
            9

        6 ->
            3

        7 ->
            10

        8 ->
            2

        9 ->
            1

        10 ->
            0

        11 ->
            11

        else -> -1
    }
}
