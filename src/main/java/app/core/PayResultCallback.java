package app.core;

import com.talvavan.pay.model.PayOrderModel;

/**
 * Result of a yuanbao top-up started through YuanBaoPayManager.goPay: success with the paid order,
 * failure (the order may be null) or cancel.
 */
public interface PayResultCallback {

    void onSuccess(PayOrderModel order);

    void onFail(PayOrderModel order);

    void onCancel();
}
