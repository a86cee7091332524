/*
 * Final step for every requestPaiPanData call in BaZiApi. It passes the whole PaiPanTotalDataBean,
 * or null, to the adapter lambda, which then picks out the field its caller wants. Cached results
 * and errors both route through onSuccess.
 */
package app.core;

import com.wz.platform.bazi.bean.PaiPanTotalDataBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.lzy.okgo.model.Response;

public final class PaiPanTotalCallback extends EncryptedJsonCallback<PaiPanTotalDataBean> {
    final Function1<PaiPanTotalDataBean, Unit> callback;

    PaiPanTotalCallback(Function1<? super PaiPanTotalDataBean, Unit> function1) {
        this.callback = (Function1<PaiPanTotalDataBean, Unit>) function1;
    }

    @Override
    public void onCacheSuccess(Response<PaiPanTotalDataBean> response) {
        super.onCacheSuccess(response);
        onSuccess(response);
    }

    @Override
    public void onError(Response<PaiPanTotalDataBean> response) {
        super.onError(response);
        // Null reaches the fallback in onSuccess, so the adapters see a null bean and pass null
        // on.
        onSuccess(null);
    }

    @Override
    public void onSuccess(Response<PaiPanTotalDataBean> response) {
        // The bean is forwarded only when both the response and its body are present.
        if (response != null) {
            PaiPanTotalDataBean data = response.body();
            if (data != null) {
                this.callback.invoke(data);
                return;
            }
        }
        this.callback.invoke(null);
    }
}
