package app.core;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.wz.platform.compass.modules.shijing.bean.BaZhaiDetailData;

/**
 * Requests of the house (zhai zhu) analysis on the fslp service.
 */
public final class ZhaiZhuApi {
    private ZhaiZhuApi() {
    }

    /**
     * Room scenes and sector details for a house facing one way, seen from one sector; both are
     * English direction names such as "north" or "southeast". A cached answer reaches
     * onCacheSuccess before the network one.
     */
    public static void getDetail(String facing, String fangWei, AbsCallback<BaZhaiDetailData> callback) {
        MmcHttp.<BaZhaiDetailData>get(ApiUrls4.INSTANCE.getShijingUrl())
                .params("facing", facing)
                .params("fang_wei", fangWei)
                .cacheMode(CacheMode.LING_JI_CACHE)
                .cacheTime(7200000L)
                .execute(callback);
    }
}
