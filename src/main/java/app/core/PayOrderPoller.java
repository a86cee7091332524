/*
 * Handles each reply while polling for payment status, delivering a paid order at once. An unpaid
 * reply or an error schedules another pollOrder call after 1500 ms on the handler with attempt
 * plus one. Once attempt exceeds 2, the last body, possibly null, is delivered; starting from
 * attempt 0, that means at most four requests.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

import com.talvavan.pay.model.PayOrderModel;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.model.Response;

class PayOrderPoller extends ApiCallback<PayOrderModel> {

    final Context context;
    final int attempt;
    final ResultCallback4 callback;
    final Handler handler;
    final String tag;
    final String orderId;
    final String userId;
    final GetRequest request;

    PayOrderPoller(Context context, int attempt, ResultCallback4 callback, Handler handler, String tag, String orderId, String userId, GetRequest request) {
        super();
        this.context = context;
        this.attempt = attempt;
        this.callback = callback;
        this.handler = handler;
        this.tag = tag;
        this.orderId = orderId;
        this.userId = userId;
        this.request = request;
    }

    @Override
    public void onError(Response<PayOrderModel> response) {
        if (ActivityUtils.isFinishing(context)) return;
        if (attempt > 2) {
            if (callback != null) {
                callback.onResult(response.body());
            }
        } else {
            // Errors are retried the same way as unpaid replies, and each one is also logged.
            handler.postDelayed(new PollRetryTwo(this), 1500);
        }
        PayApi.logError(context, request, response);
    }

    @Override
    public void onSuccess(Response<PayOrderModel> response) {
        if (ActivityUtils.isFinishing(context)) return;
        if (response.body() != null && response.body().isPay()) {
            if (callback != null) {
                callback.onResult(response.body());
            }
        } else {
            if (attempt > 2) {
                if (callback != null) {
                    callback.onResult(response.body());
                }
            } else {
                handler.postDelayed(new PollRetryOne(this), 1500);
            }
        }
    }
}
