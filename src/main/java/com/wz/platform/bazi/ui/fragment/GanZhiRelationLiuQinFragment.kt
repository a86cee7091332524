/*
 * Draws a grid of liuQin labels around the four pillars, with a two-button toggle at the bottom
 * that picks one of two label sets. ComposeContent observes getSiZhuTuShi and picks qinShu when
 * the remembered index is 0 and sheHui otherwise. It hands that list to LiuQinGrid, which splits
 * it into label columns above and below a pillar row. SiZhuRow draws that row from getPanInfo,
 * which it observes on its own. Tapping a button writes its index into the shared MutableIntState,
 * and ComposeContent then recomposes with the other list.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.wz.platform.base.R as BaseR
import com.wz.platform.bazi.R

import app.core.observeAsValue
import app.core.parseColor
import app.core.clickableWithoutRipple

class GanZhiRelationLiuQinFragment : GanZhiRelationBaseFragment() {

    /**
     * Reading intValue during composition subscribes the calling composable, so a later write to
     * the same state recomposes it.
     */
    private fun getSelectedPosition(selectedPosition: MutableIntState) = selectedPosition.intValue

    /**
     * Writing intValue is what triggers recomposition of ComposeContent, where the value decides
     * which list is shown.
     */
    private fun setSelectedPosition(selectedPosition: MutableIntState, value: Int) {
        selectedPosition.intValue = value
    }

    /**
     * This only forwards to setSelectedPosition. Tapping the already selected button writes an
     * equal value and changes nothing on screen.
     */
    private fun selectPosition(position: Int, selectedPosition: MutableIntState) {
        setSelectedPosition(selectedPosition, position)
    }

    @Composable
    private fun LiuQinGrid(
        modifier: Modifier,
        liuQinList: List<List<String>>
    ) {
        // The incoming list must hold at least four entries, because subList(0, 4) needs them.
        Column(
            modifier = modifier
                .background(colorResource(BaseR.color.white), RoundedCornerShape(6.dp))
                .padding(start = 12.dp, top = 15.dp, end = 12.dp, bottom = 25.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The first four entries are shown above the pillars, the rest below them
            val topStringList =
                liuQinList.subList(0, 4)
            // This takes everything from index 4 on. With exactly four entries it is empty and the
            // lower row draws nothing, while eight entries give four columns below.
            val bottomStringList =
                liuQinList.subList(4, liuQinList.size)
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // Each entry gets weight 1f, so four entries split the width into quarters. They
                // line up with SiZhuRow's columns, which are weighted the same way, one per
                // pillar.
                topStringList.forEach { textList ->
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Every string in an inner list is stacked vertically in its column, each
                        // with a 4dp gap below.
                        textList.forEach { text ->
                            Text(
                                text = text,
                                modifier = Modifier
                                    .padding(bottom = 4.dp),
                                color = colorResource(BaseR.color.black),
                                fontSize = 15.sp,
                            )
                        }
                    }
                }
            }

            // The pillar row sits between the two label rows, so top labels align at their bottom
            // edge and bottom labels at their top edge.
            SiZhuRow(modifier = Modifier.fillMaxWidth())

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                bottomStringList.forEach { textList ->
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        textList.forEach { text ->
                            Text(
                                text = text,
                                modifier = Modifier
                                    .padding(bottom = 4.dp),
                                color = colorResource(BaseR.color.black),
                                fontSize = 15.sp,
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun SiZhuRow(modifier: Modifier) {
        // Pan info is observed separately from getSiZhuTuShi. Until it arrives, siZhu is null and
        // the row stays empty while the labels still draw.
        val mingPanData = viewModel.getPanInfo().observeAsValue()
        // Both caption lists are read by pillar position in the loop below.
        val shiShenData = getShiShenValues(mingPanData)
        val zhiShenData = getZhiShenValues(mingPanData)
        val siZhuBeanList = mingPanData?.siZhu
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            siZhuBeanList?.forEachIndexed { index, siZhuBean ->
                val shiShenString = shiShenData?.get(index)
                val zhiShenString = zhiShenData?.get(index)
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = shiShenString ?: "",
                        modifier = Modifier,
                        color = colorResource(BaseR.color.base_color_999),
                        fontSize = 15.sp,
                    )
                    // Each stem and branch carries its own colour string, which parseColor turns
                    // into the text colour.
                    Text(
                        text = siZhuBean.tianGan.value ?: "",
                        modifier = Modifier.padding(top = 5.dp),
                        color = parseColor(siZhuBean.tianGan.color),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = siZhuBean.diZhi.value ?: "",
                        modifier = Modifier.padding(top = 5.dp),
                        color = parseColor(siZhuBean.diZhi.color),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = zhiShenString ?: "",
                        modifier = Modifier.padding(top = 5.dp),
                        color = colorResource(BaseR.color.base_color_999),
                        fontSize = 15.sp,
                    )
                }
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(BaseR.color.base_color_f5))
                .padding(12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // remember keeps the index across recompositions. It starts at 0, so qinShu is shown
            // first.
            val selectedPosition = remember { mutableIntStateOf(0) }
            val ganZhiRelationBean = viewModel.getSiZhuTuShi().observeAsValue()
            // Box is inline, so this return leaves ComposeContent itself. Until liuQin is present,
            // only the grey padded background is drawn.
            val liuQinBean = ganZhiRelationBean?.liuQin ?: return
            // Index 0 selects qinShu and any other value selects sheHui, so button order must
            // match this test.
            val liuQinList = getSelectedPosition(selectedPosition).run {
                if (this == 0) liuQinBean.qinShu else liuQinBean.sheHui
            }
            LiuQinGrid(modifier = Modifier.fillMaxWidth(), liuQinList)
            // The toggle is aligned to the bottom of the Box and overlays whatever part of the
            // grid reaches that far.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(start = 13.dp, end = 13.dp, bottom = 25.dp)
                    .background(colorResource(BaseR.color.white), RoundedCornerShape(6.dp))
                    .border(
                        width = 0.5.dp,
                        color = colorResource(BaseR.color.black),
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // List order gives the qinShu label index 0 and the sheHui label index 1, matching
                // the choice made above.
                val buttonList =
                    listOf(
                        stringResource(R.string.pan_ganzhi_relation_liuqin_qinshu),
                        stringResource(R.string.pan_ganzhi_relation_liuqin_shehui)
                    )
                buttonList.forEachIndexed { index, text ->
                    val isSelected = getSelectedPosition(selectedPosition) == index
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .run {
                                // The highlight is appended before the padding, so the grey
                                // rounded background covers the padded tap area of the selected
                                // button only.
                                if (isSelected) this then Modifier.background(colorResource(BaseR.color.base_color_eee), RoundedCornerShape(6.dp)) else this
                            }
                            .padding(top = 8.dp, bottom = 8.dp)
                            .clickableWithoutRipple {
                                selectPosition(index, selectedPosition)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // The selected button's label is bold and the other stays normal weight,
                        // alongside the background highlight.
                        Text(
                            text = text,
                            modifier = Modifier,
                            color = colorResource(BaseR.color.black),
                            fontSize = 17.sp,
                            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                }
            }
        }
    }
}
