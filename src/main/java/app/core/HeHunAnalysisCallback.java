/*
 * Passes a HeHunAnalysisDataBean, or null, to a consumer. Cached results and errors both flow into
 * onSuccess, so the consumer is invoked from one place.
 */
package app.core;

import com.wz.platform.bazi.bean.HeHunAnalysisDataBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.lzy.okgo.model.Response;

public final class HeHunAnalysisCallback extends EncryptedJsonCallback<HeHunAnalysisDataBean> {
    final Function1<HeHunAnalysisDataBean, Unit> callback;

    HeHunAnalysisCallback(Function1<? super HeHunAnalysisDataBean, Unit> function1) {
        this.callback = (Function1<HeHunAnalysisDataBean, Unit>) function1;
    }

    @Override
    public void onCacheSuccess(Response<HeHunAnalysisDataBean> response) {
        super.onCacheSuccess(response);
        onSuccess(response);
    }

    @Override
    public void onError(Response<HeHunAnalysisDataBean> response) {
        super.onError(response);
        // Passing null reuses the fallback branch in onSuccess, which gives the consumer a null
        // argument.
        onSuccess(null);
    }

    @Override
    public void onSuccess(Response<HeHunAnalysisDataBean> response) {
        // Data reaches the consumer only when both the response and its body are non-null;
        // otherwise the method falls through to invoke(null).
        if (response != null) {
            HeHunAnalysisDataBean data = response.body();
            if (data != null) {
                this.callback.invoke(data);
                return;
            }
        }
        this.callback.invoke(null);
    }
}
