/*
 * Draws a zoomable, tappable twelve-palace chart in Jetpack Compose. SanHePanView holds the zoom
 * scale, pan offset and selected palace, applies them through a graphicsLayer to SanHePanLayout,
 * and hit-tests taps against the cell bounds that the grid reports back through onReturn.
 * SanHePanLayout arranges twelve GongCell boxes around a central SanHePanContent panel, tints the
 * selected palace and its linked palaces from sanFangSiZheng, and paints connecting lines over
 * them. A layer index kept in SanHePanLayout is changed only by the switch row in SanHePanContent
 * and flows down into every GongCell, where drawSiHuaColumn uses it to choose which transformation
 * badges to show. ConfigPrefs flags hide the birth details, drop minor stars or fade secondary
 * text.
 */
package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import core.ItemOffset
import app.core.StyledText
import app.core.mapTouchPosition
import com.velviria.ziwei.professionalpanlib.bean.PanSiHuaBean
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean
import com.wz.platform.ziwei.R
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.core.CompassLabels
import app.core.MathUtils
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.core.AppContextHolder
import app.core.GridLayout
import app.core.ViewFinder
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.velviria.ziwei.professionalpanlib.bean.PanBasicInfoDaYunInfoBean
import app.core.ConfigPrefs
import app.core.ResUtils
import app.core.VerticalText
import app.core.ganZhiColor
import app.core.clickableWithoutRipple
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.draw.alpha
import app.core.DrawFeiHuaLines
import app.core.wrapLayout
import androidx.compose.runtime.MutableFloatState

//函数，绑定判断点的位置于是点击宫位里
fun findItemOffsetIndex(itemOffset: List<ItemOffset>, offset: Offset): Int {
    // Walks the rectangles in list order and returns mapTouchPosition of the first one whose
    // bounds hold the point, so earlier entries win where rectangles overlap. A point exactly on
    // an edge counts as inside, because only strictly smaller or larger coordinates reach
    // continue. Example: with (50, 50) inside the rectangle at index 3 spanning 0..100, the result
    // is mapTouchPosition(3). A miss returns mapTouchPosition(-1), not a raw -1, so callers
    // compare against whatever that mapping yields.
    for (i in itemOffset.indices) {
        //取到ItemOffset对象
        val itemOffset1 = itemOffset[i]
        //offset 点不在当前元素区域内则跳过
        if (offset.x < itemOffset1.left
            || offset.x > itemOffset1.right
            || offset.y < itemOffset1.top
            || offset.y > itemOffset1.bottom
        ) {
            continue
        }
        //找到当前元素；
        return mapTouchPosition(i)
    }
    //遍历之后未找到，以-1映射后返回；
    return mapTouchPosition(-1)
}

//获取年、月、日、时柱颜色
fun pickPillarColor(key: String): Int{
    // Returns a colour resource id, not a colour, so callers resolve it with colorResource. The
    // substring tests run in the fixed order 年, 月, 日, 时 and the first hit wins, so a key holding
    // both 年 and 时 gets the year colour. A key with none of them falls back to black from the base
    // module.
    return if(key.contains("年")){
        R.color.color_EC8635
    }else if(key.contains("月")){
        R.color.color_3A72CF
    }else if(key.contains("日")){
        R.color.color_069400
    }else if(key.contains("时")) {
        R.color.color_0AA5B2
    }else{
        com.wz.platform.base.R.color.black
    }
}

//选中四化文字颜色
@Composable
fun sihuaColor(
    gongWeiSiHua: List<List<PanSiHuaBean>>,
    indexGong: Int,
    indexOut: Int,
    Color: Color,
    text : String
): Color{

    // The result starts as the caller's default and is overwritten by every entry in the chosen
    // inner list whose gongIndex and huaXing both match, so the last matching entry decides the
    // colour. A siHuaType other than the four listed leaves the current colour unchanged. GongCell
    // relies on this by comparing the result with its default to learn whether any match exists.
    var sihuaStarColor =Color
    // An indexOut of -1 means no palace is selected, and the caller's default comes back
    // unchanged.
    if (indexOut==-1){
        sihuaStarColor =Color
    }
    else {
        // Apart from -1, indexOut must be a valid index into gongWeiSiHua, because it is used
        // directly as a list index with no bounds check.
        gongWeiSiHua[indexOut].forEach {
            if(it.gongIndex == indexGong && text == it.huaXing){
                // colorResource is a composable call, which is why this colour lookup has to be
                // @Composable itself.
                when (it.siHuaType) {
                    "科" -> sihuaStarColor= colorResource(id = R.color.color_sihua_ke)
                    "禄" -> sihuaStarColor= colorResource(id = R.color.color_sihua_lu)
                    "权" -> sihuaStarColor= colorResource(id = R.color.color_sihua_quan)
                    "忌" -> sihuaStarColor= colorResource(id = R.color.color_sihua_ji)
                }
            }
        }
    }
    return sihuaStarColor
}

//返回宫干四化内容
@Composable
fun drawSiHuaColumn(
    sanHePanDataBean: SanHePanDataBean,
    indexGong: Int,
    index: Int,
    text: String
) {

    // Shows at most three consecutive layers of sanHePanDataBean.siHua, chosen from index, which
    // is the layer picked in the switch row. For each match on this star and palace, one badge is
    // stacked in the layer's palaceColor. The window is [indexInitializer, pan), and pan starts as
    // the number of layers.
    val siHuaList = ArrayList<String>()
    var indexInitializer = 3
    var pan = sanHePanDataBean.siHua.size
    // Index 0 or 1 gives layers 0 to 2, or fewer if fewer exist. Example: with six layers the
    // window is 0 until 3.
    if (index <= 1) {
        indexInitializer = 0
        if (pan >= 3) pan = 3
    } else if (index >= 4) {
        // Index 4 or more keeps the start at 3 and runs to the last layer. With six layers that is
        // 3 until 6; with four layers it is just layer 3. With fewer than three layers the start
        // is moved up to pan, so the range is empty and no badge is drawn.
        if (pan < 3) indexInitializer = pan
    } else {
        // Index 2 or 3 starts one layer earlier and spans up to three layers. Example with six
        // layers: index 2 gives 1 until 4 and index 3 gives 2 until 5. These match the three
        // coloured buttons that palaceBackgroundColors returns for the same index.
        indexInitializer = index - 1
        if (pan < indexInitializer) indexInitializer = pan
        if (pan >= 3 + indexInitializer) pan = 3 + indexInitializer
    }

    // 四化
    Column(
        verticalArrangement = Arrangement.Top, // 将元素从顶部开始排列
        horizontalAlignment = Alignment.Start
    ) {
        // This local counter shadows the parameter. It holds the slot within the window (0, 1 or
        // 2), not the absolute layer number i, so blank padding is computed per slot.
        var index = 0
        for (i in indexInitializer until pan) { // i 对应四化索引
            val tempList = sanHePanDataBean.siHua[i]
            tempList.forEach {
                if (text == it.huaXing && it.gongIndex == indexGong) {
                    // 插入空元素占位，使各组四化上下对齐
                    if (siHuaList.size == 0 && index == 1) {
                        // The type is recorded once here to stand for the blank row emitted just
                        // below, so siHuaList.size counts rows already used rather than badges. A
                        // later match in slot 2 then sees a size of 2 and needs no padding.
                        siHuaList.add(it.siHuaType)
                        StyledText(text = "", color = Color.White, fontSize = 10.sp)
                    } else if (siHuaList.size == 0 && index == 2) {
                        // The first match falls in slot 2, so two blank rows push this badge down
                        // to the third row.
                        StyledText(text = "", color = Color.White, fontSize = 10.sp)
                        StyledText(text = "", color = Color.White, fontSize = 10.sp)
                    } else if (siHuaList.size == 1 && index == 2) {
                        // Slot 0 already filled the first row and slot 1 had no match, so one
                        // blank row keeps this badge on the third row. Example: matches in layers
                        // at slots 0 and 2 give the rows badge, blank, badge.
                        StyledText(text = "", color = Color.White, fontSize = 10.sp)
                    }
                    // Each badge adds one entry, so the list size stays equal to the number of
                    // rows the column has emitted so far.
                    siHuaList.add(it.siHuaType)
                    StyledText(
                        text = it.siHuaType,
                        color = Color.White,
                        fontSize = 10.sp,
                        modifier = Modifier.background(color = colorResource(id = palaceColor(i)))
                    )
                }
            }
            // The counter advances for every layer in the window, whether or not it matched, so
            // the slot number always equals the layer's position within the window.
            index++
        }
    }
}

/**
 * Maps layer positions 0 to 5 to one colour resource each. The same numbering colours the badge
 * backgrounds in drawSiHuaColumn, the switch-row buttons and the palace names in GongCell. Any
 * other index gets black.
 */
fun palaceColor(index: Int): Int {
    return when (index) {
        0 -> R.color.color_FF2B27
        1 -> R.color.color_3D60CD
        2 -> R.color.color_EC8635
        3 -> R.color.color_3A72CF
        4 -> R.color.color_069400
        5 -> R.color.color_0AA5B2
        else -> com.wz.platform.base.R.color.black
    }
}

/**
 * Returns six button backgrounds for the switch row, given the selected layer index. The three
 * buttons in colour are exactly the layers that drawSiHuaColumn shows for that index, and the rest
 * are white. Example: index 2 colours buttons 1, 2 and 3, matching the window 1 until 4. An index
 * outside 0 to 5, such as 6, colours all six buttons.
 */
fun palaceBackgroundColors(index: Int): Array<Int> {
    return when (index) {
        0, 1 -> arrayOf(
            palaceColor(index = 0),
            palaceColor(index = 1),
            palaceColor(index = 2),
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.white
        )
        2 -> arrayOf(
            com.wz.platform.base.R.color.white,
            palaceColor(index = 1),
            palaceColor(index = 2),
            palaceColor(index = 3),
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.white
        )
        3 -> arrayOf(
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.white,
            palaceColor(index = 2),
            palaceColor(index = 3),
            palaceColor(index = 4),
            com.wz.platform.base.R.color.white
        )
        4, 5 -> arrayOf(
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.white,
            palaceColor(index = 3),
            palaceColor(index = 4),
            palaceColor(index = 5)
        )
        else -> arrayOf(
            palaceColor(index = 0),
            palaceColor(index = 1),
            palaceColor(index = 2),
            palaceColor(index = 3),
            palaceColor(index = 4),
            palaceColor(index = 5)
        )
    }
}

/**
 * Returns the text colour for each switch button, paired position by position with
 * palaceBackgroundColors. Buttons with a coloured background get white text and white buttons get
 * black text. Indices outside 0 to 5 return the palette colours instead.
 */
fun palaceTextColors(index: Int): Array<Int> {
    return when (index) {
        0, 1 -> arrayOf(
            com.wz.platform.base.R.color.white, // 0
            com.wz.platform.base.R.color.white, // 1
            com.wz.platform.base.R.color.white, // 2
            com.wz.platform.base.R.color.black, // 3
            com.wz.platform.base.R.color.black, // 4
            com.wz.platform.base.R.color.black // 5
        )
        2 -> arrayOf(
            com.wz.platform.base.R.color.black,
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.black,
            com.wz.platform.base.R.color.black
        )
        3 -> arrayOf(
            com.wz.platform.base.R.color.black,
            com.wz.platform.base.R.color.black,
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.black
        )
        4, 5 -> arrayOf(
            com.wz.platform.base.R.color.black,
            com.wz.platform.base.R.color.black,
            com.wz.platform.base.R.color.black,
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.white
        )
        else -> arrayOf(
            palaceColor(index = 0),
            palaceColor(index = 1),
            palaceColor(index = 2),
            palaceColor(index = 3),
            palaceColor(index = 4),
            palaceColor(index = 5)
        )
    }
}

/**
 * 三合盘
 */
@Composable
fun SanHePanView(sanHePanDataBean: SanHePanDataBean, type: Int, isNoTouching: Boolean = false, height: Dp = 500.dp) {
    // Zoom factor, kept between 1 and 2 by the clamp in the transform handler and by the
    // double-tap toggle.
    var scale by remember { mutableFloatStateOf(1f) }
    // Translation in pixels, clamped on each axis to ±size × (scale − 1) / 2. Example: a width of
    // 400 at scale 1.5 allows x from −100 to 100, and at scale 1 the only value allowed is 0.
    var offset by remember { mutableStateOf(Offset.Zero) }
    // This value is the key of the transform pointerInput. Changing it restarts that block, which
    // then installs or skips detectTransformGestures.
    var isCanZooming by remember { mutableStateOf(true) }
    // Written by the raw-event watcher: the pointer count of the latest multi-pointer event, or 0
    // once a single-pointer event ends the loop.
    var currentEventCount by remember { mutableIntStateOf(0) }
    // Holds -1 when no palace is selected. Otherwise it is the value from findItemOffsetIndex,
    // passed to SanHePanLayout as currentIndex and used there to index sanFangSiZheng.
    var currentSelectedIndex by remember { mutableIntStateOf(-1) }
    var palaceType by remember { mutableIntStateOf(0) }
    // Reassigned on every composition. Types 0 to 2 become 0 and larger types pass through, so
    // type 1 gives 0 and type 4 gives 4. The value seeds the layer index in SanHePanLayout through
    // its positions parameter.
    palaceType = if (type > 2) type else 0
    // Cell bounds reported by the grid layout. They are cleared and refilled on each report, so
    // tap hit-testing always uses the latest layout.
    val itemOffset: SnapshotStateList<ItemOffset> = remember { mutableStateListOf() }

    // A positive height fixes the box height, and 0.dp or less makes it fill the parent's height
    // instead.
    val tempModifier = Modifier.fillMaxWidth().then(if (height > 0.dp) Modifier.height(height) else Modifier.fillMaxHeight())

    // Watches the raw events of each gesture. When an event carries unconsumed changes, the
    // watcher waits for one more event. A single pointer resets the count and ends the loop.
    // Several pointers record the count and, if the chart is not zoomed, set isCanZooming to
    // false, which restarts the transform block with zooming off. The loop continues only while
    // the chart is zoomed and a pointer is still pressed.
    val tempModifier2 = tempModifier.pointerInput(Unit) {
        awaitEachGesture {
            do {
                val event = awaitPointerEvent()
                if (event.changes.any { !it.isConsumed }) {
                    awaitPointerEvent()
                    if (event.changes.size == 1) {
                        currentEventCount = 0
                        break
                    } else {
                        currentEventCount = event.changes.size
                        if (scale == 1f) isCanZooming = false
                    }
                }
            } while (scale != 1f && event.changes.any { it.pressed })
        }
    }

    // Keyed on Unit, so this block runs once and isNoTouching is read only when it starts.
    val tempModifier3 = tempModifier2.pointerInput(Unit) {
        if (!isNoTouching) {
            detectTapGestures(onDoubleTap = { pointerOffset ->
                // 双击在最小和最大缩放之间切换，并以点击位置为中心调整偏移
                val targetScale = if (scale > 1f) 1f else 2f
                val ratio = targetScale / scale
                scale = targetScale
                val dx = (pointerOffset.x - size.width / 2) * ratio - (pointerOffset.x - size.width / 2)
                val dy = (pointerOffset.y - size.height / 2) * ratio - (pointerOffset.y - size.height / 2)
                val maxX = (size.width * (scale - 1) / 2f)
                val maxY = (size.height * (scale - 1) / 2f)
                offset = Offset(
                    MathUtils.clamp(offset.x - dx, -maxX, maxX),
                    MathUtils.clamp(offset.y - dy, -maxY, maxY)
                )
            }, onTap = {
                val index = findItemOffsetIndex(itemOffset, it)
                // 这里点相同的两次才取消选中
                currentSelectedIndex = if (currentSelectedIndex == index) -1 else index
            })
        }
    }

    // Each zoom factor multiplies the scale, and the result is clamped to 1..2, so 1.5 × 1.5 gives
    // 2. The pan limits are recomputed from the new scale before the offset is clamped.
    // clipToBounds keeps the scaled graphicsLayer content inside this box.
    val tempModifier4 = tempModifier3.pointerInput(isCanZooming) {
        // 如果产生过多点，则禁用缩放
        if (!isNoTouching && isCanZooming) {
            detectTransformGestures { _, pan, zoom, _ ->
                scale = MathUtils.clamp(scale * zoom, 1f, 2f)
                val maxX = (size.width * (scale - 1) / 2f)
                val maxY = (size.height * (scale - 1) / 2f)
                offset = Offset(
                    MathUtils.clamp(offset.x + pan.x, -maxX, maxX),
                    MathUtils.clamp(offset.y + pan.y, -maxY, maxY)
                )
            }
        }
    }.clipToBounds()

    // Each cell size takes off 20.dp for the 10.dp padding on both sides in SanHePanLayout,
    // divides by four rows or columns and adds lineWidth. Example: a maxWidth of 380.dp gives 360
    // / 4 + 0.5 = 90.5.dp. The values are passed on as plain floats and turned back into dp inside
    // SanHePanLayout.
    BoxWithConstraints(modifier = tempModifier4) {
        val lineWidth = 0.5.dp
        val mHeight = maxHeight
        val mWidth = maxWidth
        val cellWidth = ((mWidth - 20.dp) / 4) + lineWidth
        val cellHeight = ((mHeight - 20.dp) / 4) + lineWidth
        // graphicsLayer scales about its default centre origin and then translates. The cells, the
        // lines and CompassLabels all live inside this Box, so they zoom and pan together.
        Box(modifier = Modifier
            .fillMaxSize()
            .graphicsLayer(
                scaleX = scale,
                scaleY = scale,
                translationX = offset.x,
                translationY = offset.y
            ), contentAlignment = Alignment.TopStart) {
            // Each bounds report from the grid replaces the whole itemOffset list rather than
            // adding to it.
            SanHePanLayout(sanHePanDataBean, cellWidth.value, cellHeight.value, lineWidth.value, currentSelectedIndex, type, palaceType) {
                itemOffset.clear()
                itemOffset.addAll(it)
            }
            // Placed after the layout in the same Box, so it is drawn above the chart and shares
            // its zoom.
            CompassLabels()
        }
    }
}

    /**
     *  绘制底部三方四正连线
     */
    @Composable
    fun drawSanHePan(sanHePanDataBean: SanHePanDataBean, currentIndex: Int) {
        // With no selection nothing is composed, so no Canvas and no lines appear.
        if (currentIndex == -1) return
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawLines(sanHePanDataBean, currentIndex, this)
        }
    }

    /**
     *  绘制底部三方四正连线
     */
    private fun drawLines(
        sanHePanDataBean: SanHePanDataBean,
        currentIndex: Int,
        drawScope: DrawScope,
    ) {
        // Twelve anchor points on the rectangle between the quarter lines of the canvas, numbered
        // clockwise from the bottom edge. 0 and 1 lie on the bottom edge, 2 is the bottom-left
        // corner, 3 and 4 are on the left edge, 5 is top-left, 6 and 7 are on the top edge, 8 is
        // top-right, 9 and 10 are on the right edge and 11 is bottom-right. The edge points sit at
        // one half and one and a half quarters from a corner.
        val itemOffset = Array(12) { Offset.Zero }
        // The quarter width. Example: a 400-pixel canvas gives 100, which puts anchor 0 at (250,
        // 300) and anchor 5 at (100, 100).
        val x2 = drawScope.size.width / 4 + 0
        val y2 = drawScope.size.height / 4 + 0
        itemOffset[0] = Offset(x2 * 3 - x2 * 2 / 4, y2 * 3)
        itemOffset[1] = Offset(x2 * 1 + x2 * 2 / 4, y2 * 3)
        itemOffset[2] = Offset(x2 * 1, y2 * 3)
        itemOffset[3] = Offset(x2 * 1, y2 * 3 - y2 * 2 / 4)
        itemOffset[4] = Offset(x2 * 1, y2 * 1 + y2 * 2 / 4)
        itemOffset[5] = Offset(x2 * 1, y2 * 1)
        itemOffset[6] = Offset(x2 * 1 + x2 * 2 / 4, y2 * 1)
        itemOffset[7] = Offset(x2 * 3 - x2 * 2 / 4, y2 * 1)
        itemOffset[8] = Offset(x2 * 3, y2 * 1)
        itemOffset[9] = Offset(x2 * 3, y2 * 1 + y2 * 2 / 4)
        itemOffset[10] = Offset(x2 * 3, y2 * 3 - y2 * 2 / 4)
        itemOffset[11] = Offset(x2 * 3, y2 * 3)
        // Each string in the selected entry must be "start-end", two anchor numbers from 0 to 11.
        // Both sides of the first '-' go through toInt, so a missing dash, non-numeric text or a
        // number past 11 throws while drawing.
        val list: List<String>?
        if (sanHePanDataBean.sanFangSiZheng != null) {
            list = sanHePanDataBean.sanFangSiZheng?.get(currentIndex)
            list?.let {
                for (i in it.indices) {
                    // Example: "0-4" draws from (2.5, 3) quarters to (1, 1.5) quarters, that is
                    // from the bottom edge to the left edge.
                    val start = list[i].substring(0, list[i].indexOf("-")).toInt()
                    val end = list[i].substring(list[i].indexOf("-") + 1, list[i].length).toInt()
                    // The stroke is 0.5 dp, converted to pixels through ViewFinder.dp2px with the
                    // application context.
                    drawScope.drawLine(
                        color = Color(0xFF999999),
                        start = itemOffset[start],
                        end = itemOffset[end],
                        strokeWidth = ViewFinder.dp2px(
                            AppContextHolder.Companion.getInstance().getContext(),
                            0.5f
                        ).toFloat()
                    )
                }
            }
        }
    }

    /**
     * 方宫四化菜单的位置信息
     */
    @Composable
    fun SanHePanLayout(
        sanHePanDataBean: SanHePanDataBean,
        width: Float,
        height: Float,
        margin: Float,
        currentIndex: Int,
        position: Int,
        positions: Int,
        onReturn: (List<ItemOffset>) -> Unit,
    ) {
        // This layer index is what every GongCell receives as lunarIndex for its badge window, and
        // what SanHePanContent uses as palaceIndex for the switch colours. Example: type 4 seeds
        // layer 4, so badges come from layers 3 to 5.
        val itemIndex = remember(positions) {
            mutableIntStateOf(0).also { it.setStateValue(positions) }
        }
        // Starts from positions and is reset only when positions changes, so the value set by
        // onChangeSiHuaType is kept across recompositions.
        val space = ViewFinder.dp2px(AppContextHolder.Companion.getInstance().getContext(), 10f)
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(10.dp)
        ) {
            // Receives the twelve GongCells in loop order, followed by the centre panel. Its
            // bounds report is passed straight up to the caller.
            GridLayout(
                modifier = Modifier
                    .background(Color.Transparent),
                spacing = space.toFloat(),
                onReturn = { it ->
                    onReturn.invoke(it)
                },
            ) {
                for (i in 0..11) {
                    // 格子顺序对应的宫位序号
                    val currentPosition = when (i) {
                        // Each loop position maps to a distinct palace number: the values 5, 6, 7,
                        // 8, 4, 9, 3, 10, 2, 1, 0, 11 cover 0 to 11 once each. Position 10 reaches
                        // palace 0 through the else branch.
                        0 -> 5
                        1 -> 6
                        2 -> 7
                        3 -> 8
                        4 -> 4
                        5 -> 9
                        6 -> 3
                        7 -> 10
                        8 -> 2
                        9 -> 1
                        11 -> 11
                        else -> 0
                    }
                    // Cells start white. Only when a palace is selected are the selected cell and
                    // that palace's linked cells tinted.
                    var background = Color.White
                    if (currentIndex != -1) {
                        // Only the number after the dash of each "start-end" string is collected,
                        // so a palace tinted as linked must appear as an end. Example: a selected
                        // list of "0-4", "0-8" and "0-6" tints palaces 4, 8 and 6. This parsing
                        // repeats for every one of the twelve cells.
                        val sjString = mutableListOf<Int>()
                        if (sanHePanDataBean.sanFangSiZheng != null) {
                            val list = sanHePanDataBean.sanFangSiZheng?.get(currentIndex)
                            if (list != null) {
                                for (j in list.indices) {
                                    val end =
                                        list[j].substring(list[j].indexOf("-") + 1, list[j].length)
                                    sjString.add(end.toInt())
                                }
                            }
                        }
                        // The selected-palace check runs first, so the selected cell keeps its own
                        // tint even when it also appears as an end.
                        if (currentIndex == currentPosition) {
                            background = colorResource(R.color.color_F1EFFC)
                        } else if (sjString.contains(currentPosition)) {
                            background = colorResource(R.color.color_F9E9F4)
                        }
                    }
                    // Arguments in order: the cell's palace number, the selected palace used as
                    // sanHeIndex, the raw type used as layer (so the body-palace badge appears
                    // only for type 0), and the current layer index.
                    GongCell(
                        Modifier
                            .width(width.dp)
                            .height(height.dp)
                            .background(background),
                        sanHePanDataBean,
                        currentPosition,
                        currentIndex,
                        position,
                        itemIndex.getStateValue()
                    )
                }
                // The panel spans two cells minus 2 × margin on each axis. count is the raw type,
                // which decides whether the switch row appears, and palaceIndex is the current
                // layer index.
                SanHePanContent(
                    Modifier
                        .width(2 * width.dp - 2 * margin.dp)
                        .height(2 * height.dp - 2 * margin.dp)
                        .background(Color.White)
                        .border(
                            0.5.dp,
                            colorResource(com.wz.platform.base.R.color.base_color_999),
                            RoundedCornerShape(3.dp)
                        ),
                    sanHePanDataBean,
                    position,
                    itemIndex.getStateValue(),
                    onChangeSiHuaType = {
                        itemIndex.setStateValue(it)
                    }
                )
            }
            // Composed after the grid in the same Box, so the connecting lines are painted over
            // the cell backgrounds.
            drawSanHePan(
                sanHePanDataBean = sanHePanDataBean,
                currentIndex = currentIndex
            )
        }
    }

    /**
     * Thin accessor over intValue, used so reads of the layer index go through one place.
     */
    private fun MutableIntState.getStateValue(): Int = intValue

    /**
     * Writing intValue triggers recomposition wherever the layer index is read, so the switch
     * row's colours and every cell's badges update.
     */
    private fun MutableIntState.setStateValue(value: Int) {
        intValue = value
    }

// 三合盘：基本信息、大运、命主身主子斗、四化颜色与四化切换
@Composable
fun SanHePanContent(
    modifier: Modifier,
    sanHePanDataBean: SanHePanDataBean,
    count: Int,
    palaceIndex: Int,
    onChangeSiHuaType: (Int) -> Unit
) {
    // Button labels for layers 0 to 5, in the same order as palaceColor and the drawSiHuaColumn
    // windows.
    val siHuaText = arrayOf("本", "限", "年", "月", "日", "时")
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(start = 10.dp, end = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.wanzongziwei),
            color = Color.Black,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 3.dp)
        )

        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
            // 第一行：姓名、阴阳、命局与年龄
            Text(buildAnnotatedString {
                withStyle(SpanStyle(
                    color = colorResource(R.color.color_3D60CD),
                    fontSize = 9.sp,
                    fontWeight = FontWeight.SemiBold
                )) {
                    // The name is drawn in the highlight colour, and the spans after it are black.
                    append(sanHePanDataBean.basicInfo.name)
                }
                // Pads the name to four characters with transparent "字" glyphs, so the fields
                // after it start at the same place for names of one to four characters. Example: a
                // two-character name gets two invisible glyphs. A name longer than four gives a
                // negative count, so the loop adds nothing.
                val blankCount = 4 - sanHePanDataBean.basicInfo.name.length
                for (i in 0 until blankCount) {
                    withStyle(SpanStyle(
                        color = Color.Transparent,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.SemiBold
                    )) {
                        append("字")
                    }
                }
                append("  ")
                withStyle(SpanStyle(
                    color = Color.Black,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.SemiBold
                )) {
                    append(sanHePanDataBean.basicInfo.yinYang)
                }
                append(" ")
                withStyle(SpanStyle(
                    color = Color.Black,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.SemiBold
                )) {
                    append(sanHePanDataBean.basicInfo.mingJu)
                }
                append("   ")
                withStyle(SpanStyle(
                    color = Color.Black,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.SemiBold
                )) {
                    // The age is followed by a suffix read from the pan library's string
                    // resources.
                    append(
                        sanHePanDataBean.basicInfo.age.toString() +
                            ResUtils.getStringById(com.velviria.ziwei.professionalpanlib.R.string.pan_bottom_age_end_tip)
                    )
                }
            })

            // 未隐藏生辰时显示出生时间与四柱
            if (!ConfigPrefs.INSTANCE.getBoolean("is_hide_shengchen", false)) {
                // The same is_hide_shengchen flag, read on each composition with a default of
                // false, also hides the start-of-luck line and the decade-luck row further down.
                Text(buildAnnotatedString {
                    withStyle(SpanStyle(
                        color = colorResource(R.color.color_9196A1),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.W500
                    )) {
                        append(stringResource(R.string.zw_pan_middle_time_suntime) + "   ")
                    }
                    withStyle(SpanStyle(
                        color = Color.Black,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.SemiBold
                    )) {
                        // sunTimeSolarText may be null, in which case "无" is shown in its place.
                        append(sanHePanDataBean.basicInfo.sunTimeSolarText ?: "无")
                    }
                })
                Text(buildAnnotatedString {
                    withStyle(SpanStyle(
                        color = colorResource(R.color.color_9196A1),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.W500
                    )) {
                        append(stringResource(R.string.zw_pan_middle_time_solar) + "   ")
                    }
                    withStyle(SpanStyle(
                        color = Color.Black,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.SemiBold
                    )) {
                        append(sanHePanDataBean.basicInfo.solarText)
                    }
                })
                Text(buildAnnotatedString {
                    withStyle(SpanStyle(
                        color = colorResource(R.color.color_9196A1),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.W500
                    )) {
                        append(stringResource(R.string.zw_pan_middle_time_lunar) + "   ")
                    }
                    withStyle(SpanStyle(
                        color = Color.Black,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.SemiBold
                    )) {
                        append(sanHePanDataBean.basicInfo.lunarText)
                    }
                })

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.zw_pan_middle_time_jieqi) + "   ",
                        color = colorResource(R.color.color_9196A1),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.W500
                    )
                    // Each baZi entry gets its own equal-width column, and toList splits the entry
                    // into characters that are stacked vertically, each coloured through
                    // ganZhiColor by its own character.
                    val baZi = sanHePanDataBean.basicInfo.baZi
                    baZi.forEach {
                        Column(
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            horizontalAlignment = Alignment.Start
                        ) {
                            it.toList().forEach {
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

        // 未隐藏生辰时显示起大运与大运
        if (!ConfigPrefs.INSTANCE.getBoolean("is_hide_shengchen", false)) {
            // The start-of-luck text is centred across the full width, 5.dp below the birth
            // details.
            val qiDaYun = sanHePanDataBean.basicInfo.qiDaYun
            Text(
                text = qiDaYun,
                modifier = Modifier.fillMaxWidth().padding(top = 5.dp),
                color = Color.Black,
                fontSize = 9.sp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center
            )

            //大运
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                val daYunList = sanHePanDataBean.basicInfo.daYun
                // Each decade-luck entry takes an equal-width column. Its ganZhi elements are
                // stacked one per line, each coloured by ganZhiColor, with shiShen drawn
                // vertically beside them and the age with "岁" and the year below.
                daYunList.forEach {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(top = 5.dp).weight(1f),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            verticalAlignment = Alignment.Top
                        ) {
                            Column(
                                modifier = Modifier.fillMaxWidth().weight(1f),
                                horizontalAlignment = Alignment.Start
                            ) {
                                it.ganZhi.forEach {
                                    StyledText(text = it.toString(),
                                        color = ganZhiColor(it.toString()),
                                        fontSize = 9.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        softWrap = false
                                    )
                                }
                            }
                            VerticalText(
                                text = it.shiShen,
                                color = colorResource(R.color.color_9196A1),
                                fontSize = 6.sp,
                                fontWeight = FontWeight.SemiBold,
                                softWrap = false,
                                modifier = Modifier.fillMaxWidth().weight(1f)
                            )
                        }

                        StyledText(
                            text = it.age.toString() + "岁",
                            color = Color.Black,
                            fontSize = 6.sp,
                            modifier = Modifier.padding(top = 5.dp)
                        )
                        StyledText(
                            text = it.year.toString(),
                            color = Color.Black,
                            fontSize = 6.sp
                        )
                    }
                }
            }
        }

        // Three equal-weight cells, each a grey label followed by a black value from basicInfo.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 7.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                buildAnnotatedString {
                    withStyle(SpanStyle(
                        color = colorResource(R.color.color_9196A1),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.W500
                    )) {
                        append("命主   ")
                    }
                    withStyle(SpanStyle(
                        color = Color.Black,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.SemiBold
                    )) {
                        append(sanHePanDataBean.basicInfo.mingZhu)
                    }
                },
                modifier = Modifier.fillMaxWidth().weight(1f),
                textAlign = TextAlign.Center
            )

            Text(
                buildAnnotatedString {
                    withStyle(SpanStyle(
                        color = colorResource(R.color.color_9196A1),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.W500
                    )) {
                        append("身主   ")
                    }
                    withStyle(SpanStyle(
                        color = Color.Black,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.SemiBold
                    )) {
                        append(sanHePanDataBean.basicInfo.shenZhu)
                    }
                },
                modifier = Modifier.fillMaxWidth().weight(1f),
                textAlign = TextAlign.Center
            )

            Text(
                buildAnnotatedString {
                    withStyle(SpanStyle(
                        color = colorResource(R.color.color_9196A1),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.W500
                    )) {
                        append("子斗   ")
                    }
                    withStyle(SpanStyle(
                        color = Color.Black,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.SemiBold
                    )) {
                        append(sanHePanDataBean.basicInfo.ziNianDouJu)
                    }
                },
                modifier = Modifier.fillMaxWidth().weight(1f),
                textAlign = TextAlign.Center
            )
        }

        // A legend of the four transformation colours, using the same resources that sihuaColor
        // picks for 禄, 权, 科 and 忌.
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 5.dp, end = 16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center) {
            Text(
                "四化顏色",
                color = colorResource(R.color.color_9196A1),
                fontSize = 9.sp,
                fontWeight = FontWeight.W500)
            Text("禄", color = colorResource(R.color.color_sihua_lu), modifier = Modifier
                .weight(1f), fontSize = 9.sp, fontWeight = FontWeight.W500, textAlign = TextAlign.Center)
            Text("权", color = colorResource(R.color.color_sihua_quan), modifier = Modifier
                .weight(1f), fontSize = 9.sp, fontWeight = FontWeight.W500, textAlign = TextAlign.Center)
            Text("科", color = colorResource(R.color.color_sihua_ke), modifier = Modifier
                .weight(1f), fontSize = 9.sp, fontWeight = FontWeight.W500, textAlign = TextAlign.Center)
            Text("忌", color = colorResource(R.color.color_sihua_ji), modifier = Modifier
                .weight(1f), fontSize = 9.sp, fontWeight = FontWeight.W500, textAlign = TextAlign.Center)
        }

        // count is the chart type. The switch row appears only for types 3 and above, which are
        // the same types that palaceType passes through unchanged.
        if (count >= 3) {
            // 四化切换行
            Row(
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(bottom = 10.dp)
            ) {
                // Tapping button index sends that index up to SanHePanLayout, which stores it as
                // the layer index. That recomposes every cell's badge window and these buttons'
                // colours. Only the first and last buttons round their outer corners, and the
                // border and background use the same shape so that they line up.
                for (index in 0 until 6) {
                    Box(
                        modifier = Modifier
                            .width(24.5f.dp)
                            .height(15.dp)
                            .clickableWithoutRipple {
                                onChangeSiHuaType(index)
                            }
                            .border(
                                0.5f.dp,
                                colorResource(com.wz.platform.base.R.color.base_color_999),
                                RoundedCornerShape(
                                    topStart = if (index == 0) 8.dp else 0.dp,
                                    topEnd = if (index == 5) 8.dp else 0.dp,
                                    bottomStart = if (index == 0) 8.dp else 0.dp,
                                    bottomEnd = if (index == 5) 8.dp else 0.dp,
                                )
                            )
                            .background(
                                colorResource(
                                    palaceBackgroundColors(palaceIndex)[index]
                                ), RoundedCornerShape(
                                    topStart = if (index == 0) 8.dp else 0.dp,
                                    topEnd = if (index == 5) 8.dp else 0.dp,
                                    bottomStart = if (index == 0) 8.dp else 0.dp,
                                    bottomEnd = if (index == 5) 8.dp else 0.dp,
                                )
                            )
                    ) {
                        // The text colour comes from palaceTextColors at the same index, so
                        // coloured buttons show white labels and white buttons show black ones.
                        Text(
                            text = siHuaText[index],
                            modifier = Modifier.align(Alignment.Center),
                            color = colorResource(id = palaceTextColors(palaceIndex)[index]),
                            fontSize = 10.sp,
                        )
                    }
                }
            }
        }
    }
}

/**
 * @Description  一个宫位
 * @param gongIndex 十二宫中的下标
 * @param sanHeIndex 三合盘中的宫位
 * @param layer 盘的层级，为0时显示身宫
 *
 */
@Composable
fun GongCell(
    modifier: Modifier,
    sanHePanDataBean: SanHePanDataBean,
    gongIndex: Int,
    sanHeIndex: Int,
    layer: Int,
    lunarIndex: Int
) {
    // gongIndex must be a valid index into shiErGong, since it is used to look up the palace
    // directly.
    val shiErGongBean = sanHePanDataBean.shiErGong[gongIndex]

    // Passed to sihuaColor with sanHeIndex, the selected palace, as the outer index. So the star
    // highlights shown depend on which palace is selected, and with no selection (-1) nothing is
    // highlighted.
    val yuanSi = sanHePanDataBean.gongWeiSiHua
    val borderWidth = 0.5.dp

    // The layers are stacked in order: the main column, the bottom label strip, the centre-end
    // strip for liuYao and the body-palace badge, and last the flying-transformation lines.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .border(
                    borderWidth,
                    colorResource(com.wz.platform.base.R.color.base_color_999),
                    RoundedCornerShape(3.dp)
                )
                .padding(2.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                /**
                 * 主星：从左到右排列
                 */
                for (starBean in shiErGongBean.zhuXing) {
                    // The name is split into characters joined by line breaks, so each star is
                    // drawn as a vertical column.
                    val starName: String = starBean.starName
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // sihuaColor is called twice. With a White default it tells whether a
                        // transformation matches: on a match the text turns white, and otherwise
                        // it stays red. With a Transparent default it gives the background colour,
                        // so a matched star reads white on its transformation colour.
                        Text(
                            text = starName.toList().joinToString("\n"),
                            color = if (sihuaColor(yuanSi, gongIndex, sanHeIndex, Color.White, starName) != Color.White) Color.White else colorResource(
                                R.color.color_FF2B27
                            ),
                            fontSize = 10.sp,
                            modifier = Modifier
                                .background(
                                    sihuaColor(sanHePanDataBean.gongWeiSiHua, gongIndex, sanHeIndex, Color.Transparent, starName)
                                ),
                            lineHeight = 10.sp
                        )


                        /**
                         * 星曜旺度
                         */
                        StyledText(
                            text = starBean.wangDu ?: "",
                            color = Color.Black,
                            fontSize = 7.sp
                        )
                        // Badges for this star, drawn below its brightness, from the layer window
                        // set by lunarIndex.
                        drawSiHuaColumn(sanHePanDataBean, gongIndex, lunarIndex, starName)
                    }
                }
                /**
                 * 辅星：显示吉星，蓝色显示
                 */
                for (starBean in shiErGongBean.jiXing) {
                    val starName: String = starBean.starName
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Follows the same two-call rule as the main stars, but unmatched
                        // auxiliary stars are blue instead of red.
                        Text(
                            text = starName.toList().joinToString("\n"),
                            color = if (sihuaColor(yuanSi, gongIndex, sanHeIndex, Color.White, starName) != Color.White) Color.White else colorResource(
                                R.color.color_3D60CD
                            ),
                            fontSize = 10.sp,
                            modifier = Modifier
                                .background(
                                    sihuaColor(sanHePanDataBean.gongWeiSiHua, gongIndex, sanHeIndex, Color.Transparent, starName)
                                ),
                            textAlign = TextAlign.Center,
                            lineHeight = 10.sp
                        )

                        /**
                         * 星曜旺度
                         */
                        StyledText(
                            text = starBean.wangDu ?: "",
                            color = Color.Black,
                            fontSize = 7.sp
                        )
                        drawSiHuaColumn(sanHePanDataBean, gongIndex, lunarIndex, starName)
                    }
                }
                // When is_enable_simplicity_xingyao is on, these minor stars are not composed at
                // all, so they take up no space. The is_enable_simplicity_paipan flag below only
                // fades text to alpha 0 and keeps its space.
                if (!ConfigPrefs.INSTANCE.getBoolean(
                        "is_enable_simplicity_xingyao",
                        false
                    )
                ) {
                    /*
                     * 杂曜：显示流煞，蓝色显示
                     */
                    for (starBean in shiErGongBean.liuShaXing) {
                        val starName: String = starBean.starName
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Minor stars use smaller fixed colours and get no transformation
                            // check and no badges.
                            Text(
                                text = starName.toList().joinToString("\n"),
                                color = colorResource(R.color.color_3A72CF),
                                fontSize = 7.sp,
                                lineHeight = 8.sp
                            )
                            StyledText(
                                text = starBean.wangDu ?: "",
                                color = Color.Black,
                                fontSize = 5.sp
                            )
                        }
                    }
                    /**
                     * 杂曜：显示乙级星，黑色显示
                     */
                    for (starBean in shiErGongBean.yiJiXing) {
                        val starName: String = starBean.starName
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = starName.toList().joinToString("\n"),
                                color = Color.Black,
                                fontSize = 7.sp,
                                lineHeight = 8.sp
                            )
                            StyledText(
                                text = starBean.wangDu ?: "",
                                color = Color.Black,
                                fontSize = 5.sp
                            )
                        }
                    }
                }
            }
            /**
             * 占位（占剩余的空间）
             */
            Spacer(Modifier.fillMaxHeight().weight(1f))
            /**
             * 流年
             */
            if (!shiErGongBean.liuNian.isNullOrEmpty()) {
                // The entries are joined with joinToString's default ", " separator. An alpha of 0
                // hides the text but leaves its row in the layout, so cells line up whether or not
                // the simplicity flag is on.
                StyledText(
                    text = "流年" + ":" + shiErGongBean.liuNian?.joinToString(),
                    color = Color.Black,
                    fontSize = 6.sp,
                    modifier = Modifier
                        .alpha(
                            if (ConfigPrefs.INSTANCE.getBoolean(
                                    "is_enable_simplicity_paipan", false
                                )
                            ) 0f else 1f
                        )
                )
            }

            /**
             * 小限
             */
            if (!shiErGongBean.xiaoXian.isNullOrEmpty()) {
                StyledText(
                    text = "小限" + ":" + shiErGongBean.xiaoXian?.joinToString(),
                    color = Color.Black,
                    fontSize = 6.sp,
                    modifier = Modifier
                        .alpha(
                            if (ConfigPrefs.INSTANCE.getBoolean(
                                    "is_enable_simplicity_paipan", false
                                )
                            ) 0f else 1f
                        )
                )
            }

            // The bottom row: a left column that fades under the simplicity flag, and a right
            // column that takes the remaining width and aligns its text to the end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                /**
                 * 博士、年龄、将前、岁建
                 */
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .alpha(
                            if (ConfigPrefs.INSTANCE.getBoolean(
                                    "is_enable_simplicity_paipan", false
                                )
                            ) 0f else 1f
                        )
                ) {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // 博士
                        StyledText(
                            text = shiErGongBean.boShi,
                            color = Color.Black,
                            fontSize = 8.sp
                        )
                        // A fixed 3.5.dp gap between the two labels.
                        Box(modifier = Modifier.width(3.5.dp))
                        // 年龄
                        StyledText(
                            text = shiErGongBean.ageRange ?: "",
                            color = Color.Black,
                            fontSize = 8.sp
                        )
                    }
                    // 将前
                    StyledText(
                        text = shiErGongBean.jiangQian,
                        color = Color.Black,
                        fontSize = 8.sp
                    )
                    // 岁建
                    StyledText(
                        text = shiErGongBean.suiJian,
                        color = Color.Black,
                        fontSize = 8.sp
                    )
                }
                /**
                 * 天干、地支、长生
                 */
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.End
                ) {
                    //长生
                    StyledText(
                        text = shiErGongBean.changSheng,
                        color = Color.Black,
                        fontSize = 8.sp
                    )
                    // 天干
                    StyledText(
                        text = shiErGongBean.tianGan,
                        color = Color.Black,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium
                    )
                    // 地支
                    StyledText(
                        text = shiErGongBean.diZhi,
                        color = Color.Black,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }

        /**
         * 月名、宫位名称
         */
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(start = 20.dp, end = 20.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // 月名
            StyledText(
                text = shiErGongBean.yueName ?: "",
                color = colorResource(R.color.color_3A72CF),
                fontSize = 8.sp,
                modifier = Modifier.align(Alignment.BottomStart)
            )
            /**
             * 宫位名称
             */
            wrapLayout(Modifier.align(Alignment.BottomEnd), verticalSpacing = 0.dp, horizontalSpacing = 5.dp) {
                // Each palace name is coloured by its position through palaceColor. The first name
                // takes layer 0's colour, and any name past the sixth falls back to black.
                for (i in 0 until shiErGongBean.gongName.size) {
                    val name = shiErGongBean.gongName[i]
                    StyledText(
                        text = name,
                        color = colorResource(
                            palaceColor(i)
                        ),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }


        /**
         * 六爻、身宫
         */
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterEnd)
                .alpha(
                    if (ConfigPrefs.INSTANCE.getBoolean(
                            "is_enable_simplicity_paipan", false
                        )
                    ) 0f else 1f
                )
                .padding(end = 2.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // 六爻
                val liuYao = sanHePanDataBean.liuYao
                // Drawn only when liuYao has an entry for this palace. Example: a list of twelve
                // entries covers every gongIndex from 0 to 11.
                if (liuYao != null && liuYao.size - 1 >= gongIndex) {
                    // Each string from reversed() becomes one vertical column with one character per
                    // line. Its colour is chosen by pickPillarColor from the whole string.
                    liuYao[gongIndex].reversed().forEach { yao ->
                        val nayinArray = yao.toList()
                        Text(
                            text = nayinArray.joinToString("\n"),
                            color = colorResource(pickPillarColor(yao)),
                            fontSize = 6.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }

            /**
             * 身宫
             */
            if (layer == 0 && gongIndex == sanHePanDataBean.shenGongIndex) {
                // Shown only for layer 0 (type 0) in the palace whose index equals shenGongIndex.
                // It is aligned CenterEnd in the same Box as the liuYao row, so it is drawn over
                // those columns.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .border(
                            0.5.dp,
                            colorResource(R.color.color_FF2B27),
                            RoundedCornerShape(1.dp)
                        )
                        .padding(
                            start = 1.dp,
                            end = 1.dp
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(R.string.paipan_shen_gong),
                        color = colorResource(R.color.color_FF2B27),
                        fontSize = 8.sp
                    )
                }
            }
        }


        /**
         * 画飞化的线
         */
        shiErGongBean.feiHua?.let {
            // Composed last in the cell's Box, so the lines sit above all the text, and skipped
            // when feiHua is null.
            DrawFeiHuaLines(gongIndex, it)
        }
    }
}

// Reads the current value of a float state holder.
private fun readFloatState2(state: MutableFloatState): Float {
    // Returns the holder's floatValue.
    return state.floatValue
}
