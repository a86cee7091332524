/*
 * Follows the same callback pattern for a list of SanHeSingleTimeInfoBean. The function gets the
 * body list on a cached or network success and null on an error, so it must accept null.
 */
package app.core;

import com.velviria.ziwei.professionalpanlib.bean.SanHeSingleTimeInfoBean;

import java.util.List;

import kotlin.jvm.functions.Function1;
import com.lzy.okgo.model.Response;
import kotlin.Unit;

public final class SanHeInfoCallback extends ApiCallback<List<? extends SanHeSingleTimeInfoBean>> {

    final Function1<List<SanHeSingleTimeInfoBean>, Unit> callback;

    SanHeInfoCallback(Function1<? super List<SanHeSingleTimeInfoBean>, Unit> callback) {
        // Casting through the raw Function1 drops the wildcard so the stored function takes
        // List<SanHeSingleTimeInfoBean>. The cast is unchecked, because generic types are erased
        // at runtime.
        this.callback = (Function1<List<SanHeSingleTimeInfoBean>, Unit>) ((Function1) callback);
    }

    @Override
    public void onCacheSuccess(Response<List<? extends SanHeSingleTimeInfoBean>> response) {
        super.onCacheSuccess(response);
        onSuccess(response);
    }

    @Override
    public void onSuccess(Response<List<? extends SanHeSingleTimeInfoBean>> response) {
        Function1<List<SanHeSingleTimeInfoBean>, Unit> function1 = this.callback;
        List<SanHeSingleTimeInfoBean> list = null;
        if (response != null) {
            // The body is typed List<? extends SanHeSingleTimeInfoBean>. The raw cast lets the
            // same list object be passed on without copying it.
            list = (List) response.getBody();
        }
        function1.invoke(list);
    }

    @Override
    public void onError(Response<List<? extends SanHeSingleTimeInfoBean>> response) {
        super.onError(response);
        this.callback.invoke(null);
    }
}
