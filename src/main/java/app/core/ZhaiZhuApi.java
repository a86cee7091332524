package app.core;

import android.content.Context;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.callback.StringCallback;
import com.wz.platform.compass.modules.jiajvfengshui.model.ZhaiZhuFenXiData;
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

    /**
     * House analysis of a resident: name, gender ("male" or "female"), birth date text and the
     * house facing, sent to the zhuzhai algorithm under the names the house module uses for it.
     */
    public static void fetchZhaiZhuFenXi(String name, String gender, String birthday, String directionHome,
                                         AbsCallback<ZhaiZhuFenXiData> callback) {
        MmcHttp.<ZhaiZhuFenXiData>get(ApiUrls4.zhuzhaiUrl)
                .params("name", name)
                .params("gender", gender)
                .params("birthday", birthday)
                .params("direction_home", directionHome)
                .params("encryption", "no")
                .cacheMode(CacheMode.LING_JI_CACHE)
                .cacheTime(7200000L)
                .execute(callback);
    }

    /**
     * Fetches the image group behind url as text (the caller parses it), tagged with context so
     * it can be cancelled with it.
     */
    public static void requestGroupImages(Context context, String url, StringCallback callback) {
        MmcHttp.<String>get(url)
                .tag(context)
                .cacheMode(CacheMode.LING_JI_CACHE)
                .cacheTime(7200000L)
                .execute(callback);
    }

    /**
     * One page (10 records) of the user's saved house records in the housetype records.
     */
    public static <T> void getRecords(int page, AbsCallback<T> callback) {
        MmcHttp.<T>post(ApiUrls4.housetypeListUrl)
                .params("page", page)
                .params("per_page", 10)
                .execute(callback);
    }

    /**
     * Deletes the saved house record with this id from the housetype records.
     */
    public static void deleteRecord(int id, StringCallback callback) {
        MmcHttp.<String>post(ApiUrls4.housetypeDelUrl)
                .params("id", id)
                .execute(callback);
    }

    /**
     * Renames a saved house record (its id in the housetype records) to name.
     */
    public static void updateRecordName(int id, String name, StringCallback callback) {
        MmcHttp.<String>post(ApiUrls4.housetypeEditUrl)
                .params("id", id)
                .params("house_name", name)
                .execute(callback);
    }
}
