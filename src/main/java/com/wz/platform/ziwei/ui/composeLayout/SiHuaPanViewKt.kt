/*
 * Draws a zoomable, pannable chart board from one FeiXingPanDataBean: twelve cells around the edge
 * of a 4x4 grid, a 2x2 info panel in the middle, and red arrow lines across the board and inside
 * cells. SiHuaPanView holds the shared transform and selection state and stacks three pointer
 * handlers on one box. It passes the selection down to GongGrid, which lays out GongCell and
 * BasicInfoPanel through GridLayout and sends cell positions back up so taps can be hit-tested.
 * FeiXingLines draws the type 0 feiHua links between cells, and GongFeiHuaLines draws the type 1
 * marks inside each cell. detectZoomWhile only takes pinches and pans while a flag allows it, and
 * the first pointer handler keeps that flag current.
 */
package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChanged
import kotlin.math.abs
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velviria.ziwei.professionalpanlib.bean.FeiXingPanDataBean
import com.velviria.ziwei.professionalpanlib.bean.GongFeiHuaBean
import com.velviria.ziwei.professionalpanlib.bean.PanSiHuaBean
import com.wz.platform.ziwei.R
import app.core.AppContextHolder
import app.core.ConfigPrefs
import app.core.ViewFinder
import core.ItemOffset
import app.core.GridLayout
import app.core.VerticalText
import app.core.CompassLabels
import app.core.StyledText
import app.core.ResUtils
import app.core.drawArrowhead
import app.core.ganZhiColor
import app.core.getSiHuaColorRes

/**
 * Root composable for the board. Scale, offset and the selected cell are remembered here and
 * applied through one graphicsLayer, so zooming never changes layout. The cell and panel sizes
 * come from the measured constraints.
 */
@Composable
fun SiHuaPanView(
    feiXingPanDataBean: FeiXingPanDataBean,
    gongIndex:Int,
    layerIndex:Int
) {

    // Current zoom factor. Pinch and double tap keep it within minScale..maxScale, and
    // graphicsLayer reads it on each frame.
    var scale by remember { mutableFloatStateOf(1f) }
    // Translation in pixels applied after scaling. It is always clamped to ±size*(scale-1)/2 on
    // each axis, so it falls to zero whenever scale is 1.
    var offset by remember { mutableStateOf(Offset.Zero) }
    // Gate read by detectZoomWhile on every event. It is written only by the Initial-pass handler
    // below.
    var isCanZooming by remember { mutableStateOf(true) }
    var currentEventCount by remember { mutableIntStateOf(0) }
    // Board cell picked by tapping, where -1 means none. GongGrid compares it with each cell's
    // data index to choose the highlighted background.
    var currentSelectedIndex by remember { mutableIntStateOf(-1) }
    var selectedIndex by remember { mutableIntStateOf(0) }

    // Filled by GongGrid's onReturn with the cell positions GridLayout reports. The tap handler
    // searches it through findItemOffsetIndex.
    var itemOffset = mutableListOf<ItemOffset>()

    // Zoom bounds. Double tap jumps between these two values, and a pinch is clamped to them.
    val minScale = 1f
    val maxScale = 2f

    // The height is fixed at 500dp, so maxHeight below is normally 500dp. All three pointerInput
    // blocks use key Unit, so they are never restarted. They see fresh values because they read
    // the delegated state each time.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .height(500.dp)
            .pointerInput(Unit) {
                // 记录当前手指数量，决定是否允许缩放
                awaitEachGesture {
                    // Watches every event of a gesture until all fingers lift. It uses
                    // PointerEventPass.Initial, so the flag is updated before detectZoomWhile,
                    // which runs in the Main pass, reads it for the same event.
                    do {
                        val event = awaitPointerEvent(PointerEventPass.Initial)
                        currentEventCount = event.changes.size
                        // Zooming is allowed with two or more fingers, or with any finger count
                        // once zoomed in. One finger at scale 1 gives false, so that drag is left
                        // for the page.
                        isCanZooming = event.changes.size > 1 || scale > minScale
                    } while (event.changes.any { it.pressed })
                }
            }
            .pointerInput(Unit) {
                // On double tap the point under the finger stays put. With width 1000, a tap at
                // x=750 and scale 1, the target is 2 and scaleChange is 2. offsetX = 250*2-250 =
                // 250, so offset.x becomes -250, within ±500. At scale 2 the tapped point sits 500
                // right of centre, and -250 brings it back to 250. Zooming out gives a maxOffset
                // of 0, which snaps offset to zero.
                detectTapGestures(
                    onDoubleTap = { tapOffset: Offset ->
                        // 双击在最小与最大缩放之间切换，并以点击位置为中心
                        val targetScale = if (scale > minScale) minScale else maxScale
                        val scaleChange = targetScale / scale
                        scale = targetScale
                        val offsetX = (tapOffset.x - size.width / 2) * scaleChange - (tapOffset.x - size.width / 2)
                        val offsetY = (tapOffset.y - size.height / 2) * scaleChange - (tapOffset.y - size.height / 2)
                        val maxOffsetX = size.width * (scale - 1) / 2
                        val maxOffsetY = size.height * (scale - 1) / 2
                        offset = Offset(
                            (offset.x - offsetX).coerceIn(-maxOffsetX, maxOffsetX),
                            (offset.y - offsetY).coerceIn(-maxOffsetY, maxOffsetY)
                        )
                    },
                    onTap = { tapOffset: Offset ->
                        val index = findItemOffsetIndex(itemOffset, tapOffset)
                        if (currentSelectedIndex == index) {
                            // Tapping the cell that is already selected clears the selection.
                            currentSelectedIndex = -1
                        } else {
                            // Any other result from findItemOffsetIndex becomes the new selection
                            // as it stands.
                            currentSelectedIndex = index
                        }
                    }
                )
            }
            .pointerInput(Unit) {
                // Each accepted move multiplies scale by the zoom step and then clamps it. The
                // offset bound is recomputed from the new scale, so zooming out also pulls the
                // offset back inside.
                detectZoomWhile({ isCanZooming }) { pan, zoom ->
                    // 更新缩放
                    scale = (scale * zoom).coerceIn(minScale, maxScale)
                    // 更新偏移
                    val maxOffsetX = size.width * (scale - 1) / 2
                    // The content grows by size*(scale-1) and graphicsLayer scales around the
                    // centre, so half of that is the most it can shift. For example, width 1000 at
                    // scale 1.5 allows ±250, which keeps the scaled edges from coming inside the
                    // viewport.
                    val maxOffsetY = size.height * (scale - 1) / 2
                    // Pan is added in screen pixels, so a drag moves the content by the same
                    // distance at every zoom level.
                    offset = Offset(
                        (offset.x + pan.x).coerceIn(-maxOffsetX, maxOffsetX),
                        (offset.y + pan.y).coerceIn(-maxOffsetY, maxOffsetY)
                    )
                }
            }
            .clipToBounds()
    ) {
        // The cell size is the available space less the 20dp taken by GongGrid's 10dp padding on
        // each side, divided into four, plus baseMargin. A 360dp width gives 340/4+0.5 = 85.5dp,
        // and the 500dp height gives 120.5dp.
        val baseMargin = 0.5.dp
        val itemWidth = (maxWidth - 20.dp) / 4 + baseMargin
        val itemHeight = (maxHeight - 20.dp) / 4 + baseMargin


        // graphicsLayer uses its default centre pivot, which the offset formulas above depend on.
        // Hit testing for taps still happens in the outer, untransformed box.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(
                    scaleX = scale,
                    scaleY = scale,
                    translationX = offset.x,
                    translationY = offset.y
                )
        ) {
            // The Dp sizes are passed as raw floats and turned back into dp inside GongGrid.
            GongGrid(
                feiXingPanDataBean = feiXingPanDataBean,
                itemWidth = itemWidth.value,
                itemHeight = itemHeight.value,
                baseMargin = baseMargin.value,
                selectedIndex = currentSelectedIndex,
                gongIndex = gongIndex,
                layerIndex = layerIndex,
                onReturn = { itemOffsetNew ->
                    itemOffset.clear()
                    itemOffset.addAll(itemOffsetNew)
                }
            )
            // Drawn after the grid inside the same transformed box, so it lies on top of the grid
            // and scales and pans with it.
            CompassLabels()
        }
    }
}

/**
 * Builds the twelve cells and the central panel inside GridLayout, then lays the cross-board lines
 * over them. Cell positions flow back up through onReturn.
 */
@Composable
fun GongGrid(
    feiXingPanDataBean: FeiXingPanDataBean,
    itemWidth: Float,
    itemHeight: Float,
    baseMargin: Float,
    selectedIndex: Int,
    gongIndex: Int,
    layerIndex: Int,
    onReturn: (List<ItemOffset>)->Unit
) {
    // Background for every cell that is not highlighted.
    val backgroundColor = Color.White // Default background color

    Box(modifier = Modifier
        .fillMaxSize()
        .padding(10.dp),
    ) {
        // The 10dp spacing is converted to pixels for GridLayout. The twelve cells are emitted
        // first and the central panel last. The offsets GridLayout reports are passed on to the
        // caller unchanged.
        GridLayout(
            modifier = Modifier.background(Color.Transparent),
            spacing = ViewFinder.dp2px(AppContextHolder.instance.context, 10f).toFloat(),
            onReturn = { offsetNew->
                onReturn(offsetNew)
            }
        ) {
            // Slot i is the order of emission into GridLayout, and correctedIndex is the shiErGong
            // entry shown in that slot.
            for (i in 0 until 12) {

                // The twelve slots map to twelve distinct indices: 0-3 map to 5-8, and then 4→4,
                // 5→9, 6→3, 7→10, 8→2, 9→1, 10→0 and 11→11.
                val correctedIndex = when (i) {
                    0, 1, 2, 3 -> i + 5
                    4 -> 4
                    5 -> 9
                    6 -> 3
                    7 -> 10
                    8 -> 2
                    9 -> 1
                    11 -> 11
                    else -> 0 // Handle default case (e.g., for index 10 or invalid indices)
                }

                // Determine the background color based on the selected index
                val cellBackgroundColor = if (selectedIndex == -1) {
                    backgroundColor // Default background color if no selection
                } else if (selectedIndex == correctedIndex) {
                    colorResource(id = R.color.color_F1EFFC) // Selected background color
                } else {
                    backgroundColor // Default background color for non-selected cells
                }
                // Define the shape and border color for each cell
                val shape = RoundedCornerShape(3.dp)
                val borderColor = colorResource(id = com.wz.platform.base.R.color.base_color_999)

                // Each cell gets its data index as gongIndex. The caller's gongIndex is passed on
                // as gongIndexSetting, which picks the ziWeiDaYun entry.
                GongCell(
                    modifier = Modifier
                        .width(itemWidth.dp)
                        .height(itemHeight.dp)
                        .background(cellBackgroundColor) // Apply the dynamic background color
                        .border(
                            width = 0.5.dp,
                            color = borderColor,
                            shape = shape
                        ),
                    dataBean = feiXingPanDataBean,
                    gongIndex = correctedIndex,
                    selectedIndex = selectedIndex, // Pass selectedIndex to the child composable
                    gongIndexSetting = gongIndex,
                    layerIndex = layerIndex
                )
            }
            // 中央节点 2x2
            BasicInfoPanel(
                modifier = Modifier
                    .width((itemWidth * 2 - baseMargin * 2).dp)
                    .height((itemHeight * 2 - baseMargin * 2).dp)
                    .background(Color.White)
                    .border(
                        width = 0.5.dp,
                        color = colorResource(id = com.wz.platform.base.R.color.base_color_999),
                        shape = RoundedCornerShape(3.dp)
                    ),
                dataBean = feiXingPanDataBean
            )
        }

        // Declared after GridLayout in the same padded Box, so the lines are drawn over the cells
        // and the panel.
        FeiXingLines(feiXingPanDataBean)
    }
}

/**
 * Draws one straight arrow for each type 0 feiHua entry. The arrow runs from a cell's anchor point
 * to the anchor of rotateGongIndex of that cell. All anchors lie on the border of the central 2x2
 * area.
 */
@Composable
fun FeiXingLines(
    feiXingPanDataBean: FeiXingPanDataBean
) {
    Canvas(modifier = Modifier.fillMaxSize()) {
        // The canvas is treated as a 4x4 grid of equal cells.
        val cellWidth = size.width / 4
        val cellHeight = size.height / 4
        // 中央区域的边界
        val left = cellWidth
        val top = cellHeight
        // The central area spans cells 1-2 on both axes. On a 400px-wide canvas, left is 100,
        // right is 300 and stepX is 50.
        val centerWidth = cellWidth * 2
        val centerHeight = cellHeight * 2
        val right = left + centerWidth
        val bottom = top + centerHeight
        // A step is a quarter of the central width, which is half a cell, so anchors sit at the
        // middle of each cell edge or at a corner.
        val stepX = centerWidth / 4
        val stepY = centerHeight / 4

        // 定义每个宫的偏移位置
        val pointOffsetList = listOf(
            Offset(right - stepX, bottom),
            Offset(stepX + left, bottom),
            Offset(left, bottom),
            Offset(left, bottom - stepY),
            Offset(left, stepY + top),
            Offset(left, top),
            Offset(stepX + left, top),
            Offset(right - stepX, top),
            Offset(right, top),
            Offset(right, stepY + top),
            Offset(right, bottom - stepY),
            Offset(right, bottom)
        )

        // 绘制12宫飞宫线
        for (index in 0 until feiXingPanDataBean.shiErGong.size) {
            // shiErGong may not hold more than twelve entries, because index also looks up
            // pointOffsetList.
            val shiErGongBean = feiXingPanDataBean.shiErGong[index]
            // Several type 0 entries in one cell draw the same line again on top of the first.
            for (feiHuaBean in shiErGongBean.feiHua) {
                if (feiHuaBean.type == 0) {
                    // The end point is the anchor six places further round, so each line crosses
                    // the central area.
                    val endIndexGong = rotateGongIndex(index)
                    val start = pointOffsetList[index]
                    val end = pointOffsetList[endIndexGong]

                    val lineColor = Color(0xFFFF2B27)

                    drawLine(
                        color = lineColor,
                        start = start,
                        end = end,
                        strokeWidth = 0.5f.dp.toPx()
                    )
                    // The arrowhead sits on the end point, pointing from start, and uses the same
                    // colour.
                    drawArrowhead(
                        from = start,
                        tip = end,
                        color = lineColor,
                        10.dp.toPx(),
                        0.5f.dp
                    )
                }
            }
        }
    }
}

// Maps a palace index to the index of its opposite palace
fun rotateGongIndex(gongIndex: Int): Int {
    // Indices 0-10 gain 6 with wraparound, for example 3→9 and 9→3. Every other value, including
    // 11, negative numbers and numbers above 11, falls to else and returns 5.
    return when (gongIndex) {
        0 -> 6
        1 -> 7
        2 -> 8
        3 -> 9
        4 -> 10
        5 -> 11
        6 -> 0
        7 -> 1
        8 -> 2
        9 -> 3
        10 -> 4
        else -> 5
    }
}

/**
 * Renders one board cell for shiErGong[gongIndex]: the star columns at the top, the birth-year
 * codes under each star, the bottom info strip, an optional laiYinGong badge, and the in-cell
 * feiHua marks.
 */
@Composable
private fun GongCell(
    modifier: Modifier,
    dataBean: FeiXingPanDataBean,
    gongIndex: Int,
    selectedIndex: Int,
    gongIndexSetting:Int,
    layerIndex:Int
) {
    // gongIndex must be a valid index into shiErGong. GongGrid only passes 0-11.
    val shiErGongBean = dataBean.shiErGong[gongIndex]

    Box(
        modifier = modifier
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 2.dp)
        ) {
            // 根据星数调整字体大小
            val textSize = if ((shiErGongBean.zhuFuXing?.size ?: 0) +
                (shiErGongBean.fuXing?.size ?: 0) +
                (shiErGongBean.shenSha?.size ?: 0) > 6
            ) 10.sp else 14.sp

            // 主星、辅星、神煞横向排列
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 2.dp)
            ) {
                // 主星
                shiErGongBean.zhuFuXing?.forEach { star ->
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Each character of the star name goes on its own line, so names read top
                        // to bottom.
                        val starText = star.toList().joinToString("\n")
                        // sihuaColor is called with White as the fallback only to choose the text
                        // colour. Any other result gives white text on that colour. The background
                        // call below passes Transparent instead.
                        val textColor = if (sihuaColor(dataBean.gongWeiSiHua, gongIndex, selectedIndex, Color.White, star) != Color.White) {
                            Color.White
                        } else {
                            Color.Black
                        }
                        Text(
                            text = starText,
                            modifier = Modifier.background(sihuaColor(dataBean.gongWeiSiHua, gongIndex, selectedIndex, Color.Transparent, star)),
                            color = textColor,
                            fontSize = textSize,
                            lineHeight = 14.sp
                        )
                        // Lists the birth-year codes that match both this star's name and this
                        // cell's index.
                        ShengNianSiHuaList(
                            shengNianSiHua = dataBean.shengNianSiHua,
                            gongIndex = gongIndex,
                            text = star,
                            fontSize = textSize
                        )
                    }
                }

                // 辅星
                shiErGongBean.fuXing?.forEach { star ->
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Same column as a main star, except that an unhighlighted auxiliary star
                        // uses grey text instead of black.
                        val starText = star.toList().joinToString("\n")
                        val textColor = if (sihuaColor(dataBean.gongWeiSiHua, gongIndex, selectedIndex, Color.White, star) != Color.White) {
                            Color.White
                        } else {
                            colorResource(id = com.wz.platform.base.R.color.base_color_999)
                        }
                        Text(
                            text = starText,
                            modifier = Modifier.background(sihuaColor(dataBean.gongWeiSiHua, gongIndex, selectedIndex, Color.Transparent, star)),
                            color = textColor,
                            fontSize = textSize,
                            textAlign = TextAlign.Center,
                            lineHeight = 14.sp
                        )

                        ShengNianSiHuaList(
                            shengNianSiHua = dataBean.shengNianSiHua,
                            gongIndex = gongIndex,
                            text = star,
                            fontSize = textSize
                        )
                    }
                }

                // 神煞
                shiErGongBean.shenSha?.forEach { star ->
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // shenSha entries share the auxiliary-star styling: grey unless
                        // highlighted.
                        val starText = star.toList().joinToString("\n")
                        val textColor = if (sihuaColor(dataBean.gongWeiSiHua, gongIndex, selectedIndex, Color.White, star) != Color.White) {
                            Color.White
                        } else {
                            colorResource(id = com.wz.platform.base.R.color.base_color_999)
                        }
                        Text(
                            text = starText,
                            modifier = Modifier.background(sihuaColor(dataBean.gongWeiSiHua, gongIndex, selectedIndex, Color.Transparent, star)),
                            color = textColor,
                            fontSize = textSize,
                            textAlign = TextAlign.Center,
                            lineHeight = 14.sp
                        )
                        ShengNianSiHuaList(
                            shengNianSiHua = dataBean.shengNianSiHua,
                            gongIndex = gongIndex,
                            text = star,
                            fontSize = textSize
                        )
                    }
                }
            }

            // 填充空间，把后面的内容推到底部
            Spacer(modifier = Modifier
                .fillMaxHeight()
                .weight(1f))

            // 底部：流年、干支、流年宫名、大限限岁、宫名
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Bottom,  // Ensure vertical alignment at the bottom
                horizontalAlignment = Alignment.Start
            ) {
                // No dayun entry is used when the caller passes -1. Any other value indexes
                // ziWeiDaYun directly, so it must be in range.
                val daYunBean = if (gongIndexSetting == -1) null else dataBean.ziWeiDaYun[gongIndexSetting]

                // The year-and-age line only appears when layerIndex is -1, a dayun entry exists,
                // and that cell's year is non-null. It reads as the year, then 年, then the age.
                if (layerIndex == -1 && daYunBean != null) {
                    if (daYunBean.liuNianInfo[gongIndex].year != null) {
                        Text(
                            text = "${daYunBean.liuNianInfo[gongIndex].year ?: 0}年${daYunBean.liuNianInfo[gongIndex].age}",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 1.dp),
                            color = colorResource(id = com.wz.platform.base.R.color.base_color_999),
                            fontSize = 8.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                // The caller's height here takes precedence over Divider's zero default.
                Divider(Modifier.fillMaxWidth().height(0.5.dp))

                // The 35dp strip holds the stem and branch, then a middle column of two stacked
                // halves, then the cell name.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(35.dp)
                ) {
                    // 干支
                    Text(
                        text = "${shiErGongBean.tianGan}\n${shiErGongBean.diZhi}",
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        color = Color.Black,
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(horizontal = 5.dp)
                    )

                    // This vertical rule gets its size from the modifier, with fillMaxHeight
                    // inside the 35dp row.
                    Divider(Modifier.fillMaxHeight().width(0.5.dp))

                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f)
                    ) {
                        // 流年宫名
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .weight(1f)
                        ) {
                            // Shows the liuNian palace name of the chosen dayun for this cell
                            // whenever a dayun entry exists, whatever layerIndex is, and shows
                            // nothing otherwise.
                            Text(
                                text = daYunBean?.liuNianInfo?.get(gongIndex)?.gongName ?: "",
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.Black,
                                fontSize = 9.sp
                            )
                        }

                        Divider(Modifier.fillMaxWidth().height(0.5.dp))

                        // 大限限岁
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .weight(1f)
                        ) {
                            Text(
                                text = shiErGongBean.ageRange,
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.Black,
                                fontSize = 9.sp
                            )
                        }
                    }

                    Divider(Modifier.fillMaxHeight().width(0.5.dp))

                    // 宫名
                    Text(
                        text = shiErGongBean.gongName.toList().joinToString("\n"),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        color = Color.Black,
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(horizontal = 5.dp)
                    )
                }
            }
        }

        // The badge shows only when laiYinGong is exactly 1. When the simplicity preference is
        // true it is drawn with alpha 0, so it still takes space but cannot be seen. The
        // preference is read again on each recomposition.
        if (shiErGongBean.laiYinGong==1){
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterEnd)
                    .alpha(if (ConfigPrefs.INSTANCE.getBoolean("is_enable_simplicity_paipan", false)) 0f else 1f)
                    .padding(end = 2.dp)
            ) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .border(0.5.dp, colorResource(id = R.color.color_FF2B27), RoundedCornerShape(1.dp))
                        .padding(start = 1.dp, end = 1.dp)
                ) {
                    // The border and text share one colour resource, so the badge always matches.
                    Text(text = stringResource(R.string.paipan_lai_yin),color = colorResource(id = R.color.color_FF2B27), fontSize = 8.sp,)
                }
            }
        }

        // 宫内飞化线
        GongFeiHuaLines(gongIndex, shiErGongBean.feiHua)
    }
}

/**
 * For each type 1 entry, draws a red arrow whose shape depends on layer: 0, 1, 2 and 11 point
 * down, 3 and 4 turn left, 5-8 point up, and 9 and 10 turn right. A layer outside 0-11 draws
 * nothing, and repeated entries redraw the same shape.
 */
@Composable
fun GongFeiHuaLines(layer:Int, feiHua: List<GongFeiHuaBean>) {
    Canvas(modifier = Modifier
        .fillMaxSize()
    ) {
        feiHua.forEach {
            if (it.type == 1) {
                when (layer) {
                    0,1,2,11 -> {
                        // 基础距离
                        val x_1 = (16.dp).toPx()
                        val y_1 =(20.dp).toPx()
                        val x_2 = (16.dp).toPx()
                        val y_2 = (size.height + 10.dp.toPx())

                        // 定义点 Offset
                        val _startOffset = Offset(x_1, y_1)
                        val _endOffset = Offset(x_2, y_2)

                        val lineColor = Color(0xFFFF2B27)

                        drawLine(
                            color = lineColor,
                            start = _startOffset,
                            end = _endOffset,
                            strokeWidth = 0.5f.dp.toPx()
                        )

                        drawArrowhead(
                            from = _startOffset,
                            tip = _endOffset,
                            color = lineColor,
                            10.dp.toPx(),
                            0.5f.dp
                        )
                    }
                    3,4 -> {
                        // 第一部分：竖直线（下半部分）
                        val verticalEndY = 50.dp.toPx() // 竖直线下端的终点 y 坐标
                        val verticalStartX = 16.dp.toPx()  // 竖直线的 x 坐标
                        val verticalStartY = 35.dp.toPx() // 竖直线的起始y坐标

                        // 第一部分：竖直线（下半部分）
                        val verticalStart = Offset(verticalStartX, verticalStartY)
                        val verticalEnd = Offset(verticalStartX, verticalEndY)

                        val lineColor = Color(0xFFFF2B27)

                        // 绘制竖直线的下半部分
                        drawLine(
                            color = lineColor,
                            start = verticalStart,
                            end = verticalEnd,
                            strokeWidth = 0.5f.dp.toPx() // 线宽
                        )

                        // 第二部分：横向线（从中心点到左箭头）
                        val horizontalStartX = (16.dp).toPx()   // 从中心点开始
                        // A negative x places the arrow tip left of the cell's own area.
                        val horizontalEndX = -10.dp.toPx()         // 终点为左侧

                        // 第二部分：横向线（从中心点到左箭头）
                        val horizontalStart = Offset(horizontalStartX, verticalEndY) // 从竖直线的下端点开始
                        val horizontalEnd = Offset(horizontalEndX, verticalEndY)         // 终点：左边的位置

                        // 绘制横向线
                        drawLine(
                            color = lineColor,
                            start = horizontalStart,
                            end = horizontalEnd,
                            strokeWidth = 0.5f.dp.toPx() // 线宽
                        )

                        // Only the horizontal leg gets an arrowhead. The vertical part is a plain
                        // line.
                        drawArrowhead(
                            from = horizontalStart,
                            tip = horizontalEnd,
                            color = lineColor,
                            10.dp.toPx(),
                            0.5f.dp
                        )
                    }
                    5,6,7,8 -> {

                        // 基础距离
                        val x_1 = (16.dp).toPx()
                        // A vertical line from y=50dp up to 10dp above the cell's top edge, the
                        // mirror of the downward case.
                        val y_1 =(50.dp).toPx()
                        val x_2 = (16.dp).toPx()
                        val y_2 = -10.dp.toPx()

                        // 定义点 Offset
                        val _startOffset = Offset(x_1, y_1)
                        val _endOffset = Offset(x_2, y_2)

                        val lineColor = Color(0xFFFF2B27)

                        drawLine(
                            color = lineColor,
                            start = _startOffset,
                            end = _endOffset,
                            strokeWidth = 0.5f.dp.toPx()
                        )

                        drawArrowhead(
                            from = _startOffset,
                            tip = _endOffset,
                            color = lineColor,
                            10.dp.toPx(),
                            0.5f.dp
                        )
                    }
                    9,10 -> {
                        // 第一部分：竖直线（下半部分）
                        val verticalEndY = 50f.dp.toPx() // 竖直线下端的终点 y 坐标

                        val verticalStartX = 16.dp.toPx()  // 竖直线的 x 坐标
                        val verticalStartY = 35.dp.toPx() // 竖直线的起始y坐标

                        // 第一部分：竖直线（下半部分）
                        val verticalStart = Offset(verticalStartX, verticalStartY)
                        val verticalEnd = Offset(verticalStartX, verticalEndY)

                        val lineColor = Color(0xFFFF2B27)

                        // 绘制竖直线的下半部分
                        drawLine(
                            color = lineColor,
                            start = verticalStart,
                            end = verticalEnd,
                            strokeWidth = 0.5f.dp.toPx() // 线宽
                        )

                        // 第二部分：横向线（从中心点到右箭头）
                        val horizontalStartX = 16.dp.toPx()   // 从中心点开始
                        // The end is measured from the cell's width, so the tip always lands 10dp
                        // beyond the right edge, whatever the cell size.
                        val horizontalEndX = size.width + 10.dp.toPx()        // 终点为右侧

                        // 第二部分：横向线（从中心点到右箭头）
                        val horizontalStart = Offset(horizontalStartX, verticalEndY) // 从竖直线的下端点开始
                        val horizontalEnd = Offset(horizontalEndX, verticalEndY)         // 终点：右边的位置

                        // 绘制横向线
                        drawLine(
                            color = lineColor,
                            start = horizontalStart,
                            end = horizontalEnd,
                            strokeWidth = 0.5f.dp.toPx() // 线宽
                        )

                        drawArrowhead(
                            from = horizontalStart,
                            tip = horizontalEnd,
                            color = lineColor,
                            10.dp.toPx(),
                            0.5f.dp
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows one coloured code for each shengNianSiHua entry whose huaXing equals text and whose
 * gongIndex equals gongIndex. If nothing matches, the Column is empty.
 */
@Composable
fun ShengNianSiHuaList(shengNianSiHua: List<PanSiHuaBean>, gongIndex:Int, text:String, fontSize: TextUnit = 14.sp){
    Column {

        for (item in shengNianSiHua) {
            if (item.huaXing != text || item.gongIndex != gongIndex) {
                continue
            }

            // The letter comes from getSiHuaCode and the colour from getSiHuaColorRes, both keyed
            // on the same siHuaType.
            val siHuaCode = getSiHuaCode(item.siHuaType)
            val siHuaColor = getSiHuaColorRes(item.siHuaType)

            StyledText(
                text = siHuaCode,
                color = colorResource(id = siHuaColor),
                fontSize = fontSize
            )
        }
    }
}

/**
 * Maps the four literal keys to A-D, for example "权" to "B". Every other string, including an
 * empty one, gives "E".
 */
fun getSiHuaCode(siHuaKey: String): String {
    var siCode = 'E'
    when (siHuaKey) {
        "禄" -> siCode = 'A'
        "权" -> siCode = 'B'
        "科" -> siCode = 'C'
        "忌" -> siCode = 'D'
    }
    return siCode.toString()
}

/**
 * Fills the central 2x2 panel with the title, an aligned line of name and details, three time
 * lines, and, when enabled, the baZi row and the dayun timeline.
 */
@Composable
private fun BasicInfoPanel(
    modifier: Modifier,
    dataBean: FeiXingPanDataBean
){
    Column(
        modifier = modifier.fillMaxSize().padding(start = 10.dp, end = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Read once per composition with a default of true. It gates both the baZi row and the
        // whole dayun block further down.
        val isShowBaZiAndDaYun = ConfigPrefs.INSTANCE.getBoolean("fei_xing_pan_is_show_ba_zi_da_yun", true)
        val text = stringResource(id = R.string.wanzongziwei)

        Text(
            text = text,
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 3.dp),
            textAlign = TextAlign.Center
        )

        Column(
            modifier = Modifier.fillMaxWidth()
        ){
            // The name is padded to four characters with transparent 字 glyphs, so the fields after
            // it start at the same spot for short names. A two-character name gets two hidden
            // glyphs. For names longer than four, spaceCount is negative and repeat adds nothing.
            buildAnnotatedString {
                // 文本样式
                withStyle(
                    SpanStyle(
                        color = colorResource(id = R.color.color_3D60CD),
                        fontSize = 9.sp, // 使用sp作为字体大小
                        fontWeight = FontWeight.SemiBold
                    )
                ) {
                    append(dataBean.basicInfo.name) // 添加姓名
                }
                // 计算占位字的数量
                val spaceCount = 4 - dataBean.basicInfo.name.length


                // 使用透明字填充文本
                repeat(spaceCount) {
                    withStyle(
                        SpanStyle(
                            color = Color.Transparent,
                            fontSize = 9.sp, // 使用sp作为字体大小
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        append("字") // 添加透明占位字
                    }
                }

                // 添加两个空格
                append("  ")

                // 阴阳
                withStyle(
                    SpanStyle(
                        color = Color.Black,
                        fontSize = 9.sp, // 使用sp作为字体大小
                        fontWeight = FontWeight.SemiBold
                    )
                ) {
                    append(dataBean.basicInfo.yinYang)
                }

                // 添加空格
                append(" ")

                // 命局
                withStyle(
                    SpanStyle(
                        color = Color.Black,
                        fontSize = 9.sp, // 使用sp作为字体大小
                        fontWeight = FontWeight.SemiBold
                    )
                ) {
                    append(dataBean.basicInfo.mingJu)
                }

                append("   ")

                withStyle(
                    SpanStyle(
                        color = Color.Black,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                ) {
                    // The age is followed by a suffix string looked up through ResUtils, not
                    // stringResource.
                    append("${dataBean.basicInfo.age}${ResUtils.getStringById(com.velviria.ziwei.professionalpanlib.R.string.pan_bottom_age_end_tip)}")
                }

            }.also {
                    annotatedString ->
                Text(text = annotatedString)
            }

            buildAnnotatedString {

                // 文本样式
                withStyle(
                    SpanStyle(
                        color = colorResource(id = R.color.color_9196A1),
                        fontSize = 9.sp, // 使用sp作为字体大小
                        fontWeight = FontWeight.W500
                    )
                ) {
                    append(stringResource(id = R.string.zw_pan_middle_time_suntime) + "   ")
                }

                withStyle(
                    SpanStyle(
                        color = Color.Black,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                ) {
                    // A null sun time shows as 无.
                    append(dataBean.basicInfo.sunTimeSolarText ?: "无")
                }

            }.also {
                    annotatedString ->
                Text(text = annotatedString)
            }

            buildAnnotatedString {

                // 文本样式
                withStyle(
                    SpanStyle(
                        color = colorResource(id = R.color.color_9196A1),
                        fontSize = 9.sp, // 使用sp作为字体大小
                        fontWeight = FontWeight.W500
                    )
                ) {
                    append(stringResource(id = R.string.zw_pan_middle_time_solar) + "   ")
                }

                withStyle(
                    SpanStyle(
                        color = Color.Black,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                ) {
                    append(dataBean.basicInfo.solarText)
                }

            }.also {
                    annotatedString ->
                Text(text = annotatedString)
            }

            buildAnnotatedString {

                // 文本样式
                withStyle(
                    SpanStyle(
                        color = colorResource(id = R.color.color_9196A1),
                        fontSize = 9.sp, // 使用sp作为字体大小
                        fontWeight = FontWeight.W500
                    )
                ) {
                    append(stringResource(id = R.string.zw_pan_middle_time_lunar) + "   ")
                }

                withStyle(
                    SpanStyle(
                        color = Color.Black,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                ) {
                    append(dataBean.basicInfo.lunarText)
                }

            }.also {
                    annotatedString ->
                Text(text = annotatedString)
            }

            if (isShowBaZiAndDaYun) {
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {

                    Text(
                        text = stringResource(id = R.string.zw_pan_middle_time_jieqi) + "   ",
                        fontSize = 9.sp,
                        color = Color.Black,
                        fontWeight = FontWeight.SemiBold
                    )

                    // Each baZi string becomes an equal-width column with one character per line,
                    // each coloured by ganZhiColor.
                    dataBean.basicInfo.baZi.forEach { txt ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f) // 使每个 Column 占用相同的权重
                        ) {

                            txt.toList().forEach {
                                Text(
                                    text = it.toString(),
                                    color = ganZhiColor(it.toString()),
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    lineHeight = 13.sp
                                )
                            }
                        }
                    }

                }
            }
        }

        if (isShowBaZiAndDaYun) {


            // The qiDaYun text sits centred above the dayun columns.
            Text(
                text = dataBean.basicInfo.qiDaYun,
                fontSize = 9.sp,
                color = Color.Black,
                fontWeight = FontWeight.W500,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp),
                textAlign = TextAlign.Center
            )


            Row(
                modifier = Modifier.fillMaxWidth()
            ) {

                // Each dayun entry gets an equal-weight column: its ganZhi characters stacked
                // beside its shiShen text, then the age with 岁 and the year.
                dataBean.basicInfo.daYun.forEach { txt ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp)
                            .weight(1f) // 使每个 Column 占用相同的权重
                    ) {

                        Row {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                            ) {
                                // Iterating ganZhi yields characters, and each is converted to a
                                // String for display and for the colour lookup.
                                txt.ganZhi.forEach {txtStr ->
                                    StyledText(
                                        text = txtStr.toString(),
                                        color = ganZhiColor(txtStr.toString()),
                                        fontSize = 9.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        softWrap = false
                                    )
                                }
                            }

                            VerticalText(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f),
                                text = txt.shiShen,
                                color = colorResource(id = R.color.color_9196A1),
                                fontSize = 6.sp,
                                fontWeight = FontWeight.SemiBold,
                                softWrap = false
                            )
                        }

                        StyledText(
                            modifier = Modifier.padding(top = 5.dp),
                            text = "${txt.age}岁",
                            color = Color.Black,
                            fontSize = 6.sp,
                        )

                        StyledText(
                            text = "${txt.year}",
                            color = Color.Black,
                            fontSize = 6.sp,
                        )
                    }
                }

            }
        }

    }
}

/**
 * The caller's modifier is applied before the width and height defaults. Compose size modifiers
 * respect the constraints of earlier ones, so a size the caller sets wins over the zero defaults.
 */
@Composable
fun Divider(modifier: Modifier = Modifier, width: Dp = 0.dp, height: Dp = 0.dp){
    Box(
        modifier = modifier
            .width(width)
            .height(height)
            .background(colorResource(id = com.wz.platform.base.R.color.base_color_999))
    )
}

/**
 * Pinch and pan, taken only while [canZoom] answers true. The flag is read on each event, so its
 * change mid-gesture does not restart the input and cancel the pinch; the moves it lets pass stay
 * unconsumed (one-finger drags at scale 1 scroll the page).
 */
internal suspend fun PointerInputScope.detectZoomWhile(canZoom: () -> Boolean, onTransform: (pan: Offset, zoom: Float) -> Unit) {
    awaitEachGesture {
        // requireUnconsumed is false, so the gesture starts even when another handler has already
        // consumed the first down.
        awaitFirstDown(requireUnconsumed = false)
        // The zoom and pan totals only build up until the gesture passes the touch slop. After
        // that they are no longer updated.
        var zoomAcc = 1f
        var panAcc = Offset.Zero
        var pastTouchSlop = false
        val touchSlop = viewConfiguration.touchSlop
        do {
            // Uses the default Main pass, so the Initial-pass handler in SiHuaPanView has already
            // updated the gate for this event.
            val event = awaitPointerEvent()
            // When the gate is closed, or another handler consumed a change, the event is skipped
            // entirely. The totals and the slop state carry over to the next event.
            if (canZoom() && !event.changes.any { it.isConsumed }) {
                val zoom = event.calculateZoom()
                val pan = event.calculatePan()
                if (!pastTouchSlop) {
                    zoomAcc *= zoom
                    panAcc += pan
                    // Zoom distance is the relative scale change times the spread of the fingers.
                    // A total of 1.1 with a 200px centroid size gives 20px, which passes a
                    // hypothetical 8px slop.
                    val centroidSize = event.calculateCentroidSize(useCurrent = false)
                    // Once true, this stays true for the rest of the gesture, so later small moves
                    // are applied without being checked again.
                    pastTouchSlop = abs(1 - zoomAcc) * centroidSize > touchSlop ||
                        panAcc.getDistance() > touchSlop
                }
                if (pastTouchSlop) {
                    // Changes are applied step by step, not as totals, so the move that crosses
                    // the slop is the first one passed to onTransform.
                    onTransform(pan, zoom)
                    // Only changes that moved are consumed, which stops an outer scroller from
                    // also acting on the pinch or pan.
                    event.changes.forEach { if (it.positionChanged()) it.consume() }
                }
            }
        } while (event.changes.any { it.pressed })
    }
}
