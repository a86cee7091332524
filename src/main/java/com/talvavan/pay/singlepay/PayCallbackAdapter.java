/*
 * Translates the channel launcher's result events into the caller's PayCallback: cancel and
 * failure report and reset, success reports the order id, notifies the PayInfoCallback and
 * releases, and errors are only logged.
 */
package com.talvavan.pay.singlepay;

import com.talvavan.pay.R;

import app.core.DeviceInfo2;
import app.core.OnPayResultListener;

/**
 * Internal listener implementation for payment status callbacks.
 */
class PayCallbackAdapter implements OnPayResultListener {
    final MMCV3Pay pay;

    PayCallbackAdapter(MMCV3Pay pay) {
        this.pay = pay;
    }

    @Override
    public void onPayCancel() {
        if (pay.getCallback() != null)
            pay.getCallback().onCancel();
        pay.resetPay();
    }

    @Override
    public void onPayFailure() {
        if (pay.getCallback() != null) {
            pay.getCallback().onFailure(pay.getActivity().getString(R.string.pay_finish_fail_fail));
        }
        pay.resetPay();
    }

    @Override
    public void onPaySuccess() {
        if (pay.getCallback() != null)
            pay.getCallback().onSuccess(pay.getOrderId());
        // Calling release rather than resetPay also clears lastOrderId after a success.
        pay.notifySuccessFrom();
        pay.release();
    }

    /** The channel's reason for a failure, logged with the pay's other events. */
    @Override
    public void onPayError(String error) {
        DeviceInfo2.logEvent(pay.getActivity(), "mmc_v3_pay", error);
    }
}
