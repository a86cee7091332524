package com.talvavan.pay.singlepay;

import com.talvavan.pay.R;

import core.PayStatusListener;

/**
 * Internal listener implementation for payment status callbacks.
 */
class PayCallbackAdapter implements PayStatusListener {
    final MMCV3Pay pay;

    PayCallbackAdapter(MMCV3Pay pay) {
        this.pay = pay;
    }

    /**
     * Cancel resets state but keeps lastOrderId.
     */
    @Override
    public void onCancel() {
        if (pay.getCallback() != null)
            pay.getCallback().onCancel();
        pay.resetPay();
    }

    @Override
    public void onFail() {
        if (pay.getCallback() != null) {
            pay.getCallback().onFailure(pay.getActivity().getString(R.string.pay_finish_fail_fail));
        }
        pay.resetPay();
    }

    /**
     * Success reports the current order ID, then fires the success info callback, then releases
     * everything, including lastOrderId.
     */
    @Override
    public void onSuccess() {
        if (pay.getCallback() != null)
            pay.getCallback().onSuccess(pay.getOrderId());
        pay.notifySuccessFrom();
        pay.release();
    }
}
