/*
 * Handles the response to one RetryPostSender post. A successful response with data invokes the
 * callback. An error, an unsuccessful response or missing data re-posts through the owner while
 * its attempt count is below 3; otherwise the callback is invoked anyway.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.wz.platform.home.bean.AsyncResultBean;
import com.lzy.okgo.model.Response;

public final class RetryCallback extends ApiCallback<AsyncResultBean> {

    private final Function0<Unit> callback;

    private final RetryPostSender owner;

    RetryCallback(Function0<Unit> callback, RetryPostSender owner) {
        super();
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public void onError(Response<AsyncResultBean> response) {
        super.onError(response);
        // After send() the count is 1; failures at counts 1 and 2 retry, raising it to 3, so a
        // third failure stops retrying.
        if (RetryPostSender.getRetryCount(owner) < 3) {
            RetryPostSender.retry(owner, this.callback);
        } else {
            this.callback.invoke();
        }
    }

    @Override
    public void onSuccess(Response<AsyncResultBean> response) {
        if (response != null) {
            if (response.isSuccessful()) {
                if (response.getData() != null) {
                    this.callback.invoke();
                    return;
                }
            }
        }
        if (RetryPostSender.getRetryCount(owner) < 3) {
            RetryPostSender.retry(owner, this.callback);
        } else {
            this.callback.invoke();
        }
    }
}
