/*
 * Holds four LiveData holders and fills each one from a ZiweiPanApi request: loadSanHePan fills
 * sanHePanData, loadFeiXingPan fills feiXingPanData, loadFeiXingDetail fills feiXingDetailData and
 * loadTimeInfoList fills timeInfoList. The three archive-based loads read the name, gender string,
 * birthday string and region id from a ContactArchive and turn the region id into an int. In the
 * result callback they set the LiveData first and then run the optional caller callback. The
 * static $default variants let callers omit trailing arguments with a bit mask, replacing each
 * marked argument with 0 or null before delegating. Screens read results by observing the LiveData
 * the getters return.
 */
package com.wz.platform.ziwei.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.velviria.ziwei.professionalpanlib.bean.FeiXingPanDataBean;
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean;
import com.velviria.ziwei.professionalpanlib.bean.SanHeSingleTimeInfoBean;
import com.wz.platform.archive.bean.ContactArchive;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import oms.mmc.fast.vm.BaseViewModel;

import app.core.ZiweiPanApi;

@StabilityInferred(parameters = 0)
public final class ZiWeiPaiPanViewModel extends BaseViewModel {

    /**
     * Stays null until the first loadSanHePan response arrives, because MutableLiveData built with
     * no value starts out holding null.
     */
    private final MutableLiveData<SanHePanDataBean> sanHePanData = new MutableLiveData<>();
    /**
     * feiXingPanData and feiXingDetailData hold the same bean type but are filled by different
     * requests (fetchSiHuaPan and fetchFeiXingPan), so observers of one never see the other's
     * results.
     */
    private final MutableLiveData<FeiXingPanDataBean> feiXingPanData = new MutableLiveData<>();
    private final MutableLiveData<FeiXingPanDataBean> feiXingDetailData = new MutableLiveData<>();
    private final MutableLiveData<List<SanHeSingleTimeInfoBean>> timeInfoList = new MutableLiveData<>();

    public final MutableLiveData<FeiXingPanDataBean> getFeiXingDetailData() {
        return feiXingDetailData;
    }

    public final void loadFeiXingDetail(
            ContactArchive archive,
            int feiXingYear,
            int startAge,
            int endAge,
            final Function0<Unit> callback
    ) {
        // Throws before any request is built if archive is null, so the getters below can be
        // called without checks.
        Intrinsics.checkNotNullParameter(archive, "archive");

        // A null or empty region id becomes 0; any other text goes through Integer.parseInt, so
        // "12" sends 12, while non-numeric text throws NumberFormatException here and no request
        // starts.
        ZiweiPanApi.INSTANCE.fetchFeiXingPan(
                archive.getName(),
                archive.getApiRequestGenderStr(),
                archive.getApiRequestBirthdayStr(),
                (archive.getAppRealTimeRegionId() == null ||
                        archive.getAppRealTimeRegionId().length() == 0) ?
                        0 : Integer.parseInt(Objects.requireNonNull(archive.getAppRealTimeRegionId())),
                1, 1,
                (FeiXingPanDataBean bean) -> {
                    // setValue must run on the main thread, so this relies on the API delivering
                    // its result there; observers are notified synchronously, so when callback
                    // runs getFeiXingDetailData already returns bean.
                    feiXingDetailData.setValue(bean);
                    if (callback != null) callback.invoke();
                    return Unit.INSTANCE;
                }
        );
    }

    // Bits in mask mark the arguments that take their default value
    public static void loadFeiXingDetail$default(ZiWeiPaiPanViewModel model, ContactArchive archive, int feiXingYear,
            int startAge, int endAge, Function0 callback, int mask, Object marker) {
        // Example: mask 0x18 passes endAge as 0 and callback as null and keeps feiXingYear and
        // startAge; no bit replaces archive, so it must still be supplied.
        model.loadFeiXingDetail(archive, (mask & 2) != 0 ? 0 : feiXingYear, (mask & 4) != 0 ? 0 : startAge,
                (mask & 8) != 0 ? 0 : endAge, (mask & 0x10) != 0 ? null : callback);
    }

    public final MutableLiveData<SanHePanDataBean> getSanHePanData() {
        return sanHePanData;
    }

    public final MutableLiveData<List<SanHeSingleTimeInfoBean>> getTimeInfoList() {
        return timeInfoList;
    }

    public final void loadSanHePan(
            ContactArchive archive,
            int language,
            int lunarLeapMonth,
            int age,
            int region,
            int isCode,
            int banCode,
            final Function0<Unit> callback
    ) {

        Intrinsics.checkNotNullParameter(archive, "archive");

        // Uses the same region-id conversion as loadFeiXingDetail, then forwards the caller's six
        // chart options in their declared order.
        ZiweiPanApi.fetchSanHePan$default(
                ZiweiPanApi.INSTANCE,
                archive.getName(),
                archive.getApiRequestGenderStr(),
                archive.getApiRequestBirthdayStr(),
                (archive.getAppRealTimeRegionId() == null ||
                        archive.getAppRealTimeRegionId().length() == 0) ?
                        0 : Integer.parseInt(Objects.requireNonNull(archive.getAppRealTimeRegionId())),
                language,
                lunarLeapMonth,
                age,
                region,
                isCode,
                banCode,
                0,
                0,
                (Function1<SanHePanDataBean, Unit>) (SanHePanDataBean bean) -> {
                    // Set before the callback so the callback can read the fresh value from
                    // getSanHePanData.
                    sanHePanData.setValue(bean);
                    if (callback != null) callback.invoke();
                    return Unit.INSTANCE;
                },
                3072,
                null
        );
    }

    // Bits in mask mark the arguments that take their default value
    public static void loadSanHePan$default(ZiWeiPaiPanViewModel model, ContactArchive archive, int language,
            int lunarLeapMonth, int age, int region, int isCode, int banCode, Function0 callback, int mask,
            Object marker) {
        // The banCode test is written the other way round but means the same thing: bit 0x40 set
        // gives 0, and clear keeps banCode. Example: mask 0x82 gives language 0 and a null
        // callback.
        model.loadSanHePan(archive, (mask & 2) != 0 ? 0 : language, (mask & 4) != 0 ? 0 : lunarLeapMonth,
                (mask & 8) != 0 ? 0 : age, (mask & 0x10) != 0 ? 0 : region, (mask & 0x20) != 0 ? 0 : isCode,
                (mask & 0x40) == 0 ? banCode : 0, (mask & 0x80) != 0 ? null : callback);
    }

    public final MutableLiveData<FeiXingPanDataBean> getFeiXingPanData() {
        return feiXingPanData;
    }

    public final void loadFeiXingPan(
            ContactArchive archive,
            int sortLanguage,
            int lunarLeapMonth,
            int hasNoBirth,
            final Function0<Unit> callback
    ) {
        Intrinsics.checkNotNullParameter(archive, "archive");

        ZiweiPanApi.fetchSiHuaPan$default(
                ZiweiPanApi.INSTANCE,
                archive.getName(),
                archive.getApiRequestGenderStr(),
                archive.getApiRequestBirthdayStr(),
                (archive.getAppRealTimeRegionId() == null ||
                        archive.getAppRealTimeRegionId().length() == 0) ?
                        0 : Integer.parseInt(Objects.requireNonNull(archive.getAppRealTimeRegionId())),
                0,
                (Function1<FeiXingPanDataBean, Unit>) (FeiXingPanDataBean bean) -> {
                    feiXingPanData.setValue(bean);
                    if (callback != null) callback.invoke();
                    return Unit.INSTANCE;
                },
                16,
                null
        );
    }

    // Bits in mask mark the arguments that take their default value
    public static void loadFeiXingPan$default(ZiWeiPaiPanViewModel model, ContactArchive archive, int sortLanguage,
            int lunarLeapMonth, int hasNoBirth, Function0 callback, int mask, Object marker) {
        // Example: mask 0x0E zeroes sortLanguage, lunarLeapMonth and hasNoBirth but keeps
        // callback.
        model.loadFeiXingPan(archive, (mask & 2) != 0 ? 0 : sortLanguage, (mask & 4) != 0 ? 0 : lunarLeapMonth,
                (mask & 8) != 0 ? 0 : hasNoBirth, (mask & 0x10) != 0 ? null : callback);
    }

    /**
     * Needs no archive and takes no completion callback, so callers learn of the result only by
     * observing getTimeInfoList.
     */
    public final void loadTimeInfoList(int chufangIndex) {
        ZiweiPanApi.INSTANCE.fetchSanHeInfo(chufangIndex, (List<SanHeSingleTimeInfoBean> list) -> {
            // Skipping null keeps observers from receiving null and leaves the last good list in
            // place.
            if (list != null) {
                timeInfoList.setValue(list);
            }
            return Unit.INSTANCE;
        });
    }
}
