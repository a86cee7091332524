/*
 * Delivers a BaZiFortuneInfoBean, or null, to a single-argument consumer. Cached hits are routed
 * through onSuccess, so consumers handle them like fresh results.
 */
package app.core;

import com.wz.platform.bazi.bean.BaZiFortuneInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.lzy.okgo.model.Response;

public final class BaZiFortuneCallback extends EncryptedJsonCallback<BaZiFortuneInfoBean> {
    final Function1<BaZiFortuneInfoBean, Unit> callback;

    BaZiFortuneCallback(Function1<? super BaZiFortuneInfoBean, Unit> function1) {
        this.callback = (Function1<BaZiFortuneInfoBean, Unit>) function1;
    }

    @Override
    public void onCacheSuccess(Response<BaZiFortuneInfoBean> response) {
        super.onCacheSuccess(response);
        onSuccess(response);
    }

    @Override
    public void onError(Response<BaZiFortuneInfoBean> response) {
        super.onError(response);
        // On error the consumer sees only null; no error detail is passed on.
        this.callback.invoke(null);
    }

    @Override
    public void onSuccess(Response<BaZiFortuneInfoBean> response) {
        // A null response or an empty body also gives null, so null alone cannot tell a failure
        // from an empty reply.
        this.callback.invoke(response != null ? response.body() : null);
    }
}
