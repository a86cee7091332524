/*
 * Loads a combined chart for two archives and hands it to the caller. It passes each archive's
 * name, birthday string, gender string and real-time region id to fetchHePanPan, always male
 * before female, and forwards the reply unchanged through onHePanLoaded.
 */
package com.wz.platform.bazi.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.bazi.bean.HePanPanInfoBean;

import kotlin.jvm.functions.Function1;

import app.core.BaZiApi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import oms.mmc.fast.vm.BaseViewModel;

@StabilityInferred(parameters = 1)
public final class HePanPanInfoViewModel extends BaseViewModel {

    /**
     * The reply reaches the callback as it is, so a null reply is passed on rather than filtered
     * out.
     */
    private static final Unit onHePanLoaded(Function1 callback, HePanPanInfoBean data) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.invoke(data);
        return Unit.INSTANCE;
    }

    public final void loadHePan(ContactArchive maleInfo, ContactArchive femaleInfo, Function1<? super HePanPanInfoBean, Unit> callback) {
        Intrinsics.checkNotNullParameter(maleInfo, "maleInfo");
        Intrinsics.checkNotNullParameter(femaleInfo, "femaleInfo");
        Intrinsics.checkNotNullParameter(callback, "callback");
        BaZiApi.instance.fetchHePanPan(maleInfo.getName(), femaleInfo.getName(), maleInfo.getProfessionalPanApiRequestBirthdayStr(), femaleInfo.getProfessionalPanApiRequestBirthdayStr(), maleInfo.getApiRequestGenderStr(), femaleInfo.getApiRequestGenderStr(), maleInfo.getAppRealTimeRegionId(), femaleInfo.getAppRealTimeRegionId(), bean -> onHePanLoaded(callback, bean));
    }
}
