/*
 * Maps the bind request's outcome to a Boolean: true only for a non-null response whose HTTP
 * status is successful, and false on any error.
 */
package app.core;

import com.lzy.okgo.callback.StringCallback;

import kotlin.jvm.functions.Function1;
import com.lzy.okgo.model.Response;
import kotlin.Unit;

// --- Bind ---
public final class BindCallback extends StringCallback {
    final Function1<Boolean, Unit> callback;

    BindCallback(Function1<? super Boolean, Unit> callback) {
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        callback.invoke(false);
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Only the status is checked; the String body is not read here.
        boolean success = response != null && response.isSuccessful();
        callback.invoke(success);
    }
}
