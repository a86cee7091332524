/*
 * Turns the reply to a mark-read request into a boolean for a Kotlin callback; errors go through
 * the base ApiCallback handling and then report false.
 */
package app.core;

import com.wz.platform.base.bean.CommonRespBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.lzy.okgo.model.Response;

public final class MarkReadCallback extends ApiCallback<CommonRespBean<Boolean>> {
    final Function1<Boolean, Unit> callback;

    MarkReadCallback(Function1<? super Boolean, Unit> function1) {
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public void onError(Response<CommonRespBean<Boolean>> response) {
        super.onError(response);
        this.callback.invoke(false);
    }

    @Override
    public void onSuccess(Response<CommonRespBean<Boolean>> response) {
        // Starts false and flips to true only for a successful response whose body's data equals
        // Boolean.TRUE; a missing body, null data or FALSE leaves it false.
        boolean z = false;
        if (response != null && response.isSuccessful()) {
            CommonRespBean<Boolean> data = response.getData();
            if (kotlin.jvm.internal.Intrinsics.areEqual(data != null ? data.getData() : null, Boolean.TRUE)) {
                z = true;
            }
        }
        this.callback.invoke(Boolean.valueOf(z));
    }
}
