/*
 * Renders a vertically scrolling screen for a FeiXingPanDataBean: FeiXingPanView on top, then two
 * button rows, one for the periods in ziWeiDaYun and one for the yearly entries of a period.
 * Selection is kept in remembered index state. Tapping a period sets or clears the period index
 * and always clears the year index. The year row reads its list from the chosen period. Both
 * indices are passed to FeiXingPanView, so a change to either recomposes it.
 */
package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.core.SideTitleBar
import app.core.TopBottomButton

import com.velviria.ziwei.professionalpanlib.bean.FeiXingPanDataBean
import com.velviria.ziwei.professionalpanlib.bean.ZiWeiDaYunBean

@Composable
fun FeiXingPanScreen(bean: FeiXingPanDataBean?) {
    val scrollState = rememberScrollState()
    // -1 means no period is selected; otherwise it is a position in ziWeiDaYunNew, which keeps the
    // bean's order.
    var daXianSelectedIndex by remember { mutableIntStateOf(-1) }
    // -1 means no year is selected; the index points into whichever period the year row is
    // showing, so it is reset on every period tap.
    var liuNianSelectedIndex by remember { mutableIntStateOf(-1) }
    // Set to the tapped period's index, and cleared to 0 when that period is tapped again.
    var currentDaXianValue by remember { mutableIntStateOf(0) }
    // Holds the tapped year's value, not its index, with 0 for a null year; a period tap that
    // deselects also clears it.
    var currentLiuNianValue by remember { mutableIntStateOf(0) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With a null bean the column stays empty, because the period and year rows below also
        // read from the bean.
        bean?.let {
            FeiXingPanView(it, daXianSelectedIndex, liuNianSelectedIndex)
        }
        bean?.ziWeiDaYun?.let {
            // Keep only years that are set, in ascending order
            val ziWeiDaYunNew = it.map {
                // The third constructor argument is always an empty string here, so the copy does
                // not carry that value over from the source item.
                ZiWeiDaYunBean(
                    it.ageRange,
                    it.ganZhi,
                    "",
                    it.liuNianInfo.filter { it.year != null }
                        .sortedBy { it.year })
            }
            // A fixed 70dp row with a side title, followed by a horizontally scrolling list of
            // period buttons.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 5.dp)
                    .height(70.dp),
                Arrangement.Start,
                Alignment.Top
            ) {
                SideTitleBar("大限")
                LazyRow(modifier = Modifier.fillMaxSize()) {
                    itemsIndexed(ziWeiDaYunNew) { index, item ->
                        if (index == 0) {
                            var text = item.ageRange
                            // Strips full-width parentheses from the first period's text, so that
                            // （甲子） shows as 甲子. Unlike the other buttons, this one is given a
                            // height of 5.dp.
                            var text2 = item.ganZhi.replace("（", "").replace("）", "")
                            TopBottomButton(
                                topString = text,
                                bottomString = text2,
                                selected = index == daXianSelectedIndex,
                                height = 5.dp,
                                onClick = {
                                    if (daXianSelectedIndex == index) {
                                        // Tapping the selected period again deselects it and
                                        // clears both stored values; tapping any other period
                                        // selects it. In both cases the year index is cleared
                                        // afterward, because it pointed into the previous period's
                                        // list.
                                        daXianSelectedIndex = -1
                                        currentDaXianValue = 0
                                        currentLiuNianValue = 0
                                    } else {
                                        daXianSelectedIndex = index
                                        currentDaXianValue = index
                                    }
                                    liuNianSelectedIndex = -1
                                }
                            )
                        } else {
                            // Only items after the first reach here. A period that keeps no year
                            // that is set shows blank year and age text.
                            val year = item.liuNianInfo.getOrNull(0)?.year ?: ""
                            val age = item.liuNianInfo.getOrNull(0)?.age ?: ""
                            var text = "${year}\n${age}"
                            var text2 = item.ganZhi
                            TopBottomButton(
                                topString = text,
                                bottomString = text2,
                                selected = index == daXianSelectedIndex,
                                onClick = {
                                    if (daXianSelectedIndex == index) {
                                        // Same toggle as the first button: deselect and clear, or
                                        // select, then clear the year index.
                                        daXianSelectedIndex = -1
                                        currentDaXianValue = 0
                                        currentLiuNianValue = 0
                                    } else {
                                        daXianSelectedIndex = index
                                        currentDaXianValue = index
                                    }
                                    liuNianSelectedIndex = -1
                                }
                            )
                        }
                    }
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 5.dp)
                    .height(70.dp),
                Arrangement.Start,
                Alignment.Top
            ) {
                SideTitleBar("流年")
                LazyRow(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White)
                ) {
                    // Without a selection, the years of the first period are shown
                    val liuNianInfo =
                        ziWeiDaYunNew[if (daXianSelectedIndex == -1) 0 else daXianSelectedIndex].liuNianInfo
                    // For example, with period 2 selected, this lists the years of
                    // ziWeiDaYunNew[2]. Tapping that period again sets the index back to -1, and
                    // the row falls back to entry 0.
                    itemsIndexed(liuNianInfo) { index, item ->
                        val year = item.year ?: 0
                        // A null year is displayed as 0, and that same 0 is what gets stored when
                        // the button is selected.
                        var text = "${year}\n${item.age}"
                        var text2 = item.ganZhi ?: ""
                        TopBottomButton(
                            topString = text,
                            bottomString = text2,
                            selected = index == liuNianSelectedIndex,
                            onClick = {
                                if (liuNianSelectedIndex == index) {
                                    // Tapping the selected year again clears it; any other tap
                                    // stores both its index and its year. The period selection is
                                    // not changed.
                                    liuNianSelectedIndex = -1
                                    currentLiuNianValue = 0
                                } else {
                                    liuNianSelectedIndex = index
                                    currentLiuNianValue = year
                                }
                            }
                        )
                    }
                }
            }

        }

    }
}
