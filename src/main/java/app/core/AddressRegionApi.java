/*
 * Fetches the overseas region list through one shared instance and hands the result, or null, to
 * the caller's function. Responses are cached for 7,200,000 ms (two hours), so repeat calls within
 * that window can be answered from the cache.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.wz.platform.archive.bean.AddressRegionBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 1)
public final class AddressRegionApi {
    public static final AddressRegionApi instance = new AddressRegionApi();

    private AddressRegionApi() {
    }

    public final void fetchRegions(Function1<? super List<AddressRegionBean>, Unit> callback) {
        HttpParams httpParams = new HttpParams();
        // Both query values go through ParamEncryptor.encrypt together before being attached to
        // the GET request.
        httpParams.put("level", "3", new boolean[0]);
        httpParams.put("type", "oversea", new boolean[0]);
        ((GetRequest) ((GetRequest) ((GetRequest) MmcHttp.get(ApiUrls2.REGION_LIST_URL).params(ParamEncryptor.encrypt(httpParams, Boolean.TRUE)))
            .cacheMode(CacheMode.LING_JI_CACHE))
            .cacheTime(7200000L)).execute(new RegionCallback(callback));
    }
}
