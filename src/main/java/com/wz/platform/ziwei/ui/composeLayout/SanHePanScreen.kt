/*
 * Draws a three-harmony chart screen: the chart from SanHePanDataBean, a hint text with a button
 * that clears all time selections, and horizontal lists for 大限 and 流年, plus 流月, 流日 and 流时 lists
 * that appear only once a 流年 index is set. SanHePanScreen owns eleven MutableIntState holders: the
 * chart type, five selected indices where -1 means nothing chosen, and five selected values that
 * start at 0. It passes the holder objects themselves to the add*Items helpers, which read the
 * selections that decide which sub-list to show and register the items on the LazyListScope. The
 * helpers then hand the holders on to item-content builders, so code inside each list item can
 * read and change the shared selection and report it through onSelectChange. Lower lists hang off
 * higher selections: 流年 off the 大限 index, 流日 off the 流月 index, and 流时 off both 流月 and 流日. Each of
 * these falls back to index 0 when nothing is selected.
 */
package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velviria.ziwei.professionalpanlib.bean.SanHeDaYunBean
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean
import com.velviria.ziwei.professionalpanlib.bean.SanHeSingleTimeInfoBean
import com.wz.platform.ziwei.R

import app.core.SideTitleBar
import app.core.clickableWithoutRipple
import app.core.firstSetIndex

/**
 * 三合盘页面
 *
 *  显示三合盘主图、"先天命盤"按钮，以及大限/流年列表；
 *  流年选中后再展开流月/流日/流时列表。
 */
@Composable
fun SanHePanScreen(
    mSanHePanDataBean: SanHePanDataBean?, // 三合盘数据
    liuShiBean: List<SanHeSingleTimeInfoBean>?, // 流月列表（每项含流日、流时）
    onJumpJieDu: () -> Unit, // 跳转三合盘解读
    onGetYearInfoData: (Int) -> Unit, // 获取流年数据回调
    onSelectChange: (Int, Int, Int, Int, Int, Int) -> Unit, // 时间选择回调
){
    // One scroll state for the whole page, so the chart and every list row scroll vertically
    // together; the rows inside scroll horizontally through their own LazyRow, so the two
    // directions never compete.
    val scrollState = rememberScrollState()

    // ── 时间选择状态 ──
    val currentPanTypeState = remember { mutableIntStateOf(0) }   // 当前命盘类型
    // Each selection exists twice: the MutableIntState object, which is passed to the helper
    // functions so that list items can write it, and a delegated var, which this composable reads
    // and writes directly. Both forms point at the same state, so a write through either is seen
    // by the other.
    var currentPanType by currentPanTypeState
    // Index states start at -1, meaning no item is selected in that row; the helpers map -1 to 0
    // only when choosing which sub-list to show, never when storing it.
    val daxianSelectedIndexState = remember { mutableIntStateOf(-1) }
    var daxianSelectedIndex by daxianSelectedIndexState
    val liunianSelectedIndexState = remember { mutableIntStateOf(-1) }
    var liunianSelectedIndex by liunianSelectedIndexState
    val liuyueSelectedIndexState = remember { mutableIntStateOf(-1) }
    var liuyueSelectedIndex by liuyueSelectedIndexState
    val liuriSelectedIndexState = remember { mutableIntStateOf(-1) }
    var liuriSelectedIndex by liuriSelectedIndexState
    val liushiSelectedIndexState = remember { mutableIntStateOf(-1) }
    var liushiSelectedIndex by liushiSelectedIndexState
    // Value states start at 0 and are the numbers reported through onSelectChange; the reset
    // button returns them to 0, so 0 is the "not chosen" value on this side.
    val currentDaXianValueState = remember { mutableIntStateOf(0) }
    var currentDaXianValue by currentDaXianValueState
    val currentLiuNianValueState = remember { mutableIntStateOf(0) }
    var currentLiuNianValue by currentLiuNianValueState
    val currentLiuYueValueState = remember { mutableIntStateOf(0) }
    var currentLiuYueValue by currentLiuYueValueState
    val currentLiuRiValueState = remember { mutableIntStateOf(0) }
    var currentLiuRiValue by currentLiuRiValueState
    val currentLiuShiValueState = remember { mutableIntStateOf(0) }
    var currentLiuShiValue by currentLiuShiValueState

    // Fills the screen and stacks its children from the top: chart, hint row with button, then the
    // list rows.
    Column(
        modifier = Modifier.fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // ── 三合盘主图 ──
        if (mSanHePanDataBean != null){
            // Redrawn with the current chart type, so any write to currentPanTypeState, from the
            // reset button or from an item, switches what this view shows. With a null data bean
            // the chart is skipped, but the hint row below still appears.
            SanHePanView(
                sanHePanDataBean = mSanHePanDataBean,
                type = currentPanType
            )
        }

        // ── "先天命盘"按钮（+ 提示文字） ──
        Row (modifier = Modifier.fillMaxWidth()
            .padding(start = 10.dp,
                top = 13.dp,
                end = 10.dp,
                bottom = 13.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 说明文字
            Text(
                text = buildAnnotatedString {
                    // The hint alternates two span styles, bold black 12sp and regular gray 12sp.
                    // The "\n" at the end of the fourth span splits the text into exactly two
                    // lines, each with the same bold/gray pattern.
                    withStyle(
                        SpanStyle(
                            color = Color.Black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        append("雙擊")
                    }
                    withStyle(
                        SpanStyle(
                            color = colorResource(id = R.color.color_9196A1),
                            fontSize = 12.sp
                        )
                    ) {
                        append("上方")
                    }
                    withStyle(
                        SpanStyle(
                            color = Color.Black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        append("排盤")
                    }
                    withStyle(
                        SpanStyle(
                            color = colorResource(id = R.color.color_9196A1),
                            fontSize = 12.sp
                        )
                    ) {
                        append("可以放大\n")
                    }
                    withStyle(
                        SpanStyle(
                            color = Color.Black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        append("單擊")
                    }
                    withStyle(
                        SpanStyle(
                            color = colorResource(id = R.color.color_9196A1),
                            fontSize = 12.sp
                        )
                    ) {
                        append("下方")
                    }
                    withStyle(
                        SpanStyle(
                            color = Color.Black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        append("大限流年")
                    }
                    withStyle(
                        SpanStyle(
                            color = colorResource(id = R.color.color_9196A1),
                            fontSize = 12.sp
                        )
                    ) {
                        append("的干支可以切換到上面")
                    }
                },
                modifier = Modifier.fillMaxWidth()
                    .weight(1f),
                textAlign = TextAlign.Start
            )
            // "先天命盘"按钮（点击 → 回到原始命盘类型）
            Card(
                modifier = Modifier.width(88.dp).height(37.dp),
                shape = RoundedCornerShape(4.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color.White
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 2.dp
                )
            ) {
                // The whole card surface is the tap target. The Column fills the 88×37 dp card and
                // centres the label and icon inside it.
                Column(
                    modifier = Modifier.fillMaxSize()
                        .clickableWithoutRipple {
                            // 重置所有时间选择，回到原始命盘类型
                            daxianSelectedIndex = -1
                            // The order matters: all five indices and all five values are cleared
                            // first, so firstSetIndex below only sees -1 values and the report
                            // that follows carries only zeros.
                            liunianSelectedIndex = -1
                            liuyueSelectedIndex = -1
                            liuriSelectedIndex = -1
                            liushiSelectedIndex = -1
                            currentDaXianValue = 0
                            currentLiuNianValue = 0
                            currentLiuYueValue = 0
                            currentLiuRiValue = 0
                            currentLiuShiValue = 0
                            // The chart type is derived from the five indices rather than set to a
                            // constant. Here every argument is -1, so the result is whatever
                            // firstSetIndex returns for that case.
                            currentPanType = firstSetIndex(
                                daxianSelectedIndex,
                                liunianSelectedIndex,
                                liuyueSelectedIndex,
                                liuriSelectedIndex,
                                liushiSelectedIndex
                            )
                            // Reports the cleared state. The first argument is the chart type,
                            // followed by the 大限, 流年, 流月, 流日 and 流时 values in that order; every
                            // other onSelectChange call in this file uses the same order.
                            onSelectChange(
                                currentPanType,
                                currentDaXianValue,
                                currentLiuNianValue,
                                currentLiuYueValue,
                                currentLiuRiValue,
                                currentLiuShiValue
                            )
                        },
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // Label and icon sit side by side, centred vertically. The 5 dp start padding
                    // on the image keeps the icon off the text.
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = "先天命盤",
                            color = colorResource(id = R.color.color_3D60CD),
                            fontSize = 13.sp,
                            textAlign = TextAlign.Center
                        )
                        Image(
                            painter = painterResource(id = R.drawable.ziwei_xingpanjiedu),
                            contentDescription = "",
                            modifier = Modifier.padding(start = 5.dp)
                                .size(15.dp),
                        )
                    }
                }
            }
        }
        // ── 大限列表 ──
        val daYunInfo = mSanHePanDataBean?.daYunInfo
        // Both the 大限 and 流年 rows need daYunInfo, so both sit under this one null check. If the
        // data bean or its daYunInfo is null, neither row is drawn.
        if (daYunInfo != null){
            // Each list row has a fixed height of 70 dp. The side title takes its own width, and
            // the LazyRow fills whatever space is left.
            Row (
                modifier = Modifier.fillMaxWidth()
                    .padding(bottom = 5.dp)
                    .height(70.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                SideTitleBar(title = "大限")
                LazyRow(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Passes this LazyListScope in as `scope`, because the helpers are plain
                    // functions rather than LazyListScope extensions. All twelve state holders go
                    // along, since the 大限 items can affect every lower level.
                    addDaYunItems(
                        daYunInfo = daYunInfo,
                        onSelectChange = onSelectChange,
                        daXianSelectedIndexProvider = daxianSelectedIndexState,
                        currentDaXianValueProvider = currentDaXianValueState,
                        currentLiuNianValueProvider = currentLiuNianValueState,
                        currentLiuYueValueProvider = currentLiuYueValueState,
                        currentLiuRiValueProvider = currentLiuRiValueState,
                        currentLiuShiValueProvider = currentLiuShiValueState,
                        liuNianSelectedIndexProvider = liunianSelectedIndexState,
                        liuYueSelectedIndexProvider = liuyueSelectedIndexState,
                        liuRiSelectedIndexProvider = liuriSelectedIndexState,
                        liuShiSelectedIndexProvider = liushiSelectedIndexState,
                        currentPanTypeProvider = currentPanTypeState,
                        scope = this
                    )
                }
            }
            // ── 流年列表 ──
            Row (
                modifier = Modifier.fillMaxWidth()
                    .padding(bottom = 5.dp)
                    .background(Color.White)
                    .height(70.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Unlike the 大限 row, this row has a white background.
                SideTitleBar(title = "流年")
                LazyRow(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Named and positional arguments are mixed here. Kotlin accepts this only
                    // because onGetYearInfoData and onSelectChange sit at their declared positions
                    // 3 and 4. Every positional argument after them must stay in exactly the
                    // declared order: they are all MutableIntState, so swapping two would still
                    // compile but would wire the wrong state.
                    addLiuNianItems(
                        daYunInfo,
                        daxianSelectedIndexState,
                        onGetYearInfoData = onGetYearInfoData,
                        onSelectChange = onSelectChange,
                        liunianSelectedIndexState,
                        currentLiuNianValueState,
                        liuyueSelectedIndexState,
                        liuriSelectedIndexState,
                        liushiSelectedIndexState,
                        currentLiuYueValueState,
                        currentLiuRiValueState,
                        currentLiuShiValueState,
                        currentPanTypeState,
                        currentDaXianValueState,
                        scope = this)
                }
            }
        }

        // ── 流月/流日/流时（流年选中后展开） ──
        AnimatedVisibility(
            visible = (liunianSelectedIndex != -1),
        ) {
            // Driven by liunianSelectedIndex. The reset button sets it to -1, which hides and
            // animates away the 流月, 流日 and 流时 rows together.
            Column (
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // ── 流月 ──
                if (liuShiBean != null) {
                    // All three lower rows get the same liuShiBean list, each level going one step
                    // deeper into it. Each row has its own null check, so with a null list the
                    // block can still become visible but stays empty.
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .padding(bottom = 5.dp)
                            .height(70.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        SideTitleBar(title = "流月")
                        LazyRow(
                            modifier = Modifier.fillMaxSize()
                        ) {
                            // The 流月 row lists every entry of liuShiBean directly. Only this row
                            // gets setters for the 流日 and 流时 indices and values, because the item
                            // content below it may need to clear or change them when the month
                            // changes.
                            addLiuYueItems(
                                liuShiBean,
                                liuyueSelectedIndexProvider = liuyueSelectedIndexState,
                                onSelectChange = onSelectChange,
                                currentLiuYueValueSetter = currentLiuYueValueState,
                                liuRiSelectedIndexSetter = liuriSelectedIndexState,
                                liushiSelectedIndexSetter = liushiSelectedIndexState,
                                currentLiuRiValueSetter = currentLiuRiValueState,
                                currentLiuShiValueSetter = currentLiuShiValueState,
                                daXianSelectedIndexProvider = daxianSelectedIndexState,
                                liuNianSelectedIndexProvider = liunianSelectedIndexState,
                                currentPanTypeSetter = currentPanTypeState,
                                currentDaXianValueProvider = currentDaXianValueState,
                                currentLiuNianValueProvider = currentLiuNianValueState,
                                scope = this
                            )
                        }
                    }
                }
                // ── 流日 ──
                if (liuShiBean != null) {
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .padding(bottom = 5.dp)
                            .height(70.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        SideTitleBar(title = "流日")
                        LazyRow(
                            modifier = Modifier.fillMaxSize()
                        ) {
                            // The 流日 row shows the liuRiInfo of the selected month. It gets the 流时
                            // setters but not the 流月 setters; it only reads the 流月 index and
                            // value.
                            addLiuRiItems(
                                liuShiBean,
                                liuyueSelectedIndexProvider = liuyueSelectedIndexState,
                                liuriSelectedIndexProvider = liuriSelectedIndexState,
                                onSelectChange = onSelectChange,
                                currentLiuRiValueSetter = currentLiuRiValueState,
                                liushiSelectedIndexSetter = liushiSelectedIndexState,
                                currentLiuShiValueSetter = currentLiuShiValueState,
                                daXianSelectedIndexProvider = daxianSelectedIndexState,
                                liuNianSelectedIndexProvider = liunianSelectedIndexState,
                                currentPanTypeSetter = currentPanTypeState,
                                currentDaXianValueProvider = currentDaXianValueState,
                                currentLiuNianValueProvider = currentLiuNianValueState,
                                currentLiuYueValueProvider = currentLiuYueValueState,
                                scope = this
                            )
                        }
                    }
                }
                // ── 流时 ──
                if (liuShiBean != null){
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .padding(bottom = 5.dp)
                            .height(70.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // This is the only row title taken from a string resource; the other
                        // titles are literal text.
                        SideTitleBar(title = stringResource(id = R.string.ziwei_paipan_data_liushi))
                        LazyRow(
                            modifier = Modifier.fillMaxSize()
                        ) {
                            // The 流时 row receives read-only access to every higher level and
                            // writes only the 流时 index, the 流时 value and the chart type.
                            addLiuShiItems(
                                liuShiBean,
                                liuyueSelectedIndexProvider = liuyueSelectedIndexState,
                                liuriSelectedIndexProvider = liuriSelectedIndexState,
                                liuShiSelectedIndexProvider = liushiSelectedIndexState,
                                onSelectChange = onSelectChange,
                                currentLiuShiValueSetter = currentLiuShiValueState,
                                daXianSelectedIndexProvider = daxianSelectedIndexState,
                                liuNianSelectedIndexProvider = liunianSelectedIndexState,
                                currentPanTypeSetter = currentPanTypeState,
                                currentDaXianValueProvider = currentDaXianValueState,
                                currentLiuNianValueProvider = currentLiuNianValueState,
                                currentLiuYueValueProvider = currentLiuYueValueState,
                                currentLiuRiValueProvider = currentLiuRiValueState,
                                scope = this
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Registers one LazyRow item for each entry in daYunInfo. An empty list adds no items, and nothing
 * here indexes into the list, so an empty list cannot throw.
 */
private fun addDaYunItems(
    daYunInfo: List<SanHeDaYunBean>,
    onSelectChange: (Int, Int, Int, Int, Int, Int) -> Unit,
    daXianSelectedIndexProvider: MutableIntState,
    currentDaXianValueProvider: MutableIntState,
    currentLiuNianValueProvider: MutableIntState,
    currentLiuYueValueProvider: MutableIntState,
    currentLiuRiValueProvider: MutableIntState,
    currentLiuShiValueProvider: MutableIntState,
    liuNianSelectedIndexProvider: MutableIntState,
    liuYueSelectedIndexProvider: MutableIntState,
    liuRiSelectedIndexProvider: MutableIntState,
    liuShiSelectedIndexProvider: MutableIntState,
    currentPanTypeProvider: MutableIntState,
    scope: LazyListScope
) {
    // items(count, key, contentType, itemContent): the key is null, so items are identified by
    // position only. contentItemType() and itemContent() come from elsewhere and supply the
    // contentType function and the composable item lambda.
    scope.items(
        daYunInfo.size,
        null,
        daYunInfo.contentItemType(),
        daYunInfo.itemContent(
            onSelectChange = onSelectChange,
            daXianSelectedIndexProvider = daXianSelectedIndexProvider,
            currentDaXianValueProvider = currentDaXianValueProvider,
            currentLiuNianValueProvider = currentLiuNianValueProvider,
            currentLiuYueValueProvider = currentLiuYueValueProvider,
            currentLiuRiValueProvider = currentLiuRiValueProvider,
            currentLiuShiValueProvider = currentLiuShiValueProvider,
            liuNianSelectedIndexProvider = liuNianSelectedIndexProvider,
            liuYueSelectedIndexProvider = liuYueSelectedIndexProvider,
            liuRiSelectedIndexProvider = liuRiSelectedIndexProvider,
            liuShiSelectedIndexProvider = liuShiSelectedIndexProvider,
            currentPanTypeProvider = currentPanTypeProvider,
        )
    )
}

/**
 * Shows the 流年 entries of one 大限, chosen by the 大限 index, and passes along onGetYearInfoData,
 * which only this level receives.
 */
private fun addLiuNianItems(
    daYunInfo: List<SanHeDaYunBean>,
    daXianSelectedIndexProvider: MutableIntState,
    onGetYearInfoData: (Int) -> Unit,
    onSelectChange: (Int, Int, Int, Int, Int, Int) -> Unit,
    liuNianSelectedIndexProvider: MutableIntState,
    currentLiuNianValueProvider: MutableIntState,
    liuYueSelectedIndexProvider: MutableIntState,
    liuRiSelectedIndexProvider: MutableIntState,
    liuShiSelectedIndexProvider: MutableIntState,
    currentLiuYueValueProvider: MutableIntState,
    currentLiuRiValueProvider: MutableIntState,
    currentLiuShiValueProvider: MutableIntState,
    currentPanTypeProvider: MutableIntState,
    currentDaXianValueProvider: MutableIntState,
    scope: LazyListScope
) {
    // The index is read while the LazyRow content is being built. Because of that, changing the 大限
    // selection rebuilds this row with the other 大限's 流年 list.
    var index = daXianSelectedIndexProvider.intValue
    // When no 大限 is selected (-1), the row falls back to the first one. Example: index -1 becomes
    // 0, so daYunInfo[0].liuNianInfo is shown. This requires daYunInfo to have at least one entry
    // and any stored index to be below its size, or the lookup below throws.
    if (index == -1){
        index = 0
    }
    val liuNianInfo = daYunInfo[index].liuNianInfo
    // The count and content both come from the chosen liuNianInfo. An empty liuNianInfo gives an
    // empty row, not an error.
    scope.items(
        liuNianInfo.size,
        null,
        liuNianInfo.contentItemType(),
        liuNianInfo.itemContent(
            onGetYearInfoData = onGetYearInfoData,
            onSelectChange = onSelectChange,
            liuNianSelectedIndexProvider = liuNianSelectedIndexProvider,
            currentLiuNianValueProvider = currentLiuNianValueProvider,
            liuYueSelectedIndexProvider = liuYueSelectedIndexProvider,
            liuRiSelectedIndexProvider = liuRiSelectedIndexProvider,
            liuShiSelectedIndexProvider = liuShiSelectedIndexProvider,
            currentLiuYueValueProvider = currentLiuYueValueProvider,
            currentLiuRiValueProvider = currentLiuRiValueProvider,
            currentLiuShiValueProvider = currentLiuShiValueProvider,
            daXianSelectedIndexProvider = daXianSelectedIndexProvider,
            currentPanTypeProvider = currentPanTypeProvider,
            currentDaXianValueProvider = currentDaXianValueProvider,
        )
    )
}

/**
 * Lists every entry of the liuShiBean list as a 流月 item, with no selection lookup. An empty list
 * therefore just gives an empty row.
 */
private fun addLiuYueItems(
    list: List<SanHeSingleTimeInfoBean>,
    liuyueSelectedIndexProvider: MutableIntState,
    onSelectChange: (Int, Int, Int, Int, Int, Int) -> Unit,
    currentLiuYueValueSetter: MutableIntState,
    liuRiSelectedIndexSetter: MutableIntState,
    liushiSelectedIndexSetter: MutableIntState,
    currentLiuRiValueSetter: MutableIntState,
    currentLiuShiValueSetter: MutableIntState,
    daXianSelectedIndexProvider: MutableIntState,
    liuNianSelectedIndexProvider: MutableIntState,
    currentPanTypeSetter: MutableIntState,
    currentDaXianValueProvider: MutableIntState,
    currentLiuNianValueProvider: MutableIntState,
    scope: LazyListScope
) {
    // Same item registration as the other rows, but the content comes from liuYueItemContent
    // rather than itemContent; the key is null, so items are matched by position.
    scope.items(
        list.size,
        null,
        list.contentItemType(),
        list.liuYueItemContent(
            liuyueSelectedIndexProvider = liuyueSelectedIndexProvider,
            onSelectChange = onSelectChange,
            currentLiuYueValueSetter = currentLiuYueValueSetter,
            liuRiSelectedIndexSetter = liuRiSelectedIndexSetter,
            liushiSelectedIndexSetter = liushiSelectedIndexSetter,
            currentLiuRiValueSetter = currentLiuRiValueSetter,
            currentLiuShiValueSetter = currentLiuShiValueSetter,
            daXianSelectedIndexProvider = daXianSelectedIndexProvider,
            liuNianSelectedIndexProvider = liuNianSelectedIndexProvider,
            currentPanTypeSetter = currentPanTypeSetter,
            currentDaXianValueProvider = currentDaXianValueProvider,
            currentLiuNianValueProvider = currentLiuNianValueProvider,
        )
    )
}

/**
 * Shows the 流日 entries of the selected 流月, or of the first 流月 when none is selected.
 */
private fun addLiuRiItems(
    list: List<SanHeSingleTimeInfoBean>,
    liuyueSelectedIndexProvider: MutableIntState,
    liuriSelectedIndexProvider: MutableIntState,
    onSelectChange: (Int, Int, Int, Int, Int, Int) -> Unit,
    currentLiuRiValueSetter: MutableIntState,
    liushiSelectedIndexSetter: MutableIntState,
    currentLiuShiValueSetter: MutableIntState,
    daXianSelectedIndexProvider: MutableIntState,
    liuNianSelectedIndexProvider: MutableIntState,
    currentPanTypeSetter: MutableIntState,
    currentDaXianValueProvider: MutableIntState,
    currentLiuNianValueProvider: MutableIntState,
    currentLiuYueValueProvider: MutableIntState,
    scope: LazyListScope
) {
    // Reading the 流月 index here makes this row follow the month selection. For example, index 2
    // shows list[2].liuRiInfo, and index -1 shows list[0].liuRiInfo.
    var liuyueIndex = liuyueSelectedIndexProvider.intValue
    if (liuyueIndex == -1){
        liuyueIndex = 0
    }
    // The !! requires the chosen month to carry a non-null liuRiInfo; a null there throws during
    // composition. The list must also be non-empty, with the stored month index below its size.
    val liuriInfo = list[liuyueIndex].liuRiInfo!!
    // Item count and content come from the chosen day list, with liuRiItemContent building each
    // item.
    scope.items(
        liuriInfo.size,
        null,
        liuriInfo.contentItemType(),
        liuriInfo.liuRiItemContent(
            liuriSelectedIndexProvider = liuriSelectedIndexProvider,
            onSelectChange = onSelectChange,
            currentLiuRiValueSetter = currentLiuRiValueSetter,
            liuyueSelectedIndexProvider = liuyueSelectedIndexProvider,
            liushiSelectedIndexSetter = liushiSelectedIndexSetter,
            currentLiuShiValueSetter = currentLiuShiValueSetter,
            daXianSelectedIndexProvider = daXianSelectedIndexProvider,
            liuNianSelectedIndexProvider = liuNianSelectedIndexProvider,
            currentPanTypeSetter = currentPanTypeSetter,
            currentDaXianValueProvider = currentDaXianValueProvider,
            currentLiuNianValueProvider = currentLiuNianValueProvider,
            currentLiuYueValueProvider = currentLiuYueValueProvider,
        )
    )
}

/**
 * Shows the 流时 entries of the selected day within the selected month, each level falling back to
 * its first entry when unselected.
 */
private fun addLiuShiItems(
    list: List<SanHeSingleTimeInfoBean>,
    liuyueSelectedIndexProvider: MutableIntState,
    liuriSelectedIndexProvider: MutableIntState,
    liuShiSelectedIndexProvider: MutableIntState,
    onSelectChange: (Int, Int, Int, Int, Int, Int) -> Unit,
    currentLiuShiValueSetter: MutableIntState,
    daXianSelectedIndexProvider: MutableIntState,
    liuNianSelectedIndexProvider: MutableIntState,
    currentPanTypeSetter: MutableIntState,
    currentDaXianValueProvider: MutableIntState,
    currentLiuNianValueProvider: MutableIntState,
    currentLiuYueValueProvider: MutableIntState,
    currentLiuRiValueProvider: MutableIntState,
    scope: LazyListScope
) {
    // The month index uses the same -1 to 0 fallback as the 流日 row, so both rows always look at
    // the same month.
    var liuyueIndex = liuyueSelectedIndexProvider.intValue
    if (liuyueIndex == -1){
        liuyueIndex = 0
    }
    // The day index falls back on its own. Example: month 2 with no day selected gives
    // list[2].liuRiInfo[0].liuShiInfo.
    var liuriIndex = liuriSelectedIndexProvider.intValue
    if (liuriIndex == -1){
        liuriIndex = 0
    }
    // The safe calls only let a null liuRiInfo, or a null day entry, flow through to the final !!.
    // So a null at any step throws a NullPointerException, and an out-of-range month or day index
    // throws from the index lookup. The variable name says liuri but it holds the 流时 list of that
    // day.
    val liuriInfo = list[
        liuyueIndex
    ].liuRiInfo?.get(
        liuriIndex
    )?.liuShiInfo!!
    // Item count and content come from that 流时 list, with liuShiItemContent building each item and
    // positional keys as in the other rows.
    scope.items(
        liuriInfo.size,
        null,
        liuriInfo.contentItemType(),
        liuriInfo.liuShiItemContent(
            liushiSelectedIndexProvider = liuShiSelectedIndexProvider,
            onSelectChange = onSelectChange,
            currentLiuShiValueSetter = currentLiuShiValueSetter,
            liuyueSelectedIndexProvider = liuyueSelectedIndexProvider,
            liuriSelectedIndexProvider = liuriSelectedIndexProvider,
            daXianSelectedIndexProvider = daXianSelectedIndexProvider,
            liuNianSelectedIndexProvider = liuNianSelectedIndexProvider,
            currentPanTypeSetter = currentPanTypeSetter,
            currentDaXianValueProvider = currentDaXianValueProvider,
            currentLiuNianValueProvider = currentLiuNianValueProvider,
            currentLiuYueValueProvider = currentLiuYueValueProvider,
            currentLiuRiValueProvider = currentLiuRiValueProvider,
        )
    )
}
