/*
 * Turns HTTP responses carrying a list of region beans into a call of a single-argument function.
 * Cached and fresh successes both pass the response data, or null when the response or body is
 * missing. Errors always pass null, so the function must accept null.
 */
package app.core;

import com.wz.platform.archive.bean.AddressRegionBean;
import com.wz.platform.base.bean.CommonRespBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.lzy.okgo.model.Response;

public final class RegionCallback extends ApiCallback<CommonRespBean<List<AddressRegionBean>>> {
    final Function1<List<AddressRegionBean>, Unit> callback;

    RegionCallback(Function1<? super List<AddressRegionBean>, Unit> function1) {
        this.callback = (Function1) function1;
    }

    @Override
    public void onCacheSuccess(Response response) {
        super.onCacheSuccess(response);
        // Cache hits reuse onSuccess, so the function sees cached and network data the same way.
        onSuccess(response);
    }

    @Override
    public void onError(Response response) {
        super.onError(response);
        this.callback.invoke(null);
    }

    @Override
    public void onSuccess(Response response) {
        CommonRespBean bean = response != null ? (CommonRespBean) response.body() : null;
        this.callback.invoke(bean != null ? (List) bean.getData() : null);
    }
}
