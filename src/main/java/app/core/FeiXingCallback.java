/*
 * Turns the network callbacks for FeiXingPanDataBean into calls of one Kotlin function. Cached and
 * network successes pass the response body, and errors pass null, so the function must handle
 * null.
 */
package app.core;

import com.velviria.ziwei.professionalpanlib.bean.FeiXingPanDataBean;

import kotlin.jvm.functions.Function1;
import com.lzy.okgo.model.Response;
import kotlin.Unit;

public final class FeiXingCallback extends ApiCallback<FeiXingPanDataBean> {

    final Function1<FeiXingPanDataBean, Unit> callback;

    FeiXingCallback(Function1<? super FeiXingPanDataBean, Unit> callback) {
        this.callback = (Function1<FeiXingPanDataBean, Unit>) callback;
    }

    @Override
    public void onCacheSuccess(Response<FeiXingPanDataBean> response) {
        super.onCacheSuccess(response);
        // A cached result goes through onSuccess too. If both a cached and a network response are
        // delivered, the function runs once for each.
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
