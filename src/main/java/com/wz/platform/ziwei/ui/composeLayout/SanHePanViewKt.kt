package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean
import com.wz.platform.ziwei.R
import app.core.AppContextHolder2
import core.GridLayout
import core.ItemOffset
import app.core.ViewFinder

object SanHePanViewKt {

    /**
     *  绘制底部三方四正连线
     */
    @Composable
    fun drawSanHePan(sanHePanDataBean: SanHePanDataBean, currentIndex: Int) {
        // -1 means nothing is selected, so no canvas is created and no lines are drawn.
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
        // Twelve anchor points, indexed by the numbers parsed from the "start-end" entries below;
        // entries outside 0..11 throw ArrayIndexOutOfBounds.
        val itemOffset = Array(12) { Offset.Zero }
        // Quarter of the canvas; anchors sit on the inner square from 1 to 3 quarters. Example:
        // width 400 gives x2 = 100, so index 0 is at x = 300 - 50 = 250.
        val x2 = drawScope.size.width / 4 + 0
        val y2 = drawScope.size.height / 4 + 0
        // Indices 0..11 walk the inner square: bottom edge right to left, left edge upward, top
        // edge left to right, right edge downward.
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
        val list: List<String>?
        if (sanHePanDataBean.sanFangSiZheng != null) {
            list = sanHePanDataBean.sanFangSiZheng?.get(currentIndex)
            list?.let {
                for (i in it.indices) {
                    // Each entry must be "start-end" with integer parts; with no "-" the substring
                    // end is -1 and substring throws, and non-numbers make toInt throw.
                    val start = list[i].substring(0, list[i].indexOf("-")).toInt()
                    val end = list[i].substring(list[i].indexOf("-") + 1, list[i].length).toInt()
                    drawScope.drawLine(
                        color = Color(0xFF999999),
                        start = itemOffset[start],
                        end = itemOffset[end],
                        strokeWidth = ViewFinder.dp2px(
                            AppContextHolder2.Companion.getInstance().getContext(),
                            0.5f
                        )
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
        val itemIndex = remember {
            mutableIntStateOf(0)
        }
        // Runs on every recomposition, so the value set by onChangeSiHuaType is replaced by
        // positions the next time this recomposes.
        itemIndex.setStateValue(positions)
        val space = ViewFinder.dp2px(AppContextHolder2.Companion.getInstance().getContext(), 10f)
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(10.dp)
        ) {
            GridLayout(
                modifier = Modifier
                    .background(Color.Transparent),
                space = space,
                onReturn = { it ->
                    onReturn.invoke(it)
                },
            ) {
                for (i in 0..11) {
                    // 格子顺序对应的宫位序号
                    val currentPosition = when (i) {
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
                    var background = Color.White
                    if (currentIndex != -1) {
                        // Collects only the end numbers of the entries; start numbers are not
                        // matched, so a cell is highlighted only when it is the end of some pair.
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
                        // The selected cell takes the first colour even when it also appears as an
                        // end.
                        if (currentIndex == currentPosition) {
                            background = colorResource(R.color.color_F1EFFC)
                        } else if (sjString.contains(currentPosition)) {
                            background = colorResource(R.color.color_F9E9F4)
                        }
                    }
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
                // The center block spans two cells per side, reduced by the margin on each side.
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
            // Drawn after GridLayout inside the Box, so the lines are painted over the cells.
            SanHePanViewKt.drawSanHePan(
                sanHePanDataBean = sanHePanDataBean,
                currentIndex = currentIndex
            )
        }
    }

    /**
     * Small wrappers so reads and writes of the shared index go through one place.
     */
    private fun MutableIntState.getStateValue(): Int = intValue

    private fun MutableIntState.setStateValue(value: Int) {
        intValue = value
    }
}
