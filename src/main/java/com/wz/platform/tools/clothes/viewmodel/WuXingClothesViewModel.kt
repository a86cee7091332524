/*
 * Builds a six-week, Monday-first calendar grid that starts at the week holding the current
 * month's 1st, tracks the selected week and date, and fetches almanac data for the selected date
 * into the display fields. refresh() builds the grid, selects the week containing today and
 * today's date, then requests data. selectDate() changes only the date and requests again.
 * onStartCallback and onFinishCallback bracket each request, and the results land in LiveData that
 * the UI observes.
 */
package com.wz.platform.tools.clothes.viewmodel

import androidx.lifecycle.MutableLiveData
import app.core.ToolsApiUrls
import app.core.JsonResponseConverter3
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.wz.platform.tools.clothes.bean.HuangLiData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.viewmodel.BaseRvViewModel

class WuXingClothesViewModel : BaseRvViewModel() {
    var onStartCallback: (() -> Unit)? = null
    var onFinishCallback: (() -> Unit)? = null
    /**
     * Turns the selected date into a minute-precision timestamp with no separators, used as the
     * yunshi_time request parameter.
     */
    private val dateFormat = SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA)

    val selectedIndex = MutableLiveData(0) // 初始选中第一周
    val weeks = MutableLiveData<List<WeekData>>(emptyList())
    val selectedDate = MutableLiveData<Calendar>()

    val dayText = MutableLiveData<String>("") // 20
    val dateTitle = MutableLiveData<String>("")
    val lunarText = MutableLiveData<String>("") // 六月初一
    val wuXingText = MutableLiveData<String>("") // 金日
    val huangLiData = MutableLiveData<HuangLiData>()

    // 计算当前日期属于哪周
    private fun findTodayWeekIndex(list: List<WeekData>): Int {
        val today = Calendar.getInstance()
        // indexOfFirst gives -1 when today is in no week, and coerceAtLeast turns that into 0, the
        // first week.
        return list.indexOfFirst { week ->
            week.weekDays.any { isSameDay(it.date, today) }
        }.coerceAtLeast(0)
    }

    /**
     * Each day gets its own Calendar clone, so later add calls on cal don't shift stored dates.
     * isCurrentMonth compares only the month, not the year.
     */
    private fun buildWeeks(start: Calendar, count: Int): List<WeekData> {
        val result = mutableListOf<WeekData>()
        val cal = start.clone() as Calendar
        val current = Calendar.getInstance()
        val currentMonth = current.get(Calendar.MONTH)

        repeat(count) {
            val weekDays = mutableListOf<DayData>()
            // Cloned before the inner loop advances cal, so it keeps the week's first day.
            val weekStart = cal.clone() as Calendar
            for (day in 0 until 7) {
                val date = cal.clone() as Calendar
                val dayOfMonth = cal.get(Calendar.DAY_OF_MONTH)
                val isCurrentMonth = cal.get(Calendar.MONTH) == currentMonth
                val isToday = isSameDay(cal, current)
                weekDays.add(DayData(date, dayOfMonth, isCurrentMonth, isToday))
                cal.add(Calendar.DAY_OF_MONTH, 1)
            }
            result.add(WeekData(weekDays, weekStart))
        }
        return result
    }

    private fun getClothesInfo() {
        // With no selected date, nothing is requested and neither callback fires.
        val tempQueryDate = selectedDate.value ?: return
        doUILaunch {
            onStartCallback?.invoke()
            val params = HttpParams()
            params.put("yunshi_time", dateFormat .format(tempQueryDate.time))
            params.put("encryption", "yes")
            params.put("optional_list", "7")
            val type = object : TypeToken<HuangLiData>() {}.type
            val resp = getHttpModel<HuangLiData>(
                ToolsApiUrls.INSTANCE.huangliUrl,
                params,
                converter = JsonResponseConverter3(type)
            )
            if (resp.isSuccessful) {
                resp.data?.let { response ->
                    huangLiData.value = response
                    // huangLiData is set even when wuXingClothing is null, but the text fields are
                    // left unchanged then. dayText comes from the local date, not from the
                    // response.
                    response.data.wuXingClothing?.let {
                        dayText.value = tempQueryDate.get(Calendar.DAY_OF_MONTH).toString() // 20
                        dateTitle.value = it.riLi.solar.year + "年" + it.riLi.solar.month + "月 " + it.riLi.week
                        lunarText.value = it.riLi.lunar.month + it.riLi.lunar.day     // 六月初一
                        wuXingText.value = it.wuXing
                    }
                }
            }
            // Runs after both successful and unsuccessful responses, so whatever onStartCallback
            // started is closed either way.
            onFinishCallback?.invoke()
        }

    }

    // 返回本月1号所在周的周一（以周一为一周的起始）
    private fun getGridStartDate(): Calendar {
        val cal = Calendar.getInstance()
        cal.set(Calendar.DAY_OF_MONTH, 1)
        val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) // 1=周日, 2=周一...7=周六

        // 周日往前推6天到本周一，其余往前推到本周一
        val diff = when (dayOfWeek) {
            Calendar.SUNDAY -> 6
            Calendar.MONDAY -> 0
            else -> dayOfWeek - 2
        }
        cal.add(Calendar.DAY_OF_MONTH, -diff)
        return cal
    }

    fun selectDate(date: Calendar) {
        selectedDate.value = date
        // 获取当前选中日期的五行穿衣信息
        getClothesInfo()
    }

    fun getWuXingName(index: Int): String {
        // Indexes 0 to 4 map to names, and any other index yields an empty string.
        return listOf("金", "木", "水", "火", "土").getOrNull(index) ?: ""
    }

    fun refresh() {
        val gridStart = getGridStartDate()
        // Six weeks always suffice, since at most 6 leading days plus 31 month days is 37, under
        // 42.
        val weekList = buildWeeks(gridStart, 6)
        weeks.value = weekList
        selectedIndex.value = findTodayWeekIndex(weekList) // ✅ 初始选中当前周
        // Must be set before getClothesInfo, which reads it and returns early if it is null.
        selectedDate.value = Calendar.getInstance()
        getClothesInfo()
    }

    /**
     * Compares only year and day of year, so the time of day is ignored.
     */
    fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }

    fun selectIndex(pos: Int) {
        val currentList = weeks.value ?: return
        // Positions outside the current week list are ignored.
        if (pos in currentList.indices) selectedIndex.value = pos
    }
    data class WeekData(
        val weekDays: List<DayData>,
        val weekStartDate: Calendar
    )

    data class DayData(
        val date: Calendar,
        val dayOfMonth: Int,
        val isCurrentMonth: Boolean,
        val isToday: Boolean
    )
}
