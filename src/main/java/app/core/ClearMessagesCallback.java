/*
 * Reports the reply to a clear-messages request to a Kotlin callback as one boolean; errors run
 * the base ApiCallback handling and then report false.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.wz.platform.base.bean.CommonRespBean;

import kotlin.jvm.functions.Function1;
import com.lzy.okgo.model.Response;

public final class ClearMessagesCallback extends ApiCallback<CommonRespBean<Boolean>> {
    final Function1<Boolean, Unit> callback;

    ClearMessagesCallback(Function1<? super Boolean, Unit> function1) {
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public void onError(Response<CommonRespBean<Boolean>> response) {
        super.onError(response);
        this.callback.invoke(false);
    }

    @Override
    public void onSuccess(Response<CommonRespBean<Boolean>> response) {
        Function1<Boolean, Unit> function1;
        boolean z;
        // True needs all of these: a non-null response, isSuccessful, a non-null body and data
        // equal to Boolean.TRUE; any other case, including null data, reaches the false branch
        // below.
        if (response != null && response.isSuccessful()) {
            CommonRespBean<Boolean> data = response.getData();
            if (Intrinsics.areEqual(data != null ? data.getData() : null, Boolean.TRUE)) {
                function1 = this.callback;
                z = true;
                function1.invoke(z);
                return;
            }
        }
        function1 = this.callback;
        z = false;
        function1.invoke(z);
    }
}
