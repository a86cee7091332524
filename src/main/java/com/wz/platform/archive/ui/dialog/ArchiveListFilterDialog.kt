/*
 * Shows a fixed-size centred popup where the user filters an archive list by gender and by the
 * stem and branch of each of the four pillars (year, month, day, hour), then hands the choice back
 * through confirmCallback. Two LiveData fields hold the state: a comma-joined gender string and a
 * SiZhuSelectStatusBean. The composables read both through observeAsState, so writing either field
 * redraws the popup. Gender chips rebuild the string via toggleGender and onGenderChanged, while
 * the pillar cells open a shared grid picker whose pick is written into the bean. Reset clears
 * both fields and leaves the popup open; confirm dismisses it before passing the current values,
 * using "" and a new bean when a field is unset.
 */
package com.wz.platform.archive.ui.dialog

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.archive.R
import com.wz.platform.archive.bean.SiZhuSelectStatusBean
import com.wz.platform.base.R as BaseR
import oms.mmc.R as OmsR
import app.core.StringUtils3

/**
 * confirmCallback receives the gender string and the pillar bean only from onConfirm, after
 * dismiss has already been called.
 */
class ArchiveListFilterDialog(context: Context, private val confirmCallback: (String, SiZhuSelectStatusBean) -> Unit) : CCenterPopupView(context) {
    /**
     * Starts with no value, so readers fall back to a default SiZhuSelectStatusBean until the
     * first pick or reset stores one.
     */
    private val selectedStatus = MutableLiveData<SiZhuSelectStatusBean>()
    /**
     * Holds the chosen gender flags joined by commas; an empty string means no gender is chosen.
     */
    private var selectedGender = MutableLiveData("")

    @Composable
    override fun renderContent() {
        // Observing here makes both gender chips recompose whenever onGenderChanged or onReset
        // writes selectedGender; a null value is passed down as "".
        val men = selectedGender.observeAsState()
        Box(
            modifier = Modifier
                .width(315.dp)
                .height(420.dp)
                .background(color = colorResource(BaseR.color.white), shape = RoundedCornerShape(10.dp))
                .padding(20.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = stringResource(R.string.archive_input_tip_gender), color = colorResource(BaseR.color.black), fontSize = 16.sp)
                Row(
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .height(30.dp),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Both chips share onGenderChanged; each toggles only its own flag within the
                    // current string and passes the whole rebuilt string back.
                    GenderOption(
                        modifier = Modifier.padding(end = 15.dp),
                        title = stringResource(R.string.archive_input_tip_male),
                        flag = "male",
                        currentSelectedGender = men.value ?: "",
                        ::onGenderChanged
                    )
                    GenderOption(
                        modifier = Modifier.padding(end = 15.dp),
                        title = stringResource(R.string.archive_input_tip_female),
                        flag = "female",
                        currentSelectedGender = men.value ?: "",
                        ::onGenderChanged
                    )
                }
                Text(
                    text = stringResource(R.string.archive_list_filter_dialog_sizhu),
                    modifier = Modifier.padding(top = 15.dp),
                    color = colorResource(BaseR.color.black),
                    fontSize = 16.sp
                )
                // The selector observes selectedStatus itself, so picks made inside it redraw the
                // cells without this outer layout reading the bean.
                SiZhuSelector(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp))
            }
            // Pinned to the bottom of the fixed 420dp box rather than placed after the column;
            // weight(1f) on each button splits the width evenly, and the 10dp inner paddings leave
            // a 20dp gap between them.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(50.dp),
                horizontalArrangement = Arrangement.Start
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(end = 10.dp)
                        .background(
                            color = colorResource(BaseR.color.color_F1F2F6),
                            shape = RoundedCornerShape(25.dp)
                        )
                        .clickable {
                            onReset()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.archive_list_filter_dialog_reset),
                        color = colorResource(BaseR.color.base_color_373),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(start = 10.dp)
                        .background(
                            color = colorResource(BaseR.color.base_theme_color),
                            shape = RoundedCornerShape(25.dp)
                        )
                        .clickable {
                            onConfirm()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.archive_list_filter_dialog_confirm),
                        color = colorResource(BaseR.color.white),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }

    @Composable
    private fun SiZhuSelector(modifier: Modifier) {
        // Falls back to a fresh bean while selectedStatus is unset; picks mutate that instance and
        // then store it, so later picks edit the stored object.
        val bean = selectedStatus.observeAsState().value ?: SiZhuSelectStatusBean()
        // The picker state lives only in this composition: whether it is open, which row it
        // targets (stem when true, branch when false) and which pillar column, 0 to 3.
        var isShowingSelectView by remember { mutableStateOf(false) }
        var isTianGan by remember { mutableStateOf(true) }
        var arrowIndex by remember { mutableIntStateOf(0) }
        Box(modifier = modifier) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Each cell reports which of its two boxes was tapped; the lambda records the
                    // pillar index, which later sets both the arrow offset and the bean field to
                    // write. Tapping any cell while the picker is open just retargets it.
                    SiZhuPickerCell(modifier = Modifier.weight(1f), bean = bean, s = "year", function = {
                        isShowingSelectView = true
                        arrowIndex = 0
                        isTianGan = it
                    })
                    Box(modifier = Modifier.width(25.dp))
                    SiZhuPickerCell(modifier = Modifier.weight(1f), bean = bean, s = "month", function = {
                        isShowingSelectView = true
                        arrowIndex = 1
                        isTianGan = it
                    })
                    Box(modifier = Modifier.width(25.dp))
                    SiZhuPickerCell(modifier = Modifier.weight(1f), bean = bean, s = "day", function = {
                        isShowingSelectView = true
                        arrowIndex = 2
                        isTianGan = it
                    })
                    Box(modifier = Modifier.width(25.dp))
                    SiZhuPickerCell(modifier = Modifier.weight(1f), bean = bean, s = "hour", function = {
                        isShowingSelectView = true
                        arrowIndex = 3
                        isTianGan = it
                    })
                }
            }
            if (isShowingSelectView) {
                // The top offset places the picker under the row that was tapped: 60dp from the
                // selector's top for the stem boxes and 100dp for the lower branch boxes.
                val dp = if (isTianGan) {
                    60.dp
                } else {
                    100.dp
                }
                // The arrow's start padding is arrowIndex × 70dp + 20dp. For example, the day
                // column (index 2) puts it 160dp from the picker's start edge.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, top = dp, end = 10.dp)
                    .paint(
                        painterResource(R.drawable.archive_filter_sizhu_picker_bg),
                        contentScale = ContentScale.FillBounds
                    )) {
                    // the arrow points at the selected pillar column
                    Image(
                        painter = painterResource(R.drawable.archive_filter_sizhu_picker_arrow),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = arrowIndex * 70.dp + 20.dp)
                            .size(10.dp, 7.dp)
                    )
                    // The picked text goes into the Gan or Zhi field of the pillar chosen by
                    // arrowIndex. The picker then closes and the same bean is stored back into
                    // selectedStatus.
                    SiZhuSelectPicker(modifier = Modifier.padding(10.dp, 15.dp, 10.dp, 10.dp), isTianGan = isTianGan, onItemPicked = {
                        // "-" clears the value
                        val it = if (it == "-") "" else it
                        when (arrowIndex) {
                            // Indices 0 to 3 follow the year, month, day, hour order of the cells
                            // above. Any other index writes nothing but still closes the picker.
                            0 -> {
                                if (isTianGan) {
                                    bean.yearGan = it
                                } else {
                                    bean.yearZhi = it
                                }
                            }

                            1 -> {
                                if (isTianGan) {
                                    bean.monthGan = it
                                } else {
                                    bean.monthZhi = it
                                }
                            }

                            2 -> {
                                if (isTianGan) {
                                    bean.dayGan = it
                                } else {
                                    bean.dayZhi = it
                                }
                            }

                            3 -> {
                                if (isTianGan) {
                                    bean.hourGan = it
                                } else {
                                    bean.hourZhi = it
                                }
                            }
                        }
                        isShowingSelectView = false
                        selectedStatus.value = bean
                    })
                }
            }
        }
    }

    @Composable
    private fun SiZhuSelectPicker(modifier: Modifier, isTianGan: Boolean, onItemPicked: (String) -> Unit) {
        // toMutableList copies the resource array so the "-" entry can be appended as the last
        // item, and SiZhuSelector maps that entry to an empty field.
        val strings = stringArrayResource(if (isTianGan) OmsR.array.oms_mmc_tian_gan else OmsR.array.oms_mmc_di_zhi).toMutableList()
        strings.add("-")
        // The column count is half the item count rounded down. A 10-entry array gives 11 items in
        // 5 columns over 3 rows; a 12-entry array gives 13 items in 6 columns over 3 rows, which
        // fills the 90dp height at 30dp per row.
        LazyVerticalGrid(
            columns = GridCells.Fixed(strings.size / 2),
            modifier = modifier
                .height(90.dp)
                .fillMaxWidth()
        ) {
            // Each cell passes its own text, so the callback sees the exact resource string or
            // "-".
            items(strings) { s ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(30.dp)
                        .clickable {
                            onItemPicked(s)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = s, modifier = Modifier, color = colorResource(BaseR.color.black), fontSize = 15.sp)
                }
            }
        }
    }

    @Composable
    private fun SiZhuPickerCell(
        modifier: Modifier,
        bean: SiZhuSelectStatusBean,
        s: String,
        function: (Boolean) -> Unit
    ) {
        val colorPaid = colorResource(BaseR.color.base_theme_color_paid)
        val colorF1 = colorResource(BaseR.color.color_F1F2F6)
        // Any s other than year, month or day falls through to the hour title and fields.
        val (title, ganString, zhiString) = when (s) {
            "year" -> {
                Triple(stringResource(id = R.string.archive_list_filter_sizhu_year), bean.yearGan, bean.yearZhi)
            }

            "month" -> {
                Triple(stringResource(id = R.string.archive_list_filter_sizhu_month), bean.monthGan, bean.monthZhi)
            }

            "day" -> {
                Triple(stringResource(id = R.string.archive_list_filter_sizhu_day), bean.dayGan, bean.dayZhi)
            }

            else -> {
                Triple(stringResource(id = R.string.archive_list_filter_sizhu_hour), bean.hourGan, bean.hourZhi)
            }
        }
        // Copied to vars so an empty value can be shown as "-" below without changing the bean.
        var gan = ganString
        var zhi = zhiString
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = title, modifier = Modifier, color = colorResource(BaseR.color.base_color_999), fontSize = 15.sp)
            // The background is chosen before the placeholder is substituted, so an empty stem
            // draws grey and a set one draws the theme colour. Tapping calls function(true) to
            // open the stem picker.
            Box(
                modifier = Modifier
                    .padding(start = 0.dp, top = 15.dp)
                    .fillMaxWidth()
                    .height(30.dp)
                    .background(
                        if (gan.isEmpty()) {
                            colorF1
                        } else {
                            colorPaid
                        }, shape = RoundedCornerShape(15.dp)
                    )
                    .clickable {
                        function(true)
                    }, contentAlignment = Alignment.Center
            ) {
                val color = if (gan.isEmpty()) {
                    colorResource(BaseR.color.base_color_666)
                } else {
                    colorResource(BaseR.color.white)
                }
                // The placeholder is set only after the text colour was picked from the real
                // value, so "-" is drawn in the grey text colour.
                if (gan.isEmpty()) {
                    gan = "-"
                }
                Text(text = gan, color = color, fontSize = 15.sp)
            }
            // Follows the same pattern as the stem box above, but for the branch value, and
            // tapping calls function(false) to open the branch picker.
            Box(
                modifier = Modifier
                    .padding(start = 0.dp, top = 15.dp)
                    .fillMaxWidth()
                    .height(30.dp)
                    .background(
                        if (zhi.isEmpty()) {
                            colorF1
                        } else {
                            colorPaid
                        }, shape = RoundedCornerShape(15.dp)
                    )
                    .clickable {
                        function(false)
                    }, contentAlignment = Alignment.Center
            ) {
                val color = if (zhi.isEmpty()) {
                    colorResource(BaseR.color.base_color_666)
                } else {
                    colorResource(BaseR.color.white)
                }
                if (zhi.isEmpty()) {
                    zhi = "-"
                }
                Text(text = zhi, color = color, fontSize = 15.sp)
            }
        }
    }

    @Composable
    private fun GenderOption(
        modifier: Modifier,
        title: String,
        flag: String,
        currentSelectedGender: String,
        clickCallback: (String) -> Unit
    ) {
        // The string is split on commas, so a chip counts as selected when its flag is any
        // element; for example, "male,female" marks both chips.
        val selected = currentSelectedGender.split(",").contains(flag)
        val color = if (selected) {
            colorResource(BaseR.color.base_theme_color_paid)
        } else {
            colorResource(BaseR.color.base_color_f5)
        }
        val color2 = if (selected) {
            colorResource(BaseR.color.white)
        } else {
            colorResource(BaseR.color.base_color_666)
        }
        Box(
            modifier = modifier
                .width(70.dp)
                .fillMaxHeight()
                .background(color, shape = RoundedCornerShape(15.dp))
                .clickable {
                    // Passes the string read at composition rather than re-reading the LiveData.
                    // It stays current because the chips recompose whenever selectedGender
                    // changes.
                    toggleGender(currentSelectedGender, flag, clickCallback)
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = title,
                color = color2,
                fontSize = 15.sp
            )
        }
    }

    /**
     * Adds the flag when it is absent and removes one occurrence when it is present. It then joins
     * the list with commas through StringUtils3 and hands the result to clickCallback.
     */
    private fun toggleGender(currentSelectedGender: String, flag: String, clickCallback: (String) -> Unit) {
        val list = currentSelectedGender.split(",").toMutableList()
        if (list.contains(flag)) {
            list.remove(flag)
        } else {
            list.add(flag)
        }
        clickCallback(StringUtils3.joinToString(list, ","))
    }

    /**
     * Clears both filters but leaves the popup open. A new bean replaces the old instance, so
     * later picks in SiZhuSelector start from empty fields.
     */
    private fun onReset() {
        selectedGender.value = ""
        selectedStatus.value = SiZhuSelectStatusBean()
    }

    /**
     * Dismisses first, then reports the values. Unset fields become "" and a new empty bean, so
     * the callback never receives null.
     */
    private fun onConfirm() {
        dismiss()
        confirmCallback(selectedGender.value ?: "", selectedStatus.value ?: SiZhuSelectStatusBean())
    }

    /**
     * Both gender chips call this through a method reference; writing the LiveData triggers the
     * observeAsState in renderContent.
     */
    private fun onGenderChanged(it: String) {
        selectedGender.value = it
    }
}
