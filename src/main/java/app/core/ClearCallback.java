/*
 * Reports whether the clear request succeeded as a Boolean: false from onError, and from onSuccess
 * the result of isSuccessful on a non-null response.
 */
package app.core;

import com.lzy.okgo.callback.StringCallback;

import kotlin.jvm.functions.Function1;
import com.lzy.okgo.model.Response;
import kotlin.Unit;

// --- Clear ---
public final class ClearCallback extends StringCallback {
    final Function1<Boolean, Unit> callback;

    ClearCallback(Function1<? super Boolean, Unit> callback) {
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // super.onError runs before false is delivered, so the base class's error handling is not
        // skipped.
        callback.invoke(false);
    }

    @Override
    public void onSuccess(Response<String> response) {
        boolean success = response != null && response.isSuccessful();
        callback.invoke(success);
    }
}
