/*
 * Reports a wish submission as (success, message): the message is empty on success and otherwise
 * comes from HttpErrorUtil's reading of the response.
 */
package app.core;

import com.lzy.okgo.callback.StringCallback;

import com.lzy.okgo.utils.HttpErrorUtil;
import kotlin.jvm.functions.Function2;
import com.lzy.okgo.model.Response;
import kotlin.Unit;

// --- Wish ---
public final class WishCallback extends StringCallback {
    final Function2<Boolean, String, Unit> callback;

    WishCallback(Function2<? super Boolean, ? super String, Unit> callback) {
        this.callback = (Function2<Boolean, String, Unit>) callback;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        String msg = HttpErrorUtil.getErrorInfo(response).getMsg();
        callback.invoke(false, msg);
    }

    @Override
    public void onSuccess(Response<String> response) {
        boolean success = response != null && response.isSuccessful();
        // A non-successful status that arrives in onSuccess still gets an error message, so the
        // caller sees the same pair shape as from onError.
        String errMsg = success ? "" : HttpErrorUtil.getErrorInfo(response).getMsg();
        callback.invoke(success, errMsg);
    }
}
