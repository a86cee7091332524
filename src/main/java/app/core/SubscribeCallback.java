/*
 * OkGo response callback for the subscription status request. On success it reads the expiry from
 * the nested data bean, converts it from seconds to milliseconds and passes it to the stored
 * function. Errors go only to the base class, so the function is not called.
 */
package app.core;

import com.wz.platform.compass.modules.smart.entity.SubscribeResultBean;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.lzy.okgo.model.Response;

/**
 * Receives the subscription status and passes the expiry time on to the callback.
 */
public final class SubscribeCallback extends ApiCallback<SubscribeResultBean> {
    final Function1<Long, Unit> function;

    SubscribeCallback(Function1<? super Long, Unit> function) {
        super();
        this.function = (Function1<Long, Unit>) function;
    }

    @Override
    public void onError(Response<SubscribeResultBean> response) {
        // Only the base handling runs, so callers receive no callback on failure.
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<SubscribeResultBean> response) {
        SubscribeResultBean entity = null;
        if (response != null) {
            entity = response.getData();
        }
        if (entity != null) {
            SubscribeResultBean.DataBean dBean = entity.getData();
            if (dBean != null) {
                // If the response, its body or the data bean is null, nothing is invoked. Example:
                // 1000 seconds becomes 1,000,000 ms.
                long expired_at = dBean.getExpired_at();
                //The effective time is milliseconds, not seconds
                function.invoke(expired_at * 1000);
            }
        }
    }
}
