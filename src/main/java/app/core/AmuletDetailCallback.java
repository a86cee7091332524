/*
 * Unwraps a detail response into its data bean, or null, for a Kotlin callback; cached and network
 * responses share the same onSuccess extraction, and errors deliver null.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import oms.mmc.fu.bean.AmuletDetailDataBean;
import oms.mmc.fu.bean.AmuletDetailResBean;
import com.lzy.okgo.model.Response;
import kotlin.Unit;

// --- Amulet detail ---
public final class AmuletDetailCallback extends ApiCallback<AmuletDetailResBean> {
    final Function1<AmuletDetailDataBean, Unit> callback;

    AmuletDetailCallback(Function1<? super AmuletDetailDataBean, Unit> callback) {
        // Unchecked cast from the wildcard type so invoke can take the bean; generics are erased,
        // so nothing is checked at runtime.
        this.callback = (Function1<AmuletDetailDataBean, Unit>) callback;
    }

    @Override
    public void onCacheSuccess(Response<AmuletDetailResBean> response) {
        super.onCacheSuccess(response);
        onSuccess(response);
    }

    @Override
    public void onSuccess(Response<AmuletDetailResBean> response) {
        AmuletDetailDataBean data = response == null || response.getBody() == null
                ? null : response.getBody().getData();
        callback.invoke(data);
    }

    @Override
    public void onError(Response<AmuletDetailResBean> response) {
        super.onError(response);
        // Null here looks the same to the caller as a successful response whose body or data is
        // null.
        callback.invoke(null);
    }
}
