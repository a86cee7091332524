/*
 * Drives a five-level cascade of selectors (major period, year, month, day, hour) for a San He
 * chart and reports the combined selection through controllerDataChangedCallback. Picking an item
 * in one level fills the next level's list and empties every level below it. Month lists come back
 * asynchronously from getYearInfoDataCallback, while day and hour lists are read from the selected
 * month and day beans. setPanData supplies the major-period data that starts the chain.
 */
package com.velviria.ziwei.professionalpanlib.view.controller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.velviria.ziwei.professionalpanlib.R
import com.velviria.ziwei.professionalpanlib.bean.SanHeDaYunBean
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean
import com.velviria.ziwei.professionalpanlib.bean.SanHePanLiuNianInfoBean
import com.velviria.ziwei.professionalpanlib.bean.SanHeSingleTimeInfoBean

/**
 * 三合排盘 - 底部大限/流年/月/日/时切换控制器
 * 选中某一层后，下一层赋数据，更下层置空
 */
class SanHePanBottomControllerView(
    context: Context,
    attrs: AttributeSet?
) : BaseSanHeBottomControllerView(context, attrs) {

    private val daXianView: SanHeSingleTypeControlView
    private val yearView: SanHeSingleTypeControlView
    private val monthView: SanHeSingleTypeControlView
    private val dailyView: SanHeSingleTypeControlView
    private val hourView: SanHeSingleTypeControlView

    private var panDataBean: SanHePanDataBean? = null
    private var monthInfoList: ArrayList<SanHeSingleTimeInfoBean>? = null

    /**
     * An index of 0 is treated as nothing chosen at that level; notifyControllerDataChanged takes
     * the first zero index as the selection depth.
     */
    private var daYunIndex = 0
    private var yearIndex = 0
    private var monthIndex = 0
    private var dailyIndex = 0
    private var hourIndex = 0

    private var selectedDaYun: SanHeDaYunBean? = null
    private var selectedLiuNian: SanHePanLiuNianInfoBean? = null
    private var selectedMonth: SanHeSingleTimeInfoBean? = null
    private var selectedDaily: SanHeSingleTimeInfoBean? = null
    private var selectedHour: SanHeSingleTimeInfoBean? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_san_he_controller, this, true)
        daXianView = findViewById(R.id.SanHeControllerDaXian)
        yearView = findViewById(R.id.SanHeControllerYear)
        monthView = findViewById(R.id.SanHeControllerMonth)
        dailyView = findViewById(R.id.SanHeControllerDaily)
        hourView = findViewById(R.id.SanHeControllerHour)
        setUpViews()
    }

    /**
     * With true the selector is emptied through clearAll; with false its items stay and only
     * resetSelection is called. In both cases the index and the selected bean are zeroed.
     */
    private fun resetDaYun(showDaYunList: Boolean) {
        if (showDaYunList) {
            daXianView.clearAll()
        } else {
            daXianView.resetSelection()
        }
        daYunIndex = 0
        selectedDaYun = null
    }

    /**
     * The defaults are true, so a call with no argument empties the list.
     */
    private fun resetYear(showDaYunList: Boolean = true) {
        if (showDaYunList) {
            yearView.clearAll()
        } else {
            yearView.resetSelection()
        }
        yearIndex = 0
        selectedLiuNian = null
    }

    private fun resetMonth(showYearList: Boolean = true) {
        if (showYearList) {
            monthView.clearAll()
        } else {
            monthView.resetSelection()
        }
        monthIndex = 0
        selectedMonth = null
    }

    private fun resetDaily(showMonthList: Boolean = true) {
        if (showMonthList) {
            dailyView.clearAll()
        } else {
            dailyView.resetSelection()
        }
        dailyIndex = 0
        selectedDaily = null
    }

    private fun resetHour(showDayList: Boolean = true) {
        if (showDayList) {
            hourView.clearAll()
        } else {
            hourView.resetSelection()
        }
        hourIndex = 0
        selectedHour = null
    }

    private fun setUpViews() {
        hourView.setHourSelect(true)
        // Each callback stores the index and casts the item with as?, so an item of another type
        // leaves the selected bean null.
        daXianView.changSelectedDataCallback = { index, data ->
            daYunIndex = index
            selectedDaYun = data as? SanHeDaYunBean
            updateYearList()
            notifyControllerDataChanged()
        }
        yearView.changSelectedDataCallback = { index, data ->
            yearIndex = index
            selectedLiuNian = data as? SanHePanLiuNianInfoBean
            val year = selectedLiuNian?.yearInt
            if (year != null) {
                // Clearing the shared list and pushing it to monthView blanks the months and
                // empties day and hour while the request is pending. If monthInfoList is still
                // null, updateMonthList does nothing.
                monthInfoList?.clear()
                updateMonthList()
                // The reply may arrive after the user has picked another year; the callback ignores
                // it unless year is still selectedLiuNian.
                getYearInfoDataCallback?.invoke(year) { list ->
                    if (selectedLiuNian?.yearInt != year) return@invoke
                    monthInfoList = list as ArrayList<SanHeSingleTimeInfoBean>?
                    updateMonthList()
                    // With a non-null year, the listener hears of the year change only here, once
                    // the reply is accepted.
                    notifyControllerDataChanged()
                }
            } else {
                // Without a year there is nothing to fetch, so the listener is notified at once.
                monthInfoList?.clear()
                updateMonthList()
                notifyControllerDataChanged()
            }
        }
        monthView.changSelectedDataCallback = { index, data ->
            monthIndex = index
            selectedMonth = data as? SanHeSingleTimeInfoBean
            updateDailyList()
            notifyControllerDataChanged()
        }
        dailyView.changSelectedDataCallback = { index, data ->
            dailyIndex = index
            selectedDaily = data as? SanHeSingleTimeInfoBean
            updateHourList()
            notifyControllerDataChanged()
        }
        hourView.changSelectedDataCallback = { index, data ->
            hourIndex = index
            selectedHour = data as? SanHeSingleTimeInfoBean
            notifyControllerDataChanged()
        }
    }

    /**
     * With reset true, the major-period list is set with index 0 selected and every lower level is
     * rebuilt. With false, only the major-period items are refreshed and the current selections
     * stay.
     */
    fun setPanData(sanHePanDataBean: SanHePanDataBean, reset: Boolean) {
        this.panDataBean = sanHePanDataBean
        updateDaYun(reset)
    }

    private fun updateDaYun(showYear: Boolean) {
        panDataBean?.let {
            if (showYear) {
                daXianView.setData(it.daYunInfo, 0)
            } else {
                daXianView.setData(it.daYunInfo)
            }
        }
        if (showYear) {
            updateYearList()
        }
    }

    private fun notifyControllerDataChanged() {
        // Example: daYunIndex 3, yearIndex 2 and monthIndex 0 give type 2. If every index is
        // non-zero, the type is 5.
        var type = when {
            daYunIndex == 0 -> 0
            yearIndex == 0 -> 1
            monthIndex == 0 -> 2
            dailyIndex == 0 -> 3
            hourIndex == 0 -> 4
            else -> 5
        }
        // 0 is sent when no year bean is selected.
        val year = selectedLiuNian?.yearInt ?: 0
        // 时辰下标去掉首个「不选」项后回传
        val hour = if (hourIndex > 0) hourIndex - 1 else hourIndex
        controllerDataChangedCallback?.invoke(
            type,
            daYunIndex,
            yearIndex,
            year,
            monthIndex,
            dailyIndex,
            hour
        )
    }

    private fun updateYearList() {
        // Index 0 keeps the major-period items but clears their selection, and the year list is
        // emptied.
        if (daYunIndex == 0) {
            resetDaYun(false)
            resetYear(true)
        } else {
            // The minus one skips the unselected entry at index 0, so daYunIndex 3 reads
            // daYunInfo[2].
            panDataBean?.daYunInfo?.get(daYunIndex - 1)?.let {
                yearView.setData(it.liuNianInfo)
                resetYear(false)
            }
        }
        // Month, day and hour are always emptied here because they depend on a year that is not
        // yet chosen.
        resetMonth(true)
        resetDaily(true)
        resetHour(true)
    }

    private fun updateMonthList() {
        // When no month list is held, the month, day and hour selectors keep their current state.
        monthInfoList?.let {
            monthView.setData(it)
            resetMonth(false)
            resetDaily(true)
            resetHour(true)
        }
    }

    private fun updateDailyList() {
        // The days come from the selected month bean; if the month or its liuRiInfo is null, the
        // day and hour lists are left unchanged.
        selectedMonth?.liuRiInfo?.let {
            dailyView.setData(it)
            resetDaily(false)
            resetHour(true)
        }
    }

    private fun updateHourList() {
        // The hours come from the selected day's liuShiInfo, which is the last level, so nothing
        // further needs to be reset.
        selectedDaily?.liuShiInfo?.let {
            hourView.setData(it)
            resetHour(false)
        }
    }
}
