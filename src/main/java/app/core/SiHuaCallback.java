/*
 * Sends the FeiXingPanDataBean results of the SiHua request to one Kotlin function. It passes the
 * body on a cached or network success and null on an error, so the function must expect null.
 */
package app.core;

import com.velviria.ziwei.professionalpanlib.bean.FeiXingPanDataBean;

import kotlin.jvm.functions.Function1;
import com.lzy.okgo.model.Response;
import kotlin.Unit;

public final class SiHuaCallback extends ApiCallback<FeiXingPanDataBean> {

    final Function1<FeiXingPanDataBean, Unit> callback;

    SiHuaCallback(Function1<? super FeiXingPanDataBean, Unit> callback) {
        this.callback = (Function1<FeiXingPanDataBean, Unit>) callback;
    }

    @Override
    public void onCacheSuccess(Response<FeiXingPanDataBean> response) {
        super.onCacheSuccess(response);
        // The cached response goes through onSuccess too, so the function runs again if a network
        // response follows.
        onSuccess(response);
    }

    @Override
    public void onSuccess(Response<FeiXingPanDataBean> response) {
        Function1<FeiXingPanDataBean, Unit> function1 = this.callback;
        FeiXingPanDataBean feiXingPanDataBean = null;
        if (response != null) {
            feiXingPanDataBean = response.getBody();
        }
        function1.invoke(feiXingPanDataBean);
    }

    @Override
    public void onError(Response<FeiXingPanDataBean> response) {
        super.onError(response);
        this.callback.invoke(null);
    }
}
