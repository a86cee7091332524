/*
 * Receives a decoded PaiPanTotalDataBean but hands the consumer only its he pan part, so the
 * declared generic type differs from the type the consumer gets. Cached results and errors both go
 * through onSuccess.
 */
package app.core;

import com.wz.platform.bazi.bean.HePanPanInfoBean;
import com.wz.platform.bazi.bean.PaiPanTotalDataBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.lzy.okgo.model.Response;

public final class HePanPanCallback extends EncryptedJsonCallback<PaiPanTotalDataBean> {
    final Function1<HePanPanInfoBean, Unit> callback;

    HePanPanCallback(Function1<? super HePanPanInfoBean, Unit> function1) {
        this.callback = (Function1<HePanPanInfoBean, Unit>) function1;
    }

    @Override
    public void onCacheSuccess(Response<PaiPanTotalDataBean> response) {
        super.onCacheSuccess(response);
        onSuccess(response);
    }

    @Override
    public void onError(Response<PaiPanTotalDataBean> response) {
        super.onError(response);
        // An error becomes a null argument through the fallback in onSuccess.
        onSuccess(null);
    }

    @Override
    public void onSuccess(Response<PaiPanTotalDataBean> response) {
        if (response != null) {
            PaiPanTotalDataBean bean = response.body();
            if (bean != null) {
                // getHePan() may itself return null, so a non-null body does not guarantee a
                // non-null argument.
                this.callback.invoke(bean.getHePan());
                return;
            }
        }
        this.callback.invoke(null);
    }
}
