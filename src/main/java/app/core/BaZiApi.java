/*
 * Builds GET requests for the BaZi endpoints through MmcHttp, encrypting any parameters with
 * ParamEncryptor, and gives every request the same cache mode and a cache time of 7,200,000 ms.
 * Many chart endpoints share requestPaiPanData, which always decodes a PaiPanTotalDataBean. Small
 * static adapters then pass one field of that bean to the caller, or null when nothing arrived.
 * Most other methods build their own parameters and use a dedicated callback class. Flags from
 * PanSettings and a stored rule-update time are read at call time, so each request carries their
 * current values.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.wz.platform.bazi.bean.ArchiveAnalysisTotalBean;
import com.wz.platform.bazi.bean.BaZiFortuneInfoBean;
import com.wz.platform.bazi.bean.BaZiNewFortuneDataBean;
import com.wz.platform.bazi.bean.HeHunAnalysisDataBean;
import com.wz.platform.bazi.bean.HePanPanInfoBean;
import com.wz.platform.bazi.bean.HoursOmenData;
import com.wz.platform.bazi.bean.HuangLiChengGuInfoBean;
import com.wz.platform.bazi.bean.PaiPanDaYunPanData;
import com.wz.platform.bazi.bean.PaiPanDataBaseInfoBean;
import com.wz.platform.bazi.bean.PaiPanDataLiuYueOrDayItemBean;
import com.wz.platform.bazi.bean.PaiPanDataMingPanBean;
import com.wz.platform.bazi.bean.PaiPanDataXiPanBean;
import com.wz.platform.bazi.bean.PaiPanRelationSiZhuTuShiBean;
import com.wz.platform.bazi.bean.PaiPanShenShaAnalysisBean;
import com.wz.platform.bazi.bean.PaiPanTotalDataBean;
import com.wz.platform.bazi.bean.XingXiuAnalysisBean;
import com.wz.platform.base.bean.CommonRespBean;

import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 八字相关
 */
@StabilityInferred(parameters = 1)
public final class BaZiApi {
    /**
     * This is the single shared instance, and the private constructor keeps it the only one.
     */
    public static final BaZiApi instance = new BaZiApi();

    private BaZiApi() {
    }

    /**
     * Fills in the default for dayCalendar and forwards every other argument unchanged. The mask
     * value 8 is 1 << 3, which marks the fourth parameter. For example, a mask of 8 replaces the
     * passed calendar with Calendar.getInstance(), while a mask of 0 keeps the caller's calendar.
     */
    public static void fetchNewFortune$default(BaZiApi baZiApi, String name, String birthDate, int gender, Calendar dayCalendar, Function1 callbackData, int defaultsMask, Object marker) {
        // bit 8 set: no calendar was given, use the current time
        if ((defaultsMask & 8) != 0) {
            dayCalendar = Calendar.getInstance();
        }
        baZiApi.fetchNewFortune(name, birthDate, gender, dayCalendar, callbackData);
    }

    /**
     * Shared request for the chart endpoints. The url picks the endpoint, and the four nullable
     * positions select a nested period. The callback always receives the whole PaiPanTotalDataBean
     * or null. appRegionId must be non-null because its length is read directly; pass an empty
     * string to leave it out.
     */
    private final void requestPaiPanData(String url, String name, String birthday, String gender, String appRegionId, Integer daYunPosition, Integer liuNianPosition, Integer liuYuePosition, Integer liuRiPosition, Function1<? super PaiPanTotalDataBean, Unit> callback) {
        HttpParams params = new HttpParams();
        params.put("name", name, new boolean[0]);
        params.put("birthday", birthday, new boolean[0]);
        params.put("gender", gender, new boolean[0]);
        // A null position is left out of the request rather than sent, so endpoints that need no
        // period get only the base fields.
        if (daYunPosition != null) {
            params.put("daYunIndex", daYunPosition.intValue(), new boolean[0]);
        }
        if (liuNianPosition != null) {
            params.put("liuNianIndex", liuNianPosition.intValue(), new boolean[0]);
        }
        if (liuYuePosition != null) {
            params.put("liuYueIndex", liuYuePosition.intValue(), new boolean[0]);
        }
        if (liuRiPosition != null) {
            params.put("liuRiIndex", liuRiPosition.intValue(), new boolean[0]);
        }
        if (appRegionId.length() > 0) {
            params.put("appRegionId", appRegionId, new boolean[0]);
        }
        // Both flags are inverted: a true setting is sent as 0 and a false one as 1. For example,
        // isWanZiNextDay() returning true gives isZaoWan=0.
        params.put("isZaoWan", PanSettings.Companion.getInstance().isWanZiNextDay() ? 0 : 1, new boolean[0]);
        params.put("xuShiSui", PanSettings.Companion.getInstance().isShowAgeSuSui() ? 0 : 1, new boolean[0]);
        // This value is read from CommentPrefs on every call, so each request carries the stored
        // update time as it stands at that moment.
        params.put("cacheNeedTime", CommentPrefs.Companion.getInstance().getLastPanRuleUpdateTime(), new boolean[0]);
        // results are cached for two hours
        MmcHttp.<PaiPanTotalDataBean>get(url).params(ParamEncryptor.encrypt(params, Boolean.TRUE)).cacheMode(CacheMode.LING_JI_CACHE).cacheTime(7200000L).execute(new PaiPanTotalCallback(callback));
    }

    public final void fetchShenShaAnalysis(String name, String birthday, String gender, String appRegionId, Function1<? super PaiPanShenShaAnalysisBean, Unit> callback) {
        // Reuses the shared chart request; only the bean's explain field reaches the caller.
        requestPaiPanData(BaZiApiUrls.INSTANCE.getShenShaAnalysisUrl(), name, birthday, gender, appRegionId, null, null, null, null, it -> onShenShaAnalysisLoaded(callback, it));
    }

    /**
     * Adapters like this one turn the total bean into the piece the caller asked for. A null bean,
     * from an error or an empty body, becomes a null argument. Each adapter returns Unit.INSTANCE
     * so it fits the Function1 that PaiPanTotalCallback invokes.
     */
    private static final Unit onShenShaAnalysisLoaded(Function1 callback, PaiPanTotalDataBean it) {
        callback.invoke(it != null ? it.getExplain() : null);
        return Unit.INSTANCE;
    }

    /**
     * Passes the full bean through unchanged, as fetchTotal does, but against the pai pan URL.
     */
    public final void fetchPaiPan(String name, String birthday, String gender, String appRegionId, Function1<? super PaiPanTotalDataBean, Unit> callback) {
        requestPaiPanData(BaZiApiUrls.INSTANCE.getPaiPanUrl(), name, birthday, gender, appRegionId, null, null, null, null, it -> onPaiPanLoaded(callback, it));
    }

    private static final Unit onPaiPanLoaded(Function1 callback, PaiPanTotalDataBean it) {
        callback.invoke(it);
        return Unit.INSTANCE;
    }

    private static final Unit onLiuRiLoaded(Function1 callback, PaiPanTotalDataBean it) {
        callback.invoke(it != null ? it.getLiuRi() : null);
        return Unit.INSTANCE;
    }

    private static final Unit onLiuShiLoaded(Function1 callback, PaiPanTotalDataBean it) {
        callback.invoke(it != null ? it.getLiuShi() : null);
        return Unit.INSTANCE;
    }

    private static final Unit onLiuYueLoaded(Function1 callback, PaiPanTotalDataBean it) {
        callback.invoke(it != null ? it.getLiuYue() : null);
        return Unit.INSTANCE;
    }

    private static final Unit onMingPanLoaded(Function1 callback, PaiPanTotalDataBean it) {
        callback.invoke(it != null ? it.getPaiPan() : null);
        return Unit.INSTANCE;
    }

    private static final Unit onTotalLoaded(Function1 callback, PaiPanTotalDataBean it) {
        callback.invoke(it);
        return Unit.INSTANCE;
    }

    private static final Unit onSiZhuTuShiLoaded(Function1 callback, PaiPanTotalDataBean it) {
        callback.invoke(it != null ? it.getSiZhuTuShi() : null);
        return Unit.INSTANCE;
    }

    private static final Unit onXiPanLoaded(Function1 callback, PaiPanTotalDataBean it) {
        callback.invoke(it != null ? it.getXiPan() : null);
        return Unit.INSTANCE;
    }

    private static final Unit onBaseInfoLoaded(Function1 callback, PaiPanTotalDataBean it) {
        callback.invoke(it != null ? it.getInfo() : null);
        return Unit.INSTANCE;
    }

    /**
     * Positions nest by depth. fetchLiuYue sends the da yun and liu nian indices, this method adds
     * liu yue, and fetchLiuShi adds liu ri as well. The ints are boxed, so they are always sent.
     */
    public final void fetchLiuRi(String name, String birthday, String gender, String appRegionId, int daYunIndex, int liuNianIndex, int liuYueIndex, Function1<? super List<PaiPanDataLiuYueOrDayItemBean>, Unit> callback) {
        requestPaiPanData(BaZiApiUrls.INSTANCE.getLiuRiUrl(), name, birthday, gender, appRegionId, Integer.valueOf(daYunIndex), Integer.valueOf(liuNianIndex), Integer.valueOf(liuYueIndex), null, it -> onLiuRiLoaded(callback, it));
    }

    public final void fetchLiuShi(String name, String birthday, String gender, String appRegionId, int daYunIndex, int liuNianIndex, int liuYueIndex, int liuRiIndex, Function1<? super List<PaiPanDataLiuYueOrDayItemBean>, Unit> callback) {
        requestPaiPanData(BaZiApiUrls.INSTANCE.getLiuShiUrl(), name, birthday, gender, appRegionId, Integer.valueOf(daYunIndex), Integer.valueOf(liuNianIndex), Integer.valueOf(liuYueIndex), Integer.valueOf(liuRiIndex), it -> onLiuShiLoaded(callback, it));
    }

    public final void fetchLiuYue(String name, String birthday, String gender, String appRegionId, int daYunIndex, int liuNianIndex, Function1<? super List<PaiPanDataLiuYueOrDayItemBean>, Unit> callback) {
        requestPaiPanData(BaZiApiUrls.INSTANCE.getLiuYueUrl(), name, birthday, gender, appRegionId, Integer.valueOf(daYunIndex), Integer.valueOf(liuNianIndex), null, null, it -> onLiuYueLoaded(callback, it));
    }

    public final void fetchMingPan(String name, String birthday, String gender, String appRegionId, Function1<? super PaiPanDataMingPanBean, Unit> callback) {
        requestPaiPanData(BaZiApiUrls.INSTANCE.getMingPanUrl(), name, birthday, gender, appRegionId, null, null, null, null, it -> onMingPanLoaded(callback, it));
    }

    public final void fetchTotal(String name, String birthday, String gender, String appRegionId, Function1<? super PaiPanTotalDataBean, Unit> callback) {
        requestPaiPanData(BaZiApiUrls.INSTANCE.getTotalUrl(), name, birthday, gender, appRegionId, null, null, null, null, it -> onTotalLoaded(callback, it));
    }

    public final void fetchSiZhuTuShi(String name, String birthday, String gender, String appRegionId, Function1<? super PaiPanRelationSiZhuTuShiBean, Unit> callback) {
        requestPaiPanData(BaZiApiUrls.INSTANCE.getSiZhuTuShiUrl(), name, birthday, gender, appRegionId, null, null, null, null, it -> onSiZhuTuShiLoaded(callback, it));
    }

    public final void fetchXiPan(String name, String birthday, String gender, String appRegionId, Function1<? super PaiPanDataXiPanBean, Unit> callback) {
        requestPaiPanData(BaZiApiUrls.INSTANCE.getXiPanUrl(), name, birthday, gender, appRegionId, null, null, null, null, it -> onXiPanLoaded(callback, it));
    }

    /**
     * Sends no parameters; only the URL and the shared cache settings shape this request.
     */
    public final void fetchXingXiuAnalysis(Function1<? super XingXiuAnalysisBean, Unit> callback) {
        MmcHttp.<XingXiuAnalysisBean>get(BaZiApiUrls.INSTANCE.getXingXiuAnalysisUrl()).cacheMode(CacheMode.LING_JI_CACHE).cacheTime(7200000L).execute(new XingXiuAnalysisCallback(callback));
    }

    /**
     * Each person's fields go under separate keys, and the clear hours and year are sent as ints.
     * Unlike the chart requests, no PanSettings flags or rule-update time are added.
     */
    public final void fetchHeHunAnalysis(String maleName, String femaleName, String maleBirthday, String femaleBirthday, int maleClearHour, int femaleClearHour, int year, Function1<? super HeHunAnalysisDataBean, Unit> callback) {
        HttpParams params = new HttpParams();
        params.put("male_name", maleName, new boolean[0]);
        params.put("female_name", femaleName, new boolean[0]);
        params.put("male_birthday", maleBirthday, new boolean[0]);
        params.put("female_birthday", femaleBirthday, new boolean[0]);
        params.put("male_clear_hour", maleClearHour, new boolean[0]);
        params.put("female_clear_hour", femaleClearHour, new boolean[0]);
        params.put("year", year, new boolean[0]);
        MmcHttp.<HeHunAnalysisDataBean>get(BaZiApiUrls.INSTANCE.getHeHunAnalysisUrl()).cacheMode(CacheMode.LING_JI_CACHE).cacheTime(7200000L).params(ParamEncryptor.encrypt(params, Boolean.TRUE)).execute(new HeHunAnalysisCallback(callback));
    }

    /**
     * Sends the same base fields and setting flags as requestPaiPanData. Here, though, a null or
     * empty appRegionId is simply left out, and the consumer also receives an error message when
     * the request fails.
     */
    public final void fetchArchiveAnalysis(String name, String gender, String birthday, String appRegionId, Function2<? super ArchiveAnalysisTotalBean, ? super String, Unit> callback) {
        HttpParams params = new HttpParams();
        params.put("name", name, new boolean[0]);
        params.put("gender", gender, new boolean[0]);
        params.put("birthday", birthday, new boolean[0]);
        if (!(appRegionId == null || appRegionId.length() == 0)) {
            params.put("appRegionId", appRegionId, new boolean[0]);
        }
        params.put("isZaoWan", PanSettings.Companion.getInstance().isWanZiNextDay() ? 0 : 1, new boolean[0]);
        params.put("xuShiSui", PanSettings.Companion.getInstance().isShowAgeSuSui() ? 0 : 1, new boolean[0]);
        params.put("cacheNeedTime", CommentPrefs.Companion.getInstance().getLastPanRuleUpdateTime(), new boolean[0]);
        MmcHttp.<ArchiveAnalysisTotalBean>get(BaZiApiUrls.INSTANCE.getArchiveAnalysisUrl()).params(ParamEncryptor.encrypt(params, Boolean.TRUE)).cacheMode(CacheMode.LING_JI_CACHE).cacheTime(7200000L).execute(new ArchiveAnalysisCallback(callback));
    }

    /**
     * xiYongShenType is always sent as 1, and no region or setting flags are included.
     */
    public final void fetchBaZiFortune(String name, String birthday, String gender, Function1<? super BaZiFortuneInfoBean, Unit> callbackData) {
        HttpParams params = new HttpParams();
        params.put("name", name, new boolean[0]);
        params.put("birthday", birthday, new boolean[0]);
        params.put("gender", gender, new boolean[0]);
        params.put("xiYongShenType", 1, new boolean[0]);
        MmcHttp.<BaZiFortuneInfoBean>get(BaZiApiUrls.INSTANCE.getBaZiFortuneUrl()).params(ParamEncryptor.encrypt(params, Boolean.TRUE)).cacheMode(CacheMode.LING_JI_CACHE).cacheTime(7200000L).execute(new BaZiFortuneCallback(callbackData));
    }

    /**
     * Generic variant in which the caller supplies the callback, and that callback fixes the
     * decoded type T. year and type are sent as strings alongside the same fixed xiYongShenType of
     * 1.
     */
    public final <T> void fetchTyped(String name, String birthday, String gender, String year, String type, EncryptedJsonCallback<T> callbackData) {
        HttpParams params = new HttpParams();
        params.put("name", name, new boolean[0]);
        params.put("birthday", birthday, new boolean[0]);
        params.put("gender", gender, new boolean[0]);
        params.put("year", year, new boolean[0]);
        params.put("type", type, new boolean[0]);
        params.put("xiYongShenType", 1, new boolean[0]);
        MmcHttp.<T>get(BaZiApiUrls.INSTANCE.getTypedFortuneUrl()).params(ParamEncryptor.encrypt(params, Boolean.TRUE)).cacheMode(CacheMode.LING_JI_CACHE).cacheTime(7200000L).execute(callbackData);
    }

    /**
     * The two-argument consumer receives either the bean with a null message, or null with the
     * error message supplied by HuangLiChengGuCallback.
     */
    public final void fetchHuangLiChengGu(String name, String gender, String birthday, Function2<? super HuangLiChengGuInfoBean, ? super String, Unit> callback) {
        HttpParams params = new HttpParams();
        params.put("name", name, new boolean[0]);
        params.put("gender", gender, new boolean[0]);
        params.put("birthday", birthday, new boolean[0]);
        MmcHttp.<HuangLiChengGuInfoBean>get(BaZiApiUrls.INSTANCE.getHuangLiChengGuUrl()).params(ParamEncryptor.encrypt(params, Boolean.TRUE)).cacheMode(CacheMode.LING_JI_CACHE).cacheTime(7200000L).execute(new HuangLiChengGuCallback(callback));
    }

    /**
     * Like fetchXingXiuAnalysis, this request sends no parameters.
     */
    public final void fetchHoursOmen(Function1<? super HoursOmenData, Unit> callback) {
        MmcHttp.<HoursOmenData>get(BaZiApiUrls.INSTANCE.getHoursOmenUrl()).cacheMode(CacheMode.LING_JI_CACHE).cacheTime(7200000L).execute(new HoursOmenCallback(callback));
    }

    /**
     * The second person's fields use an "its" prefix. A null or empty region id is left out for
     * each person independently.
     */
    public final void fetchHePanPan(String name, String itsName, String birth, String itsBirth, String gender, String itsGender, String appRegionId, String itsAppRegionId, Function1<? super HePanPanInfoBean, Unit> callback) {
        HttpParams params = new HttpParams();
        params.put("name", name, new boolean[0]);
        params.put("itsName", itsName, new boolean[0]);
        params.put("gender", gender, new boolean[0]);
        params.put("itsGender", itsGender, new boolean[0]);
        params.put("birthday", birth, new boolean[0]);
        params.put("itsBirthday", itsBirth, new boolean[0]);
        if (!(appRegionId == null || appRegionId.length() == 0)) {
            params.put("appRegionId", appRegionId, new boolean[0]);
        }
        if (!(itsAppRegionId == null || itsAppRegionId.length() == 0)) {
            params.put("itsAppRegionId", itsAppRegionId, new boolean[0]);
        }
        // Although written with ^ true, this gives the same mapping as the other requests: a true
        // setting is sent as 0.
        params.put("isZaoWan", PanSettings.Companion.getInstance().isWanZiNextDay() ^ true ? 1 : 0, new boolean[0]);
        params.put("xuShiSui", PanSettings.Companion.getInstance().isShowAgeSuSui() ^ true ? 1 : 0, new boolean[0]);
        // The response decodes as a PaiPanTotalDataBean, and HePanPanCallback hands only its he
        // pan part to the caller. No rule-update time is sent here.
        MmcHttp.<PaiPanTotalDataBean>get(BaZiApiUrls.INSTANCE.getHePanPanUrl()).params(ParamEncryptor.encrypt(params, Boolean.TRUE)).cacheMode(CacheMode.LING_JI_CACHE).cacheTime(7200000L).execute(new HePanPanCallback(callback));
    }

    /**
     * Declared apart from the other adapters but works the same way; it serves fetchDaYunPan.
     */
    private static final Unit onDaYunPanLoaded(Function1 callback, PaiPanTotalDataBean it) {
        callback.invoke(it != null ? it.getDaYunPan() : null);
        return Unit.INSTANCE;
    }

    /**
     * gender is an int here, unlike the string gender used by the other requests.
     */
    public final void fetchNewFortune(String name, String birthday, int gender, Calendar dayCalendar, Function1<? super BaZiNewFortuneDataBean, Unit> callback) {
        HttpParams params = new HttpParams();
        params.put("name", name, new boolean[0]);
        params.put("birthday", birthday, new boolean[0]);
        params.put("gender", gender, new boolean[0]);
        // homePlace and optionalList are fixed values rather than caller input.
        params.put("homePlace", "北京市-北京市-北京市", new boolean[0]);
        params.put("optionalList", "-1", new boolean[0]);
        // The calendar is formatted as year-month-day with 24-hour time to the second. The
        // $default overload supplies the current time when the caller omits it.
        params.put("processTime", CalendarUtils.format(dayCalendar, "yyyy-MM-dd HH:mm:ss"), new boolean[0]);
        // This is the only request that passes Boolean.FALSE to the encryptor. The response is
        // wrapped in CommonRespBean, which BaZiNewFortuneCallback unwraps.
        MmcHttp.<CommonRespBean<BaZiNewFortuneDataBean>>get(BaZiApiUrls.INSTANCE.getNewFortuneUrl()).params(ParamEncryptor.encrypt(params, Boolean.FALSE)).cacheMode(CacheMode.LING_JI_CACHE).cacheTime(7200000L).execute(new BaZiNewFortuneCallback(callback));
    }

    public final void fetchBaseInfo(String name, String birthday, String gender, String appRegionId, Function1<? super PaiPanDataBaseInfoBean, Unit> callback) {
        requestPaiPanData(BaZiApiUrls.INSTANCE.getBaseInfoUrl(), name, birthday, gender, appRegionId, null, null, null, null, it -> onBaseInfoLoaded(callback, it));
    }

    public final void fetchDaYunPan(String name, String birthday, String gender, String appRegionId, Function1<? super PaiPanDaYunPanData, Unit> callback) {
        requestPaiPanData(BaZiApiUrls.INSTANCE.getDaYunPanUrl(), name, birthday, gender, appRegionId, null, null, null, null, it -> onDaYunPanLoaded(callback, it));
    }
}
