/*
 * Shows a month calendar grid with a weekday header, a title bar whose title opens a date popup, a
 * back-to-today button, and an almanac card for the selected day. Shared state lives in
 * OldHuangLiViewModel: selectedDate, dateLabel, monthTitle and weekdayNames are LiveData that the
 * Compose tree observes. Each path that changes the date (popup, today button, grid tap) writes
 * selectedDate and dateLabel, then calls updateMonthTitle. The popup is built in initCompose and
 * must exist before the title can be tapped. The pendingReset flag passes a popup choice on to the
 * next update of the embedded DatePicker view, which then refreshes once.
 */
package com.wz.platform.tools.calendar.ui.activity

import android.view.Gravity
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.ActivityWindowUtils
import app.core.AlmanacCard
import app.core.AlmanacCalculator
import app.core.AppTheme
import app.core.CalendarUtils
import app.core.DayInfo
import app.WeekLabelBackground
import app.WeekdayTextColor
import app.WeekendTextColor
import app.core.clickableWithoutRipple
import com.wz.platform.tools.R as ToolsR
import com.wz.platform.tools.calendar.ui.view.monthview.DatePicker
import com.wz.platform.tools.calendar.ui.view.monthview.cons.DPMode
import com.wz.platform.tools.calendar.util.HolidayApiManager
import com.wz.platform.tools.calendar.viewmodel.OldHuangLiViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import oms.mmc.compose.fast.base.BaseComposeActivity
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.widget.LunarDateTimeView
import oms.mmc.widget.LunarDateTimePopup

/**
 * 旧版黄历页面（Compose实现）。
 */
class OldHuangLiActivity : BaseComposeActivity() {

    private val viewModel: OldHuangLiViewModel by viewModels()
    /**
     * Produces eight-digit year-month-day strings, used both as the dateLabel value and as the
     * picker's duplicate-tap key, so two calendars with the same day always give equal keys
     * whatever their time of day.
     */
    private val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
    /**
     * Assigned only in initCompose, so the title click handler depends on initCompose having run
     * first, or the lateinit access throws.
     */
    private lateinit var dialog: LunarDateTimePopup
    // 通过弹窗选定日期后，下次更新日历时先刷新
    private var pendingReset: Boolean = false

    override fun initCompose() {
        super.initCompose()
        ActivityWindowUtils.setup(this)
        dialog = LunarDateTimePopup(this, object : LunarDateTimeView.OnDateSetListener {
            override fun onDateSet(
                lunarDateTimeView: LunarDateTimeView?,
                type: Int,
                year: Int,
                month: Int,
                day: Int,
                hour: Int,
                lunarCalendar: String
            ) {
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month - 1)
                calendar.set(Calendar.DAY_OF_MONTH, day)
                // Set before selectedDate changes so that the recomposition the new value triggers
                // already sees the flag when the picker's update block runs.
                pendingReset = true
                viewModel.selectedDate.value = calendar
                viewModel.dateLabel.value = dateFormat.format(calendar.time)
                viewModel.updateMonthTitle()
            }
        })
    }

    /**
     * Requests holiday data once the content is in place, then computes the first month title so
     * the header does not keep its default text.
     */
    override fun onContentSet() {
        super.onContentSet()
        HolidayApiManager.requestHolidays(context, "")
        viewModel.updateMonthTitle()
    }

    @Composable
    override fun ComposeContent() {
        // Until the LiveData emits, Compose uses a fresh Calendar for now; each new value
        // recomposes the picker below with that date.
        val selectedDate = viewModel.selectedDate.observeAsState(Calendar.getInstance()).value
        AppTheme {
            Surface {
                Column {
                    // The today button passes a new Calendar for now, which replaces the selected
                    // date outright.
                    OldHuangLiTopBar { it ->
                        viewModel.selectedDate.setValue(it)
                        viewModel.dateLabel.value = dateFormat.format(it.time)
                        viewModel.updateMonthTitle()
                    }
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                    ) {
                        WeekLabel()
                        // A grid tap changes the existing Calendar object in place instead of
                        // posting a new one. The following dateLabel change is what causes
                        // recomposition and recomputes the almanac data.
                        datePickerView(calendar = selectedDate!!) { date: DayInfo ->
                            val calendar = viewModel.selectedDate.value
                            calendar?.set(date.year, date.month, date.day)
                            viewModel.dateLabel.setValue(dateFormat.format(date.calendar.time))
                            viewModel.updateMonthTitle()
                        }
                        // Reading dateLabel here subscribes this block, so each label change
                        // rebuilds the card from selectedDate; while the label is null no card is
                        // drawn.
                        val dateLabelValue = viewModel.dateLabel.observeAsState().value
                        if (dateLabelValue != null) {
                            val data = AlmanacCalculator.getAlmanacData(
                                this@OldHuangLiActivity,
                                viewModel.selectedDate.value
                            )
                            AlmanacCard(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 5.dp, top = 5.dp, end = 5.dp)
                                    .clickableWithoutRipple {},
                                almanacData = data!!
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun OldHuangLiTopBar(
        callback: (Calendar) -> Unit
    ) {
        // Shows the fixed default title until monthTitle emits.
        val title = viewModel.monthTitle.observeAsState("万年历").value

        // 1. 最外层容器
        Box(
            modifier = Modifier
        ) {
            // 2. 标题栏背景
            AndroidView(
                factory = { context -> TopBarView(context) },
                update = { view ->
                    view.setTitle("")
                },
                modifier = Modifier.fillMaxWidth()
            )

            // 3. 标题区域，点击弹出日期选择
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    modifier = Modifier
                        .height(46.dp) // 内容区域设为 46
                        .clickable {
                            // Skips the call while the popup is already visible, so repeated taps
                            // cannot stack another showAtLocation. Otherwise it opens in solar
                            // mode, anchored to the bottom of the window's decor view.
                            if (!dialog.getPopupWindow().isShowing) {
                                dialog.setDisplayMask(1048320L)
                                dialog.setLunarMode(false)
                                dialog.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
                            }
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = title!!,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = colorResource(id = com.wz.platform.base.R.color.base_color_333),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )

                    Box(
                        modifier = Modifier.fillMaxHeight(),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(id = ToolsR.drawable.huangli_top_title_arrow),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(15.dp)
                        )
                    }
                }
            }

            // 【按钮区域】回到今天
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(end = 15.5.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                // The 25dp icon sits at the end of a 56dp row, matching the title row's height so
                // both stay vertically centred over the bar.
                Image(
                    painter = painterResource(id = ToolsR.drawable.alc_yueli_today_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(25.dp)
                        .clickable { callback(Calendar.getInstance()) }
                )
            }
        }
    }

    @Composable
    private fun datePickerView(
        calendar: Calendar,
        callback: (DayInfo) -> Unit
    ) {
        // Holds the key of the last day forwarded to the callback. It lives in Compose state, so
        // it survives recomposition but not removal of this composable.
        var pickedDate by androidx.compose.runtime.remember { mutableStateOf("") }
        AndroidView(
            factory = { context ->
                DatePicker(context).apply {
                    setMode(DPMode.SINGLE)
                    setLunarDayDisplay(true)
                    setTodayDisplay(true)
                    // A null item is dropped, and a pick whose key equals pickedDate is dropped
                    // too, so the same day reported twice reaches the callback only once.
                    setOnDatePickedListener { item, _, _ ->
                        if (item == null) return@setOnDatePickedListener
                        val key = dateFormat.format(item.calendar.time)
                        if (pickedDate == key) return@setOnDatePickedListener
                        pickedDate = key
                        callback(item)
                    }
                    // The cell decoration comes from the view model, so per-day drawing is decided
                    // there and not in this view.
                    setDPDecor(viewModel.createCellDrawer())
                }
            },
            update = { datePicker ->
                val today = Calendar.getInstance()
                if (CalendarUtils.isSameDay(calendar, today)) {
                    // Runs on every update whose date is today, so the grid is redrawn whenever
                    // the current day is shown.
                    datePicker.refresh()
                }
                if (pendingReset) {
                    // Runs only once after a popup choice, because the flag is cleared right
                    // after; later recompositions skip this refresh unless the popup sets it
                    // again.
                    datePicker.refresh()
                    pendingReset = false
                }
                if (pickedDate != dateFormat.format(calendar.time)) {
                    // When the shown date no longer matches the last forwarded key, the key is
                    // cleared so a later tap on that earlier day is forwarded again. setDate then
                    // receives Calendar's 0-based month unchanged.
                    pickedDate = ""
                }
                datePicker.setDate(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
            }
        )
    }

    @Composable
    private fun WeekLabel() {
        // Starts as an empty list, so the header row is empty until the view model emits names.
        val weekNames = viewModel.weekdayNames.observeAsState(initial = emptyList()).value
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(WeekLabelBackground)
                .height(24.dp),
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            itemsIndexed(weekNames!!) { index, name ->
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    // Positions 0 and 6 get the weekend colour and all others the weekday colour,
                    // which assumes the list holds seven names in that order.
                    Text(
                        text = name,
                        color = if (index == 0 || index == 6) WeekendTextColor else WeekdayTextColor
                    )
                }
            }
        }
    }

}
