package com.talvavan.pay.callback;

import com.talvavan.pay.model.PayCallbackModel;

import java.io.Serializable;

/**
 * Told by the pay page, for the caller that set it on the PayParams, what the user does there:
 * the page shown and closed, the pay button pressed, the payment done. It travels inside the
 * params, so it is Serializable.
 */
public interface PayInfoCallback extends Serializable {

    void onPayViewCreated(PayCallbackModel model);

    void onPayViewDestroy(PayCallbackModel model);

    void onPayBtnClick(PayCallbackModel model);

    void onPaySuccess(PayCallbackModel model);
}
