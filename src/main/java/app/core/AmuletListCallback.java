/*
 * Turns a partition-list response into its List of type beans, or null, for a Kotlin callback,
 * treating a cache hit the same way as a network success.
 */
package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;

import oms.mmc.fu.bean.AmuletListResBean;
import oms.mmc.fu.bean.AmuletListTypeBean;
import com.lzy.okgo.model.Response;
import kotlin.Unit;

// --- Amulet list ---
public final class AmuletListCallback extends ApiCallback<AmuletListResBean> {
    final Function1<List<AmuletListTypeBean>, Unit> callback;

    AmuletListCallback(Function1<? super List<AmuletListTypeBean>, Unit> callback) {
        this.callback = (Function1<List<AmuletListTypeBean>, Unit>) callback;
    }

    @Override
    public void onCacheSuccess(Response<AmuletListResBean> response) {
        super.onCacheSuccess(response);
        // The base handler runs before forwarding, so whatever ApiCallback does on a cache hit
        // still happens.
        onSuccess(response);
    }

    @Override
    public void onSuccess(Response<AmuletListResBean> response) {
        List<AmuletListTypeBean> data = response == null || response.getBody() == null
                ? null : response.getBody().getData();
        callback.invoke(data);
    }

    @Override
    public void onError(Response<AmuletListResBean> response) {
        super.onError(response);
        // On error the caller gets null, the same value it gets for a missing body.
        callback.invoke(null);
    }
}
