/*
 * Builds GET requests for Ziwei chart data at three endpoints under ApiHosts' base URL, plus one
 * info endpoint. Query parameters come from the caller's arguments and from ConfigPrefs. Every
 * request adds a language code from getLangCode and keeps responses for 7200000 ms (2 hours) under
 * CacheMode.LING_JI_CACHE. A callback object then calls the Kotlin function with the body or null.
 * The $default methods fill in arguments marked in a bit mask, then call the full method.
 */
package app.core;

import android.os.LocaleList;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.velviria.ziwei.professionalpanlib.bean.FeiXingPanDataBean;
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean;
import com.velviria.ziwei.professionalpanlib.bean.SanHeSingleTimeInfoBean;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ZiweiPanApi {
    public static final ZiweiPanApi INSTANCE = new ZiweiPanApi();

    private ZiweiPanApi() {
    }

    /**
     * A show_language_type of 0 gives "zh_cn" and 1 gives "zh_hk". Any other value, including the
     * default 2, uses the first system locale as language_country in lower case. So en-US becomes
     * "en_us", and a locale with no country gives "en_".
     */
    private final String getLangCode() {
        int modelType = ConfigPrefs.INSTANCE.getInt("show_language_type", 2);
        if (modelType != 0) {
            if (modelType != 1) {
                Locale loc = LocaleList.getDefault().get(0);
                StringBuilder sb = new StringBuilder();
                sb.append(loc.getLanguage());
                sb.append('_');
                sb.append(loc.getCountry());
                // Lowercasing with Locale.ROOT keeps the result the same whatever the device
                // locale, since some language rules change letters when lowercasing.
                String string = sb.toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(string, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                return string;
            }
            return "zh_hk";
        }
        return "zh_cn";
    }

    /**
     * Flags go into the query as 1 or 0, not as true or false.
     */
    private final int getBoolFlag(String key, boolean defaultValue) {
        return ConfigPrefs.INSTANCE.getBoolean(key, defaultValue) ? 1 : 0;
    }

    public final void fetchFeiXingPan(String name, String gender, String birthday, int placeCode, int isShowLuCun, int isShowShenSha, Function1<? super FeiXingPanDataBean, Unit> callback) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        Intrinsics.checkNotNullParameter(callback, "callback");
        String url = ApiHosts.INSTANCE.baseUrl() + "/algorithm/v2/ziwei/pan/feixing";
        HttpParams params = new HttpParams();
        params.put("name", name, new boolean[0]);
        params.put("gender", gender, new boolean[0]);
        params.put("birthday", birthday, new boolean[0]);
        // The leap month and BaZi types come from preferences, with defaults 2 and 0, not from the
        // caller.
        params.put("leapMonthType", ConfigPrefs.INSTANCE.getInt("leap_month_type", 2), new boolean[0]);
        params.put("baZiType", ConfigPrefs.INSTANCE.getInt("bazi_pan_type", 0), new boolean[0]);
        params.put("laiYinGong", isShowLuCun, new boolean[0]);
        params.put("shenSha", isShowShenSha, new boolean[0]);
        // A placeCode of 0 or below leaves out appRegionId entirely.
        if (placeCode > 0) {
            params.put("appRegionId", placeCode, new boolean[0]);
        }
        // The language code is added last. The request then runs with the 7200000 ms (120 minute)
        // cache and reports through FeiXingCallback.
        params.put("mmc_lang", getLangCode(), new boolean[0]);
        ((GetRequest) ((GetRequest) ((GetRequest) MmcHttp.get(url).params(params)).cacheTime(7200000)).cacheMode(CacheMode.LING_JI_CACHE)).execute(new FeiXingCallback(callback));
    }
    /**
     * Each mask bit marks one argument to replace, by position, with name as bit 1, gender 2 and
     * birthday 4. Bit 8 sets placeCode to 0, 16 sets isShowLuCun to 1 and 32 sets isShowShenSha to
     * 1. For a mask of 24, placeCode becomes 0 and isShowLuCun 1, while isShowShenSha keeps the
     * value passed in.
     */
    public static void fetchFeiXingPan$default(ZiweiPanApi ziweiPanApi, String name, String gender, String birthday, int placeCode, int isShowLuCun, int isShowShenSha, Function1 callback, int mask, Object marker) {
        if ((mask & 8) != 0) {
            placeCode = 0;
        }

        if ((mask & 16) != 0) {
            isShowLuCun = 1;
        }

        if ((mask & 32) != 0) {
            isShowShenSha = 1;
        }
        ziweiPanApi.fetchFeiXingPan(name, gender, birthday, placeCode, isShowLuCun, isShowShenSha, callback);
    }

    /**
     * Collects the parameters for a SanHe chart; executeSanHe then adds the URL and language code.
     * Optional indices of 0 or below are left out, and most display switches come from
     * ConfigPrefs, not from the caller.
     */
    public final void fetchSanHePan(String name, String gender, String birthday, int placeCode, int panType, int daXianIndex, int liuNianYear, int liuYueIndex, int liuRiIndex, int liuShiIndex, int isShowSuiJian, int isShowJiangQian, Function1<? super SanHePanDataBean, Unit> callback) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        Intrinsics.checkNotNullParameter(callback, "callback");
        HttpParams params = new HttpParams();
        params.put("name", name, new boolean[0]);
        params.put("gender", gender, new boolean[0]);
        params.put("birthday", birthday, new boolean[0]);
        params.put("panType", panType, new boolean[0]);
        // daXianIndex, liuNianYear, liuYueIndex and liuRiIndex are sent only when positive.
        // liuShiIndex, further down, is always sent, even when it is 0.
        if (daXianIndex > 0) {
            params.put("daXianIndex", daXianIndex, new boolean[0]);
        }
        if (liuNianYear > 0) {
            params.put("liuNianYear", liuNianYear, new boolean[0]);
        }
        if (liuYueIndex > 0) {
            params.put("liuYueIndex", liuYueIndex, new boolean[0]);
        }
        if (liuRiIndex > 0) {
            params.put("liuRiIndex", liuRiIndex, new boolean[0]);
        }
        params.put("liuShiIndex", liuShiIndex, new boolean[0]);
        params.put("baZiType", ConfigPrefs.INSTANCE.getInt("bazi_pan_type", 0), new boolean[0]);
        params.put("leapMonthType", ConfigPrefs.INSTANCE.getInt("leap_month_type", 2), new boolean[0]);
        // boShi is off when its preference is unset, while every display flag after it defaults to
        // on.
        params.put("boShi", getBoolFlag("san_he_pan_is_boshibyxian", false), new boolean[0]);
        params.put("suiJian", isShowSuiJian, new boolean[0]);
        params.put("jiangQian", isShowJiangQian, new boolean[0]);
        params.put("sanFangSiZheng", getBoolFlag("san_he_pan_is_show_sanfang_sizheng", true), new boolean[0]);
        params.put("xiaoXian", getBoolFlag("san_he_pan_is_show_xiao_xian", true), new boolean[0]);
        params.put("taiJi", getBoolFlag("san_he_pan_is_show_taiji", true), new boolean[0]);
        params.put("ziHua", getBoolFlag("san_he_pan_is_show_zihuaarrow", true), new boolean[0]);
        // The mapping is inverted: an_tian_ma_by_year true, the default, sends tianMaType 0, and
        // false sends 1.
        params.put("tianMaType", ConfigPrefs.INSTANCE.getBoolean("an_tian_ma_by_year", true) ? 0 : 1, new boolean[0]);
        params.put("tianMa", getBoolFlag("san_he_pan_is_show_yunyao_tianma", true), new boolean[0]);
        params.put("huoXingLingXing", getBoolFlag("san_he_pan_is_show_yunyao_huoxing", true), new boolean[0]);
        params.put("hongLuanTianXi", getBoolFlag("san_he_pan_is_show_yunyao_hongluantianxi", true), new boolean[0]);
        params.put("wenChangWenQu", getBoolFlag("san_he_pan_is_show_yunyao_wenchangwenqu", true), new boolean[0]);
        params.put("tianDe", getBoolFlag("san_he_pan_is_show_tian_de", true), new boolean[0]);
        params.put("huaGai", getBoolFlag("san_he_pan_is_show_hua_gai", true), new boolean[0]);
        if (placeCode > 0) {
            params.put("appRegionId", placeCode, new boolean[0]);
        }
        executeSanHe(params, callback);
    }
    /**
     * Mask bits by position: 8 sets placeCode to 0 and 16 sets panType to 0. 32 sets daXianIndex
     * to 1, 64 sets a fixed liuNianYear, 128 sets liuYueIndex to 1 and 256 sets liuRiIndex to 1.
     * 512 sets liuShiIndex to 0, and 1024 and 2048 set isShowSuiJian and isShowJiangQian to 1.
     * Defaults of 1 are positive, so those indices are sent, while an explicit 0 leaves them out.
     */
    public static void fetchSanHePan$default(ZiweiPanApi ziweiPanApi, String name, String gender, String birthday, int placeCode, int panType, int daXianIndex, int liuNianYear, int liuYueIndex, int liuRiIndex, int liuShiIndex, int isShowSuiJian, int isShowJiangQian, Function1 callback, int mask, Object marker) {
        if ((mask & 8) != 0) {
            placeCode = 0;
        }

        if ((mask & 16) != 0) {
            panType = 0;
        }

        if ((mask & 32) != 0) {
            daXianIndex = 1;
        }

        if ((mask & 64) != 0) {
            liuNianYear = 2022;
        }

        if ((mask & 128) != 0) {
            liuYueIndex = 1;
        }

        if ((mask & 256) != 0) {
            liuRiIndex = 1;
        }

        if ((mask & 512) != 0) {
            liuShiIndex = 0;
        }

        if ((mask & 1024) != 0) {
            isShowSuiJian = 1;
        }

        if ((mask & 2048) != 0) {
            isShowJiangQian = 1;
        }
        ziweiPanApi.fetchSanHePan(name, gender, birthday, placeCode, panType, daXianIndex, liuNianYear, liuYueIndex, liuRiIndex, liuShiIndex, isShowSuiJian, isShowJiangQian, callback);
    }

    /**
     * Asks for info on one SanHe item kind, sending type as "param" along with the language code.
     * The response is cached for the same 2 hours, and the list reaches the function through
     * SanHeInfoCallback.
     */
    public final void fetchSanHeInfo(int type, Function1<? super List<SanHeSingleTimeInfoBean>, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        String url = ApiHosts.INSTANCE.baseUrl() + "/algorithm/v2/ziwei/pan/sanhe/info";
        HttpParams params = new HttpParams();
        params.put("param", type, new boolean[0]);
        params.put("mmc_lang", getLangCode(), new boolean[0]);
        ((GetRequest) ((GetRequest) ((GetRequest) MmcHttp.get(url).params(params)).cacheTime(7200000)).cacheMode(CacheMode.LING_JI_CACHE)).execute(new SanHeInfoCallback(callback));
    }

    /**
     * Unlike fetchFeiXingPan, this takes the shenSha switch from a preference and also sends the
     * current year.
     */
    public final void fetchSiHuaPan(String name, String gender, String birthday, int placeCode, int isShowLuCun, Function1<? super FeiXingPanDataBean, Unit> callback) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        Intrinsics.checkNotNullParameter(callback, "callback");
        String url = ApiHosts.INSTANCE.baseUrl() + "/algorithm/v2/ziwei/pan/sihua";
        HttpParams params = new HttpParams();
        params.put("name", name, new boolean[0]);
        params.put("gender", gender, new boolean[0]);
        params.put("birthday", birthday, new boolean[0]);
        params.put("leapMonthType", ConfigPrefs.INSTANCE.getInt("leap_month_type", 2), new boolean[0]);
        params.put("baZiType", ConfigPrefs.INSTANCE.getInt("bazi_pan_type", 0), new boolean[0]);
        params.put("laiYinGong", isShowLuCun, new boolean[0]);
        params.put("shenSha", getBoolFlag("si_hua_pan_is_show_shen_sha", true), new boolean[0]);
        params.put("sanTai", getBoolFlag("si_hua_pan_is_show_santai", false), new boolean[0]);
        // The year comes from the device clock, in the default time zone, at the moment of the
        // call.
        params.put("year", Calendar.getInstance().get(Calendar.YEAR), new boolean[0]);
        if (placeCode > 0) {
            params.put("appRegionId", placeCode, new boolean[0]);
        }
        params.put("mmc_lang", getLangCode(), new boolean[0]);
        ((GetRequest) ((GetRequest) ((GetRequest) MmcHttp.get(url).params(params)).cacheTime(7200000)).cacheMode(CacheMode.LING_JI_CACHE)).execute(new SiHuaCallback(callback));
    }
    /**
     * Bit 8 sets placeCode to 0 and bit 16 sets isShowLuCun to 1; other arguments pass through
     * unchanged.
     */
    public static void fetchSiHuaPan$default(ZiweiPanApi ziweiPanApi, String name, String gender, String birthday, int placeCode, int isShowLuCun, Function1 callback, int mask, Object marker) {
        if ((mask & 8) != 0) {
            placeCode = 0;
        }

        if ((mask & 16) != 0) {
            isShowLuCun = 1;
        }
        ziweiPanApi.fetchSiHuaPan(name, gender, birthday, placeCode, isShowLuCun, callback);
    }
    /**
     * The last step shared by SanHe chart requests. It adds the language code to the caller's
     * params, changing that object in place. It then sends the request to the sanhe endpoint with
     * the 2 hour cache and SanHeCallback.
     */
    private final void executeSanHe(HttpParams params, Function1<? super SanHePanDataBean, Unit> callback) {
        String url = ApiHosts.INSTANCE.baseUrl() + "/algorithm/v2/ziwei/pan/sanhe";
        params.put("mmc_lang", getLangCode(), new boolean[0]);
        ((GetRequest) ((GetRequest) ((GetRequest) MmcHttp.get(url).params(params)).cacheTime(7200000)).cacheMode(CacheMode.LING_JI_CACHE)).execute(new SanHeCallback(callback));
    }
}
