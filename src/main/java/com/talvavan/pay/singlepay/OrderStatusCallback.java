/*
 * Handles the delayed order-status query that scheduleRetry starts. While the activity is still
 * valid, it hides the polling spinner. A paid order then completes the payment through the success
 * callbacks and release, while an unpaid order or a request error shows the retry dialog again.
 */
package com.talvavan.pay.singlepay;

import com.talvavan.pay.model.PayOrderModel;

import app.core.ActivityUtils;
import app.core.LoadingDialog;
import app.core.ModelCallback;
import com.lzy.okgo.model.Response;

/**
 * Callback for handling order status responses.
 */
class OrderStatusCallback extends ModelCallback<PayOrderModel> {
    final MMCV3Pay pay;
    final LoadingDialog dialog;

    OrderStatusCallback(MMCV3Pay pay, LoadingDialog dialog) {
        this.pay = pay;
        this.dialog = dialog;
    }

    @Override
    public void onError(Response<PayOrderModel> httpResponse) {
        if (ActivityUtils.isInvalid(pay.getActivity()))
            return;
        dialog.hide();
        pay.showRetry();
    }

    @Override
    public void onSuccess(Response<PayOrderModel> httpResponse) {
        if (ActivityUtils.isInvalid(pay.getActivity()))
            return;
        dialog.hide();
        // Only a non-null order flagged as paid counts; a missing body is treated like an unpaid
        // order.
        if (httpResponse.getData() != null && httpResponse.getData().isPay()) {
            if (pay.getCallback() != null)
                pay.getCallback().onSuccess(pay.getOrderId());
            pay.notifySuccessFrom();
            pay.release();
        } else {
            pay.showRetry();
        }
    }
}
