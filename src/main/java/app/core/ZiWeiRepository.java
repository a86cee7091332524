package app.core;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.wz.platform.ziwei.bean.ZiWeiDataBean;
import com.wz.platform.ziwei.bean.ZiWeiHeHunAnalysisBean;
import com.wz.platform.ziwei.bean.ZiWeiHeHunData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Ziwei requests made by the view models: one person's chart details (命盘) and the couple chart
 * (合盘) of two archives.
 */
public final class ZiWeiRepository {
    public static final ZiWeiRepository INSTANCE = new ZiWeiRepository();

    private ZiWeiRepository() {
    }

    /**
     * Names, API gender strings and birthdays of both people go as "x" and "itsX", the same as the
     * bazi couple chart; the result comes back through callback.
     */
    public final <T> void requestHePan(String name, String itsName, String gender, String itsGender, String birthday, String itsBirthday, int hePanType, Callback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("name", name, new boolean[0]);
        params.put("itsName", itsName, new boolean[0]);
        params.put("gender", gender, new boolean[0]);
        params.put("itsGender", itsGender, new boolean[0]);
        params.put("birthday", birthday, new boolean[0]);
        params.put("itsBirthday", itsBirthday, new boolean[0]);
        params.put("type", hePanType, new boolean[0]);
        MmcHttp.<T>get(ZiweiUrlConfig.INSTANCE.getHepanUrl()).params(params).cacheMode(CacheMode.LING_JI_CACHE).cacheTime(7200000L).execute(callback);
    }

    /**
     * Chart details of one person; filter names the parts wanted (for example "mingPanDetail").
     * callback gets null when the request fails.
     */
    public final void requestMingPan(String name, String gender, String birthday, int dateType, int version, String extra, String filter, String appRegionId, Function1<? super ZiWeiDataBean, Unit> callback) {
        HttpParams params = new HttpParams();
        params.put("name", name, new boolean[0]);
        params.put("gender", gender, new boolean[0]);
        params.put("birthday", birthday, new boolean[0]);
        params.put("dateType", dateType, new boolean[0]);
        params.put("version", version, new boolean[0]);
        params.put("extra", extra, new boolean[0]);
        params.put("filter", filter, new boolean[0]);
        if (appRegionId != null && appRegionId.length() > 0) {
            params.put("appRegionId", appRegionId, new boolean[0]);
        }
        MmcHttp.<ZiWeiDataBean>get(ZiweiUrlConfig.INSTANCE.getDoushuUrl()).params(params).cacheMode(CacheMode.LING_JI_CACHE).cacheTime(7200000L).execute(new EncryptedJsonCallback<ZiWeiDataBean>() {
            @Override
            public void onCacheSuccess(Response<ZiWeiDataBean> response) {
                super.onCacheSuccess(response);
                onSuccess(response);
            }

            @Override
            public void onSuccess(Response<ZiWeiDataBean> response) {
                callback.invoke(response != null ? response.body() : null);
            }

            @Override
            public void onError(Response<ZiWeiDataBean> response) {
                super.onError(response);
                callback.invoke(null);
            }
        });
    }

    /**
     * Ziwei marriage reading (合婚) of a couple, with the professional-chart birthday strings of
     * both. callback gets null when the request fails.
     */
    public final void requestHeHunData(String maleName, String maleBirthday, String femaleName, String femaleBirthday, String userId, Function1<? super ZiWeiHeHunData, Unit> callback) {
        HttpParams params = new HttpParams();
        params.put("maleName", maleName, new boolean[0]);
        params.put("maleBirthday", maleBirthday, new boolean[0]);
        params.put("femaleName", femaleName, new boolean[0]);
        params.put("femaleBirthday", femaleBirthday, new boolean[0]);
        params.put("userId", userId, new boolean[0]);
        MmcHttp.<ZiWeiHeHunAnalysisBean>get(ZiweiUrlConfig.INSTANCE.getHehunUrl()).params(params).cacheMode(CacheMode.LING_JI_CACHE).cacheTime(7200000L).execute(new EncryptedJsonCallback<ZiWeiHeHunAnalysisBean>() {
            @Override
            public void onCacheSuccess(Response<ZiWeiHeHunAnalysisBean> response) {
                super.onCacheSuccess(response);
                onSuccess(response);
            }

            @Override
            public void onSuccess(Response<ZiWeiHeHunAnalysisBean> response) {
                ZiWeiHeHunAnalysisBean body = response != null ? response.body() : null;
                callback.invoke(body != null ? body.getData() : null);
            }

            @Override
            public void onError(Response<ZiWeiHeHunAnalysisBean> response) {
                super.onError(response);
                callback.invoke(null);
            }
        });
    }
}
