/*
 * Keeps hour omen data for a detail screen, together with a Calendar that callers read.
 * loadHoursOmen asks BaZiApi for the data and puts the result into hoursOmenLiveData, which
 * observers read through the getter.
 */
package com.wz.platform.bazi.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.wz.platform.bazi.bean.HoursOmenData;

import java.util.Calendar;

import app.core.BaZiApi;
import kotlin.Unit;

import oms.mmc.fast.vm.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class BaZiFortuneDailyHoursDetailViewModel extends BaseViewModel {

    private MutableLiveData<HoursOmenData> hoursOmenLiveData = new MutableLiveData<>();

    private Calendar c = Calendar.getInstance();
    /**
     * Returns the shared instance itself, so a caller that changes it also changes this model's
     * calendar.
     */
    public Calendar getCalendar() {
        return c;
    }


    private boolean isFirstLoad = true;

    public void loadHoursOmen() {
        BaZiApi.instance.fetchHoursOmen((data) -> {
            hoursOmenLiveData.setValue(data);
            return Unit.INSTANCE;
        });
    }

    public MutableLiveData<HoursOmenData> getHoursOmenLiveData() {
        return hoursOmenLiveData;
    }
}
