/*
 * Renders a relation view of pillars: a row of pillar columns, each showing a title, its TianGan
 * character and its DiZhi character, with TianGan relations stacked above the row, DiZhi relations
 * listed below it, and a help button under the panel. drawPanel reads the pillar list and the
 * relation list from the view model and hands each half of the relations to drawTuShiRows. The
 * pillar columns report their measured width through onSizeChanged into one remembered int state,
 * converted with ViewFinder.pxToDp. drawTuShiRows reads that state to place each relation's label
 * and line between the centres of the pillars it involves. Until the first measurement the width
 * is 0, so the relation rows are first laid out with zero offsets and shift into place on the
 * recomposition that follows.
 */
package com.wz.platform.bazi.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.wz.platform.bazi.R.array
import com.wz.platform.bazi.R.string
import com.wz.platform.bazi.bean.PaiPanDataTuShiInfoWrapperBean
import com.wz.platform.bazi.util.BaZiIntentHelper

import app.core.ViewFinder
import app.core.clickableWithoutRipple
import app.core.collectAsState
import app.core.toColor

/**
 * Fragment whose ComposeContent is the whole screen; it uses viewModel and _mActivity from
 * GanZhiRelationBaseFragment.
 */
class GanZhiRelationGuanXiFragment : GanZhiRelationBaseFragment() {

    // Each relation is drawn as a label with a line, over a row of cells where the involved pillars are marked.
    @Composable
    private fun drawTuShiRows(modifier: Modifier, infoList: List<PaiPanDataTuShiInfoWrapperBean>,
                              pxInfoListSize: Int, pxSingleItemWidth: Int) {
        // The same 18dp value is the marker circle's diameter and, as 18 / 3 * 2 = 12dp, the inset
        // of the divider from each end of the line.
        val padding = 18.dp
        infoList.forEach { info ->
            Box(
                modifier = modifier.padding(top = 3.dp, bottom = 3.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Only the pillar index of each pair is used for placement; the second member is
                // the text drawn inside the marker. first() is treated as the leftmost pillar and
                // last() as the rightmost, and the list must not be empty, since both are read.
                val indexList = info.ganZhiIndexInfoList.map { it.first }

                // pxSingleItemWidth already holds the value returned by pxToDp in
                // updateSingleItemWidth, which is why these offsets are turned into dp directly.
                val paddingStart = indexList.first() * pxSingleItemWidth
                // Worked example: with 4 pillars, a width of 80 and indices [1, 3], paddingStart
                // is 80, the start padding below becomes 80 + 40 = 120, and paddingEnd is (4 - 3 -
                // 1) * 80 + 40 = 40. The label and line therefore span from the centre of pillar 1
                // to the centre of pillar 3.
                val paddingEnd = (pxInfoListSize - indexList.last() - 1) * pxSingleItemWidth + pxSingleItemWidth / 2

                // The bottom padding makes this Column taller than the label and line alone; the
                // marker Row is centred in the same Box, so this padding decides where the markers
                // sit relative to the line.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = (paddingStart + pxSingleItemWidth / 2).dp,
                            top = 0.dp,
                            end = paddingEnd.dp,
                            bottom = 20.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        modifier = Modifier,
                        text = info.relation,
                        fontSize = 10.sp,
                        color = colorResource(id = com.wz.platform.base.R.color.black)
                    )
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 9.dp, start = padding / 3f * 2, end = padding / 3f * 2),
                        color = colorResource(id = com.wz.platform.base.R.color.black),
                        thickness = 0.8.dp
                    )
                }
                // One equally weighted cell per pillar, matching the weighted pillar columns in
                // drawPanel, so cell k lines up with pillar k.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    (0..<pxInfoListSize).forEach { index ->
                        Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                            // Every pair whose index equals this cell is drawn here; if two pairs
                            // share an index, their markers are centred in the same cell on top of
                            // each other.
                            info.ganZhiIndexInfoList.forEach { startInfo ->
                                if (startInfo.first == index) {
                                    // The corner radius equals the size, which rounds the box into
                                    // a full circle with a thin black ring.
                                    Box(
                                        modifier = Modifier
                                            .size(padding)
                                            .background(
                                                color = colorResource(id = com.wz.platform.base.R.color.white),
                                                shape = RoundedCornerShape(padding)
                                            )
                                            .border(
                                                width = 0.5.dp,
                                                color = colorResource(id = com.wz.platform.base.R.color.black),
                                                shape = RoundedCornerShape(padding)
                                            ),
                                        contentAlignment = Alignment.TopStart
                                    ) {
                                        Text(
                                            modifier = Modifier.align(Alignment.Center),
                                            text = startInfo.second,
                                            fontSize = 11.sp,
                                            color = colorResource(id = com.wz.platform.base.R.color.black)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun drawPanel(modifier: Modifier) {
        // collectAsState comes from app.core; the panel draws nothing while either this value or
        // the relation list below is null.
        val ganZhiWrapperBeanList = collectAsState(value = viewModel.getRelations())
        val tuShiInfoWrapperBeanList = collectAsState(value = viewModel.getTuShiList())
        if (ganZhiWrapperBeanList != null && tuShiInfoWrapperBeanList != null) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Titles for the pillar columns: five fixed titles followed by the entries of
                // mingpan_title_array. Each column takes one of the last N titles, N being the
                // pillar count, so fewer pillars drop titles from the front of the list.
                val expandTitleList = listOf<String>(
                    stringResource(id = string.pan_dayun_liunian_liushi_title),
                    stringResource(id = string.pan_dayun_liunian_liuri_title),
                    stringResource(id = string.pan_dayun_liunian_liuyue_title),
                    stringResource(id = string.pan_dayun_liunian_liunian_title),
                    stringResource(id = string.pan_dayun_liunian_dayun_title)
                ) + stringArrayResource(id = array.mingpan_title_array).toList()

                // The width of one pillar column, 0 until measured. It is remembered so it
                // survives recomposition, and updateSingleItemWidth writes it only once.
                val pxSingleItemWidth = remember { mutableIntStateOf(0) }

                run {
                    // TianGan relations sit in an area between 100 and 150dp high that scrolls.
                    // Arrangement.Bottom keeps a short list next to the pillar row.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 100.dp, max = 150.dp)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start
                    ) {
                        //天干
                        val tianGanInfoList = tuShiInfoWrapperBeanList.filter { it.isTianGan }
                            .sortedBy { it.minStartIndex }
                        // The pillar count is half of ganZhiWrapperBeanList, which the code treats
                        // as holding one TianGan and one DiZhi entry per pillar.
                        drawTuShiRows(
                            modifier = Modifier.fillMaxWidth(),
                            infoList = tianGanInfoList,
                            pxInfoListSize = ganZhiWrapperBeanList.size / 2,
                            pxSingleItemWidth = getSingleItemWidth(pxSingleItemWidth)
                        )
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 3.dp, bottom = 3.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        val tianGanBeanList = ganZhiWrapperBeanList.filter { it.isTianGan }
                        val diZhiBeanList = ganZhiWrapperBeanList.filter { !it.isTianGan }
                        // Pairs the i-th TianGan entry with the i-th DiZhi entry, keeping their
                        // order in ganZhiWrapperBeanList. This needs at least as many DiZhi
                        // entries as TianGan entries.
                        val zipList = tianGanBeanList.mapIndexed { index, wrapperBean ->
                            wrapperBean to diZhiBeanList[index]
                        }
                        zipList.forEachIndexed { index, pair ->
                            val tianGanBean = pair.first
                            val diZhiBean = pair.second

                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .onSizeChanged {
                                        // Every column reports its size, but only the first report
                                        // while the state is 0 is stored. All columns have weight
                                        // 1f, so they share one width.
                                        updateSingleItemWidth(pxSingleItemWidth, it)
                                    },
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Example: with 5 fixed titles, an array of 4 titles and 4
                                // pillars, the list has 9 entries and pillar 0 takes entry 9 - 4 +
                                // 0 = 5, the first array title.
                                Text(
                                    text = expandTitleList[expandTitleList.size - tianGanBeanList.size + index],
                                    color = colorResource(id = com.wz.platform.base.R.color.base_color_666),
                                    fontSize = 14.sp
                                )
                                // A null value is shown as empty text; the colour string is
                                // converted by toColor from app.core.
                                Text(
                                    modifier = Modifier.padding(top = 5.dp),
                                    text = tianGanBean.bean.value ?: "",
                                    color = tianGanBean.bean.color.toColor(),
                                    fontSize = 21.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                Text(
                                    modifier = Modifier.padding(top = 5.dp),
                                    text = diZhiBean.bean.value ?: "",
                                    color = diZhiBean.bean.color.toColor(),
                                    fontSize = 21.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                    }


                    // DiZhi relations fill whatever height the panel has left, through weight 1f,
                    // and scroll when they do not fit.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Sorted ascending by minStartIndex, as the TianGan rows are.
                        val diZhiInfoList = tuShiInfoWrapperBeanList.filter { !it.isTianGan }
                            .sortedBy { it.minStartIndex }
                        drawTuShiRows(
                            modifier = Modifier.fillMaxWidth(),
                            infoList = diZhiInfoList,
                            pxInfoListSize = ganZhiWrapperBeanList.size / 2,
                            pxSingleItemWidth = getSingleItemWidth(pxSingleItemWidth)
                        )
                    }
                }
            }
        }
    }

    /**
     * Stores a column's measured width, converted from px with ViewFinder.pxToDp against the
     * activity, but only when nothing is stored yet. Later size changes, such as a new layout
     * width, leave the first value in place. Writing the state triggers recomposition, which
     * redraws the relation rows with the real width.
     */
    private fun updateSingleItemWidth(
        state: MutableIntState,
        newSize: IntSize
    ) {
        if (getSingleItemWidth(state) == 0) {
            setSingleItemWidth(
                state,
                ViewFinder.pxToDp(_mActivity, newSize.width.toFloat())
            )
        }
    }

    /**
     * Reading intValue during composition subscribes the caller, so drawTuShiRows is recomposed
     * when the width is first set.
     */
    private fun getSingleItemWidth(state: MutableIntState) = state.intValue

    private fun setSingleItemWidth(state: MutableIntState, width: Int) {
        state.intValue = width
    }

    /**
     * Opens the relation help screen through BaZiIntentHelper, using the hosting activity.
     */
    private fun openBaZiHelp() {
        BaZiIntentHelper.goGanZhiRelationHelp(_mActivity)
    }

    @Composable
    override fun ComposeContent() {
        // The panel takes all the height not used by the 50dp help button, which keeps the button
        // at the bottom of the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = com.wz.platform.base.R.color.base_color_f5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //panel
            drawPanel(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(10.dp)
                    .background(colorResource(id = com.wz.platform.base.R.color.white))
            )

            // Rounded, outlined button; clickableWithoutRipple from app.core handles the tap that
            // opens the help screen.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 25.dp, end = 25.dp, bottom = 10.dp)
                    .height(50.dp)
                    .background(
                        color = colorResource(id = com.wz.platform.base.R.color.white),
                        shape = RoundedCornerShape(6.dp)
                    )
                    .border(
                        width = 0.5.dp,
                        color = colorResource(id = com.wz.platform.base.R.color.black),
                        shape = RoundedCornerShape(6.dp)
                    )
                    .clickableWithoutRipple(onClick = { openBaZiHelp() }),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = string.pan_ganzhi_relation_help),
                    modifier = Modifier,
                    color = colorResource(id = com.wz.platform.base.R.color.black),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

}
