/*
 * Callbacks reporting whether a payment order succeeded or failed, each with its order model.
 */
package app.core;

import com.talvavan.pay.model.PayOrderModel;

public interface OrderResultCallback {
	void onOrderSuccess(PayOrderModel mOrderModel);

	void onOrderFailed(PayOrderModel mOrderModel);
}
