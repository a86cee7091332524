/*
 * Holds a calendar screen's month-view state as LiveData: the selected date (the current moment at
 * start), a selected-day label (empty at start), Sunday-first weekday names and a month title that
 * starts as a fixed string. updateMonthTitle replaces that title with the selected date's year and
 * month. createCellDrawer supplies the cell renderer, and the lunar day names are read from
 * resources lazily.
 */
package com.wz.platform.tools.calendar.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import app.core.CellDrawer;
import kotlin.Lazy;
import app.core.ResUtils;

import oms.mmc.R;
import oms.mmc.fast.vm.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class OldHuangLiViewModel extends BaseViewModel {
    private final Lazy lunarDays;
    private MutableLiveData<Calendar> selectedDate;

    private MutableLiveData<String> selectedDay;
    private final SimpleDateFormat dateFormat;
    private final MutableLiveData<List<String>> weekdayNames;
    private final MutableLiveData<String> monthTitle;

    public OldHuangLiViewModel() {
        // The string array is loaded on the first access of the Lazy value, not at construction.
        lunarDays = LazyKt.lazy(() -> {
            return loadLunarDays();
        });
        selectedDate = new MutableLiveData<>(Calendar.getInstance());
        selectedDay = new MutableLiveData<>("");
        // The pattern gives a four-digit year and a two-digit month, each followed by a Chinese
        // suffix; Locale.CHINA fixes the locale regardless of device settings.
        this.dateFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
        this.weekdayNames = new MutableLiveData(CollectionsKt.mutableListOf(new String[]{"日", "一", "二", "三", "四", "五", "六"}));
        this.monthTitle = new MutableLiveData("万年历");
    }

    private static final String[] loadLunarDays() {
        return ResUtils.getStringArrayById(R.array.oms_mmc_lunar_day);
    }

    /**
     * Each call builds a new LunarCellDrawer, which decodes its two bitmaps again.
     */
    public final CellDrawer createCellDrawer() {
        return new LunarCellDrawer();
    }

    public final MutableLiveData<String> getMonthTitle() {
        return this.monthTitle;
    }

    /**
     * Exposes the selectedDay LiveData under this name.
     */
    public final MutableLiveData<String> getDateLabel() {
        return this.selectedDay;
    }

    public final MutableLiveData<Calendar> getSelectedDate() {
        return this.selectedDate;
    }

    public final MutableLiveData<List<String>> getWeekdayNames() {
        return this.weekdayNames;
    }

    public final void updateMonthTitle() {
        // Does nothing when the selected date holds null; as with any LiveData setValue, this must
        // run on the main thread.
        Calendar calendar = this.selectedDate.getValue();
        if (calendar != null) {
            this.monthTitle.setValue(this.dateFormat.format(calendar.getTime()));
        }
    }
}
