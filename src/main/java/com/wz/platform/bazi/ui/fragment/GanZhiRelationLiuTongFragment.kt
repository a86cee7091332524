/*
 * Draws a chart of links between pillar characters inside a white rounded card, with a two-item
 * legend below it. The view model supplies two streams: the result of getPanInfo feeds the text
 * rows above and below the chart, and the liuTong list from getSiZhuTuShi is split in half into
 * two rows of cells. Each cell is a coloured character with an optional vertical connector above
 * it and an optional horizontal connector to its right. Both connector kinds read the same
 * relation code: -1 draws nothing, 3 draws a red label circle without lines or arrows, and any
 * other value draws green lines, arrows and a circle. Text rows put a 65dp gap between columns,
 * the same width as a horizontal connector.
 */
package com.wz.platform.bazi.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.wz.platform.base.R as BaseR
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.PanRelationLiuTongBean

import app.core.WuXingColors

/**
 * 干支关系-流通
 */
class GanZhiRelationLiuTongFragment : GanZhiRelationBaseFragment() {

    /**
     * Builds the whole screen: the chart from renderLiuTong comes first, then two legend rows,
     * each pairing an 18dp icon with a string.
     */
    @Composable
    override fun ComposeContent() {
        // Fills the screen with the base_color_f5 background, and the card is placed at its
        // top-left.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(BaseR.color.base_color_f5)),
            contentAlignment = Alignment.TopStart
        ) {
            // The padding before background leaves a 12dp margin outside the white card, and the
            // padding after it insets the content 15dp on each side and 45dp at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
                    .background(
                        color = colorResource(BaseR.color.white),
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(start = 15.dp, end = 15.dp, bottom = 45.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 60dp top padding gives the vertical connectors of the first row room above
                // the top text row.
                renderLiuTong(Modifier.fillMaxWidth().padding(top = 60.dp))

                // The first legend row pairs the sheng icon with the liutong string.
                Row(
                    modifier = Modifier
                        .padding(top = 25.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.pan_relation_liutong_tips_sheng),
                        contentDescription = "",
                        modifier = Modifier.size(18.dp),
                        contentScale = ContentScale.FillBounds
                    )
                    Text(
                        text = stringResource(R.string.pan_ganzhi_relation_liutong_liutong),
                        modifier = Modifier.padding(start = 3.dp),
                        color = colorResource(BaseR.color.black),
                        fontSize = 15.sp
                    )
                }
                // The second legend row pairs the ke icon with the zuse string, 10dp below the
                // first.
                Row(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.pan_relation_liutong_tips_ke),
                        contentDescription = "",
                        modifier = Modifier.size(18.dp),
                        contentScale = ContentScale.FillBounds
                    )
                    Text(
                        text = stringResource(R.string.pan_ganzhi_relation_liutong_zuse),
                        modifier = Modifier.padding(start = 3.dp),
                        color = colorResource(BaseR.color.black),
                        fontSize = 15.sp
                    )
                }
            }
        }
    }

    @Composable
    private fun renderLiuTong(modifier: Modifier) {
        // observeAsState yields null until the LiveData emits, and the nullable value is passed to
        // both helpers unchanged.
        val shiShenList by viewModel.getPanInfo().observeAsState()
        val shiShenValues = getShiShenValues(shiShenList)
        val zhiShenValues = getZhiShenValues(shiShenList)
        val liuTongList by viewModel.getSiZhuTuShi().observeAsState()
        // If there is no chart data yet, or its liuTong list is null, the function returns and
        // draws nothing. It recomposes when the observed state changes.
        val liuTongBeans = liuTongList?.liuTong ?: return
        // Integer division splits the list. With 8 beans, indices 0–3 go to the first row and 4–7
        // to the second. With 7 beans, the first row gets 0–2 and the second gets 3–6, so the
        // second row holds the extra item.
        val ganList = liuTongBeans.subList(0, liuTongBeans.size / 2)
        val zhiList = liuTongBeans.subList(liuTongBeans.size / 2, liuTongBeans.size)
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The top text row gets one weighted slot per value, separated by 65dp gaps, so the
            // values line up roughly over the cells below.
            renderTextRow(
                modifier = Modifier.fillMaxWidth(),
                textValues = shiShenValues
            )

            // 第一行：前一半条目
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Every cell except the last gets weight 3 and the last gets weight 1. With 4
                // cells the weights sum to 10, so the first three take 30% of the width each and
                // the last takes 10%, because the last cell's trailing connector usually leaves
                // little to draw.
                ganList.forEachIndexed { index, bean ->
                    renderLiuTongItem(
                        modifier = Modifier.weight(if (index == ganList.size - 1) 1f else 3f),
                        liuTongBean = bean,
                        isTopAlign = true
                    )
                }
            }

            // 第二行：后一半条目，横向连线底部对齐
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Passing false makes each cell pin its horizontal connector to the bottom, level
                // with the character square, even when a vertical connector above makes the cell
                // taller.
                zhiList.forEachIndexed { index, bean ->
                    renderLiuTongItem(
                        modifier = Modifier.weight(if (index == zhiList.size - 1) 1f else 3f),
                        liuTongBean = bean,
                        isTopAlign = false
                    )
                }
            }

            // The text row under the second row of cells uses the values from getZhiShenValues.
            renderTextRow(
                modifier = Modifier.fillMaxWidth(),
                textValues = zhiShenValues
            )

            // A null keText becomes an empty string, so the list keeps one entry per second-row
            // cell and the columns stay aligned.
            val keTexts = zhiList.map { it.keText ?: "" }

            // The keText row is drawn in the paid theme colour, 15dp below the other rows.
            renderTextRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp),
                textValues = keTexts,
                textColor = colorResource(BaseR.color.base_theme_color_paid)
            )
        }
    }

    /**
     * Lays out one label per column. Each label sits centred in a weight-1 box, and a fixed 65dp
     * spacer follows every label but the last. The default colour is base_color_999.
     */
    @Composable
    private fun renderTextRow(
        modifier: Modifier,
        textValues: List<String>?,
        fontSize: TextUnit = 15.sp,
        textColor: Color = colorResource(BaseR.color.base_color_999)
    ) {
        // A null list draws nothing. An empty list still adds an empty row with its 5dp vertical
        // padding.
        if (textValues == null) return
        Row(
            modifier = modifier.padding(top = 5.dp, bottom = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            textValues.forEachIndexed { index, text ->
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = text,
                        color = textColor,
                        fontSize = fontSize
                    )
                }
                // Three values give label, gap, label, gap, label. The 65dp gaps match the width
                // of renderHorizontalRelation.
                if (index < textValues.size - 1) {
                    Box(modifier = Modifier.width(65.dp))
                }
            }
        }
    }

    /**
     * 单列：纵向连线 + 干支 + 右侧横向连线
     */
    @Composable
    private fun renderLiuTongItem(
        modifier: Modifier,
        liuTongBean: PanRelationLiuTongBean,
        isTopAlign: Boolean
    ) {
        // Puts the character column and its right-hand connector side by side, centred
        // horizontally inside the weighted width the caller passes in.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The column is 35dp wide, and aspectRatio(1f) below makes the character box 35dp
            // square.
            Column(
                modifier = Modifier.width(35.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The connector above the character uses relationUp and directionUp, and it adds
                // 65dp of height only when relationUp is not -1.
                renderVerticalRelation(
                    modifier = Modifier,
                    relation = liuTongBean.relationUp,
                    direction = liuTongBean.directionUp
                )
                // getPillarColor returns a colour resource id for the ganZhi text. Here it is used
                // as the text colour, not as a background.
                val bgColorRes = WuXingColors.INSTANCE.getPillarColor(liuTongBean.ganZhi)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = liuTongBean.ganZhi,
                        color = colorResource(bgColorRes),
                        fontSize = 21.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // The connector box is 35dp tall, the height of the character square. With isTopAlign
            // it takes the Row's CenterVertically placement, and otherwise it aligns to the
            // bottom, next to the square.
            Box(
                modifier = (if (isTopAlign) Modifier else Modifier.align(Alignment.Bottom))
                    .height(35.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The 65x20dp connector is centred vertically at the start of the 35dp box and
                // uses relationRight and directionRight.
                renderHorizontalRelation(
                    modifier = Modifier.align(Alignment.CenterStart),
                    relation = liuTongBean.relationRight,
                    direction = liuTongBean.directionRight
                )
            }
        }
    }

    /** 横向连线 + 关系圆圈（左右箭头 + 中间圆圈）*/
    @Composable
    private fun renderHorizontalRelation(
        modifier: Modifier,
        relation: Int,
        direction: Int
    ) {
        // A relation of -1 means no link, so nothing is drawn and no space is taken.
        if (relation == -1) return
        // Relation 3 shows only the red circle and label. Every other value shows the green double
        // line and arrows around the circle.
        val showLine = relation != 3
        val lineColor = if (relation == 3) {
            colorResource(id = BaseR.color.color_F7010C)
        } else {
            colorResource(id = BaseR.color.color_079845)
        }
        val label = relationLabel(relation)

        // The connector is a fixed 65x20dp box split into three equal slots: arrow, circle, arrow.
        Box(
            modifier = modifier.size(65.dp, 20.dp),
            contentAlignment = Alignment.TopStart
        ) {
            if (showLine) {
                // Two half-transparent 0.5dp dividers at the top and bottom edges form the double
                // line that frames the slots.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(0.5f)
                        .align(Alignment.TopCenter),
                    color = lineColor,
                    thickness = 0.5.dp
                )
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(0.5f)
                        .align(Alignment.BottomCenter),
                    color = lineColor,
                    thickness = 0.5.dp
                )
            }

            // The 1dp vertical padding keeps the slot contents inside the two divider lines.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 1.dp, bottom = 1.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    if (showLine) {
                        Image(
                            painter = painterResource(
                                when (relation) {
                                    // Relation 0 puts a right arrow on the left and a left arrow
                                    // on the right, so both point at the circle. Relation 1 uses
                                    // the align image on both sides.
                                    0 -> R.drawable.pan_relation_liutong_right
                                    1 -> R.drawable.pan_relation_liutong_align
                                    else -> {
                                        // For other values, direction 2 points both arrows left
                                        // and any other direction points both right, so the pair
                                        // shows one flow direction.
                                        if (direction == 2) R.drawable.pan_relation_liutong_left
                                        else R.drawable.pan_relation_liutong_right
                                    }
                                }
                            ),
                            contentDescription = "",
                            modifier = Modifier
                        )
                    }
                }
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    // The circle is as tall as its slot (18dp after padding) and square. A corner
                    // radius of 18dp makes it round.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .aspectRatio(1f)
                            .background(lineColor, RoundedCornerShape(18.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = label,
                            color = colorResource(BaseR.color.white),
                            fontSize = 12.sp
                        )
                    }
                }
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    if (showLine) {
                        Image(
                            painter = painterResource(
                                when (relation) {
                                    // This is the mirror of the left slot, so for relation 0 the
                                    // arrows on either side both point at the circle.
                                    0 -> R.drawable.pan_relation_liutong_left
                                    1 -> R.drawable.pan_relation_liutong_align
                                    else -> {
                                        if (direction == 2) R.drawable.pan_relation_liutong_left
                                        else R.drawable.pan_relation_liutong_right
                                    }
                                }
                            ),
                            contentDescription = "",
                            modifier = Modifier
                        )
                    }
                }
            }
        }
    }

    /** 纵向连线 + 关系圆圈（上下箭头 + 中间圆圈）*/
    @Composable
    private fun renderVerticalRelation(
        modifier: Modifier,
        relation: Int,
        direction: Int
    ) {
        // Uses the same relation and colour rules as the horizontal connector, turned 90 degrees
        // into a 20x65dp box.
        if (relation == -1) return
        val showLine = relation != 3
        val lineColor = if (relation == 3) {
            colorResource(id = BaseR.color.color_F7010C)
        } else {
            colorResource(id = BaseR.color.color_079845)
        }
        val label = relationLabel(relation)

        Box(
            modifier = modifier.size(20.dp, 65.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Two 0.5dp strips down the left and right edges form the vertical double line.
            if (showLine) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterStart)
                        .width(0.5.dp)
                        .background(lineColor)
                        .alpha(0.5f)
                )
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterEnd)
                        .width(0.5.dp)
                        .background(lineColor)
                        .alpha(0.5f)
                )
            }

            // Three equal-height slots are stacked: arrow, circle, arrow.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 1.dp, end = 1.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    if (showLine) {
                        Image(
                            painter = painterResource(
                                when (relation) {
                                    // Relation 0 puts a down arrow on top and an up arrow below,
                                    // so both point at the circle. Relation 1 uses the vertical
                                    // align image.
                                    0 -> R.drawable.pan_relation_liutong_down
                                    1 -> R.drawable.pan_relation_liutong_align_vertical
                                    else -> {
                                        // For other values, direction 0 points both arrows up and
                                        // any other direction points both down. The horizontal
                                        // connector tests direction 2 instead.
                                        if (direction == 0) R.drawable.pan_relation_liutong_up
                                        else R.drawable.pan_relation_liutong_down
                                    }
                                }
                            ),
                            contentDescription = "",
                            modifier = Modifier
                        )
                    }
                }
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    // The circle fills its slot's height and is made round by the 18dp corner
                    // radius.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .aspectRatio(1f)
                            .background(lineColor, RoundedCornerShape(18.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = label,
                            color = colorResource(BaseR.color.white),
                            fontSize = 12.sp
                        )
                    }
                }
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    if (showLine) {
                        Image(
                            painter = painterResource(
                                when (relation) {
                                    0 -> R.drawable.pan_relation_liutong_up
                                    1 -> R.drawable.pan_relation_liutong_align_vertical
                                    else -> {
                                        if (direction == 0) R.drawable.pan_relation_liutong_up
                                        else R.drawable.pan_relation_liutong_down
                                    }
                                }
                            ),
                            contentDescription = "",
                            modifier = Modifier
                        )
                    }
                }
            }
        }
    }

    /**
     * Relations 0, 1 and 2 each get their own single-character label, and every other value, 3
     * included, falls to the last one. Callers never pass -1 here, because they return earlier.
     */
    private fun relationLabel(relation: Int): String {
        return when (relation) {
            0 -> "合"
            1 -> "助"
            2 -> "生"
            else -> "克"
        }
    }
}
