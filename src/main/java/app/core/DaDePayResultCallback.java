package app.core;

import com.talvavan.pay.model.PayOrderModel;

/** Outcome of a talisman order on the pay page: paid, or cancelled (any other outcome too). */
public interface DaDePayResultCallback {

    void onPaySuccess(PayOrderModel data);

    void onPayCancel(PayOrderModel data);
}
