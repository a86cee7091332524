/*
 * Decodes a CommonRespBean envelope and passes only its data payload to the consumer. Cached
 * results also go through onSuccess, and errors send null.
 */
package app.core;

import com.wz.platform.base.bean.CommonRespBean;
import com.wz.platform.bazi.bean.BaZiNewFortuneDataBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.lzy.okgo.model.Response;

public final class BaZiNewFortuneCallback extends EncryptedJsonCallback<CommonRespBean<BaZiNewFortuneDataBean>> {
    final Function1<BaZiNewFortuneDataBean, Unit> callback;

    /**
     * The wildcard accepts consumers of any supertype; the cast narrows it so invoke takes the
     * exact payload type.
     */
    BaZiNewFortuneCallback(Function1<? super BaZiNewFortuneDataBean, Unit> function1) {
        this.callback = (Function1<BaZiNewFortuneDataBean, Unit>) function1;
    }

    @Override
    public void onCacheSuccess(Response<CommonRespBean<BaZiNewFortuneDataBean>> response) {
        super.onCacheSuccess(response);
        onSuccess(response);
    }

    @Override
    public void onError(Response<CommonRespBean<BaZiNewFortuneDataBean>> response) {
        super.onError(response);
        this.callback.invoke(null);
    }

    /**
     * Unwraps in two steps. A null response, a null envelope or a null data field each end as a
     * null argument; for example, an envelope with no data gives invoke(null).
     */
    @Override
    public void onSuccess(Response<CommonRespBean<BaZiNewFortuneDataBean>> response) {
        Function1<BaZiNewFortuneDataBean, Unit> function1 = this.callback;
        BaZiNewFortuneDataBean baZiNewFortuneDataBean = null;
        CommonRespBean<BaZiNewFortuneDataBean> commonRespBean = response != null ? response.body() : null;
        if (commonRespBean != null) {
            baZiNewFortuneDataBean = commonRespBean.getData();
        }
        function1.invoke(baZiNewFortuneDataBean);
    }
}
