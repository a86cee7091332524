/*
 * Hands the data of a system-message page reply, or null, to a Kotlin callback, after the base
 * ApiCallback handles any error.
 */
package app.core;

import com.wz.platform.base.bean.CommonRespBean;
import com.wz.platform.home.bean.SystemMessageData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.lzy.okgo.model.Response;

public final class SystemMessagePageCallback extends ApiCallback<CommonRespBean<SystemMessageData>> {
    final Function1<SystemMessageData, Unit> callback;

    SystemMessagePageCallback(Function1<? super SystemMessageData, Unit> function1) {
        this.callback = (Function1<SystemMessageData, Unit>) function1;
    }

    @Override
    public void onError(Response<CommonRespBean<SystemMessageData>> response) {
        super.onError(response);
        this.callback.invoke(null);
    }

    @Override
    public void onSuccess(Response<CommonRespBean<SystemMessageData>> response) {
        // The callback gets null on error and whenever the response, body or inner data is null,
        // so callers must handle null.
        Function1<SystemMessageData, Unit> function1 = this.callback;
        CommonRespBean<SystemMessageData> data = response != null ? response.getData() : null;
        function1.invoke(data != null ? data.getData() : null);
    }
}
