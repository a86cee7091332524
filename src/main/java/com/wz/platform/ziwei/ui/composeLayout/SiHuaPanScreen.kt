/*
 * Draws a chart for the given bean, then two horizontal button rows: one button per decade entry
 * and one per year of the chosen decade. SiHuaPanScreen owns four int states and passes them into
 * the row builders, whose click handlers write them through small setter functions. The selected
 * decade and year indices flow back into SiHuaPanView on recomposition. The selected decade also
 * picks which years the second row lists. Tapping a selected button again deselects it, and any
 * decade tap clears the year selection.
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.core.SideTitleBar
import app.core.TopBottomButton

import com.velviria.ziwei.professionalpanlib.bean.FeiXingPanDataBean
import com.velviria.ziwei.professionalpanlib.bean.ZiWeiDaYunBean

@Composable
fun SiHuaPanScreen(bean: FeiXingPanDataBean?) {
    val state = rememberScrollState()
    // -1 means nothing is selected; any other value is a position in the rebuilt decade list or in
    // the listed years.
    val daXianSelectedIndex = remember { mutableIntStateOf(-1) }
    val liuNianSelectedIndex = remember { mutableIntStateOf(-1) }
    // Click handlers store the chosen decade's position and the chosen year here, and reset both
    // to 0 when the decade is deselected.
    val currentDaXianValue = remember { mutableIntStateOf(0)  }
    val currentLiuNianValue = remember { mutableIntStateOf(0)  }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The chart needs a bean; with a null bean the column stays empty, because the rows below
        // also read from it.
        if(bean!=null){
            SiHuaPanView(
                bean,
                daXianSelectedIndex.intValue,
                liuNianSelectedIndex.intValue
            )
        }
        // The two button rows appear only when the bean carries a decade list.
        bean?.ziWeiDaYun?.let { dayunList->
            var ziWeiDaYunNew = mutableListOf<ZiWeiDaYunBean>()
            for (i in dayunList.indices){
                // Years whose year is null are dropped and the rest are sorted ascending. For
                // example, years 5, null, 3 become 3, 5. The first-year label on decade buttons
                // relies on this order.
                var yearList=dayunList[i].liuNianInfo.filter {
                    it.year!=null
                }.sortedBy { it.year}
                // Only the age range, ganZhi and the cleaned year list carry over; the third field
                // is set empty.
                ziWeiDaYunNew.add(ZiWeiDaYunBean(dayunList[i].ageRange,dayunList[i].ganZhi,"",yearList))
            }

            /**大运*/
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 5.dp)
                    .height(70.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ){
                SideTitleBar("大限")
                LazyRow(modifier = Modifier.fillMaxSize() ){
                    // Passing the LazyRow receiver lets the helper add its items into this row.
                    buildDaXianItems(
                        ziWeiDaYunNew,
                        daXianSelectedIndex,
                        currentDaXianValue,
                        currentLiuNianValue,
                        liuNianSelectedIndex,
                        this
                    )
                }
            }
            /**流年*/
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 5.dp)
                    .height(70.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ){
                SideTitleBar("流年")
                LazyRow(modifier = Modifier.fillMaxSize().background(Color.White)){
                    buildLiuNianItems(
                        ziWeiDaYunNew,
                        daXianSelectedIndex,
                        liuNianSelectedIndex,
                        currentLiuNianValue,
                        this
                    )
                }
            }
        }
    }
}
/**
 * Builds one toggle button per decade. Every click also clears the year selection, because year
 * indices refer to the previously listed decade's years.
 */
private fun buildDaXianItems(
    ziWeiDaYunNew: MutableList<ZiWeiDaYunBean>,
    daXianSelectedIndex: MutableIntState,
    currentDaXianValue: MutableIntState,
    currentLiuNianValue: MutableIntState,
    liuNianSelectedIndex: MutableIntState,
    scope: LazyListScope,
    ) {
        scope.itemsIndexed(ziWeiDaYunNew) { index, itemz ->
            if (index == 0) {
                val topStr = itemz.ageRange
                // Full-width parentheses are removed from the first decade's ganZhi before
                // display.
                val bootStr = itemz.ganZhi.replace("（", "").replace("）", "")
                // Only the first decade shows its age range on top and passes a height of 5.dp.
                TopBottomButton(
                    topString = topStr,
                    bottomString = bootStr,
                    selected = index == daXianSelectedIndex.intValue,
                    height = 5.dp
                ) {
                    // Tapping the already selected decade deselects it and zeroes both current
                    // values. Tapping another decade selects it and stores its position.
                    if (daXianSelectedIndex.intValue==index){
                        setDaXianSelectedIndex(-1, daXianSelectedIndex)
                        setCurrentDaXianValue(0, currentDaXianValue)
                        setCurrentLiuNianValue(0, currentLiuNianValue)
                    }else{
                        setDaXianSelectedIndex(index, daXianSelectedIndex)
                        setCurrentDaXianValue(index, currentDaXianValue)
                    }
                    setLiuNianSelectedIndex(-1, liuNianSelectedIndex)
                }
            } else {
                // Non-first decades show the first year and age of their sorted year list; one that
                // keeps no year shows blank text.
                val first = itemz.liuNianInfo.getOrNull(0)
                // A decade whose first listed year is 3 at age 12 shows "3\n12"; an empty year
                // list gives a lone line break.
                val topStr = if (first == null) "\n" else first.year.toString()+"\n"+first.age.toString()
                val bootStr = itemz.ganZhi
                TopBottomButton(
                    topString = topStr,
                    bottomString = bootStr,
                    selected = index == daXianSelectedIndex.intValue
                ) {
                    if (daXianSelectedIndex.intValue==index){//不选中
                        setDaXianSelectedIndex(-1, daXianSelectedIndex)
                        setCurrentDaXianValue(0, currentDaXianValue)
                        setCurrentLiuNianValue(0, currentLiuNianValue)
                    }else{
                        setDaXianSelectedIndex(index, daXianSelectedIndex)
                        setCurrentDaXianValue(index, currentDaXianValue)
                    }
                    setLiuNianSelectedIndex(-1, liuNianSelectedIndex)
                }
            }

        }
    }
    private fun buildLiuNianItems(
        ziWeiDaYunNew: MutableList<ZiWeiDaYunBean>,
        daXianSelectedIndex: MutableIntState,
        liuNianSelectedIndex: MutableIntState,
        currentLiuNianValue: MutableIntState,
        scope: LazyListScope,
        ){
        // With no decade selected, the years of the first decade are listed. Either way, the list
        // must hold at least one decade for this lookup.
        val listDat = ziWeiDaYunNew[if (daXianSelectedIndex.intValue==-1) 0 else daXianSelectedIndex.intValue].liuNianInfo
        scope.itemsIndexed(listDat) { index, itemz ->
            var str = "${itemz.year ?: 0}" + "\n" + itemz.age
            var bootom = itemz.ganZhi ?: ""
            TopBottomButton(
                topString = str,
                bottomString = bootom,
                selected = index == liuNianSelectedIndex.intValue
            ) {
                // The same toggle as for decades, but the stored value is the tapped year rather
                // than its index, and 0 on deselect.
                if (liuNianSelectedIndex.intValue==index){//不选中
                    setLiuNianSelectedIndex(-1, liuNianSelectedIndex)
                    setCurrentLiuNianValue(0, currentLiuNianValue)
                }else{
                    setLiuNianSelectedIndex(index, liuNianSelectedIndex)
                    setCurrentLiuNianValue(itemz.year ?: 0, currentLiuNianValue)
                }

            }
        }
    }

    private fun setCurrentDaXianValue(
        daXianIndex: Int,
        currentDaXianValue: MutableIntState,
    ) {
        currentDaXianValue.intValue = daXianIndex
    }

    /**
     * Despite the parameter name, callers pass either 0 or a year.
     */
    private fun setCurrentLiuNianValue(
        liuNianIndex: Int,
        currentLiuNianValue: MutableIntState
    ) {
        currentLiuNianValue.intValue = liuNianIndex
    }

    /**
     * Setting -1 deselects; the matching row re-renders with no button marked selected.
     */
    private fun setDaXianSelectedIndex(selectedIndex: Int, daXianSelectedIndex: MutableIntState) {
        daXianSelectedIndex.intValue = selectedIndex
    }

    private fun setLiuNianSelectedIndex(selectedIndex: Int, liuNianSelectedIndex: MutableIntState) {
        liuNianSelectedIndex.intValue = selectedIndex
    }
