/*
 * Extracts the user's amulet list from the response, or null, and passes it to a Kotlin callback;
 * errors also produce null.
 */
package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;

import oms.mmc.fu.bean.AmuletDetailUserInfoBean;
import oms.mmc.fu.bean.MyAmuletInfoResBean;
import com.lzy.okgo.model.Response;
import kotlin.Unit;

// --- My amulets ---
public final class MyAmuletCallback extends ApiCallback<MyAmuletInfoResBean> {
    final Function1<List<AmuletDetailUserInfoBean>, Unit> callback;

    MyAmuletCallback(Function1<? super List<AmuletDetailUserInfoBean>, Unit> callback) {
        this.callback = (Function1<List<AmuletDetailUserInfoBean>, Unit>) callback;
    }

    /**
     * Unlike the detail and list callbacks, no onCacheSuccess override forwards here; getMyAmulets
     * requests NO_CACHE.
     */
    @Override
    public void onSuccess(Response<MyAmuletInfoResBean> response) {
        List<AmuletDetailUserInfoBean> data = response == null || response.getBody() == null
                ? null : response.getBody().getData();
        callback.invoke(data);
    }

    @Override
    public void onError(Response<MyAmuletInfoResBean> response) {
        super.onError(response);
        callback.invoke(null);
    }
}
