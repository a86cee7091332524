/*
 * Turns the network callbacks for SanHePanDataBean into calls of one Kotlin function. It passes
 * the body on a cached or network success, and null on an error or a null response.
 */
package app.core;

import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean;

import kotlin.jvm.functions.Function1;
import com.lzy.okgo.model.Response;
import kotlin.Unit;

public final class SanHeCallback extends ApiCallback<SanHePanDataBean> {

    final Function1<SanHePanDataBean, Unit> callback;

    SanHeCallback(Function1<? super SanHePanDataBean, Unit> callback) {
        this.callback = (Function1<SanHePanDataBean, Unit>) callback;
    }

    @Override
    public void onCacheSuccess(Response<SanHePanDataBean> response) {
        super.onCacheSuccess(response);
        // A cached response is handled exactly like a fresh one, so if both arrive the function
        // receives two bodies in turn.
        onSuccess(response);
    }

    @Override
    public void onSuccess(Response<SanHePanDataBean> response) {
        Function1<SanHePanDataBean, Unit> function1 = this.callback;
        SanHePanDataBean sanHePanDataBean = null;
        if (response != null) {
            sanHePanDataBean = response.getBody();
        }
        function1.invoke(sanHePanDataBean);
    }

    @Override
    public void onError(Response<SanHePanDataBean> response) {
        super.onError(response);
        this.callback.invoke(null);
    }
}
