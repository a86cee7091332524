/*
 * Backs a yearly fortune screen around one year value that starts at the current calendar year.
 * nextYear and previousYear move it by one within bounds: 2100 at the top and the archive's birth
 * year at the bottom. When a bound blocks the move they show a toast and return false. loadFortune
 * requests chart data for that year and posts it to fortuneData. payForYear and refreshPayState
 * set payState from purchases recorded under the year as a string.
 */
package com.wz.platform.ziwei.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.ziwei.R;
import com.wz.platform.ziwei.bean.ZiWeiDataBean;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

import app.core.ContactArchiveManager;
import app.core.PayParamsFactory;
import app.core.RelationPayManager;
import app.core.ToastUtils;
import kotlin.Unit;
import app.core.ZiWeiRepository;
import kotlin.jvm.functions.Function0;

import oms.mmc.fast.vm.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class ZiWeiFortuneYearViewModel extends BaseViewModel {
    private final MutableLiveData<ZiWeiDataBean> fortuneData = new MutableLiveData<>();
    /**
     * Calendar field 1 is Calendar.YEAR.
     */
    private final MutableLiveData<Integer> yearValue = new MutableLiveData<>(Integer.valueOf(Calendar.getInstance().get(1)));
    private final MutableLiveData<Boolean> payState = new MutableLiveData<>();

    // Birth year of the archive, or the current year without one.
    private final int getYear(ContactArchive archive) {
        if (archive == null) {
            return Calendar.getInstance().get(1);
        }
        Calendar calendar = Calendar.getInstance();
        // The birthday is read as epoch milliseconds and interpreted in the default time zone.
        calendar.setTimeInMillis(archive.getBirthday());
        return calendar.get(1);
    }

    public final boolean nextYear() {
        Integer value = this.yearValue.getValue();
        int year;
        if (value != null) {
            year = value.intValue();
        } else {
            year = Calendar.getInstance().get(1);
        }
        // From 2099 the year becomes 2100; at 2100 it stays unchanged and the method returns
        // false.
        if (year >= 2100) {
            ToastUtils.showToast(this, R.string.ziwei_analysis_year_max_year);
            return false;
        }
        setYear(year + 1);
        return true;
    }

    public final boolean previousYear(ContactArchive archive) {
        Integer value = this.yearValue.getValue();
        int year;
        if (value != null) {
            year = value.intValue();
        } else {
            year = Calendar.getInstance().get(1);
        }
        // With birth year Y, stepping back from Y+1 reaches Y and a further step is refused.
        // Without an archive the lower bound is the current year.
        if (year <= getYear(archive)) {
            ToastUtils.showToast(this, R.string.ziwei_analysis_year_min_year);
            return false;
        }
        setYear(year - 1);
        return true;
    }

    public final void setYear(int year) {
        this.yearValue.setValue(Integer.valueOf(year));
    }

    public final MutableLiveData<Integer> getYearValue() {
        return this.yearValue;
    }

    /**
     * archive must be non-null because it is dereferenced here. callback may be null; when present
     * it runs after fortuneData has been set.
     */
    public final void loadFortune(ContactArchive archive, String filterCode, Function0<Unit> callback) {
        Integer value = this.yearValue.getValue();
        int iIntValue = value != null ? value.intValue() : Calendar.getInstance().get(1);
        ZiWeiRepository ziWeiApiHelper = ZiWeiRepository.INSTANCE;
        String name = archive.getName();
        String apiRequestGenderStr = archive.getApiRequestGenderStr();
        String birthFormatByFormatStr = archive.getBirthFormatByFormatStr("yyyyMMddHHmm");
        String appRealTimeRegionId = archive.getAppRealTimeRegionId();
        if (appRealTimeRegionId == null) {
            appRealTimeRegionId = "";
        }
        ziWeiApiHelper.requestMingPan(name, apiRequestGenderStr, birthFormatByFormatStr, iIntValue, 1, "", filterCode, appRealTimeRegionId, it -> {
            this.fortuneData.setValue(it);
            if (callback != null) {
                callback.invoke();
            }
            return Unit.INSTANCE;
        });
    }

    public final MutableLiveData<ZiWeiDataBean> getFortuneData() {
        return this.fortuneData;
    }

    public final void payForYear(FragmentActivity activity, ContactArchive contactArchive) {
        if (contactArchive == null) {
            return;
        }
        String recordId = contactArchive.getRecordId();
        // The year is keyed by its string form, which matches the key refreshPayState checks. Only
        // success updates payState.
        PayParams payParams = PayParamsFactory.INSTANCE.createPayParams(recordId == null ? "" : recordId, 9, null, String.valueOf(this.yearValue.getValue()));
        RelationPayManager.payWithParams$default(RelationPayManager.companion.getInstance(), activity, payParams, (Function1<PayOrderModel, Unit>) it -> {
            this.payState.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, null, 8, null);
    }

    public final MutableLiveData<Boolean> getPayState() {
        return this.payState;
    }

    public final void refreshPayState(ContactArchive archive) {
        String recordId = archive.getRecordId();
        ContactArchive archiveFindArchiveById = ContactArchiveManager.Companion.getInstance().findArchiveById(recordId == null ? "" : recordId);
        if (archiveFindArchiveById == null) {
            return;
        }
        // Sets true or false directly from the purchase record, with no subscription fallback; an
        // unknown archive leaves payState untouched.
        this.payState.setValue(Boolean.valueOf(RelationPayManager.companion.getInstance().isServicePaid(archiveFindArchiveById, "ziwei_year", String.valueOf(this.yearValue.getValue()))));
    }

    /**
     * Only resets the value; loading and pay-state refresh are left to the caller.
     */
    public final void resetYear() {
        this.yearValue.setValue(Integer.valueOf(Calendar.getInstance().get(1)));
    }
}
