/*
 * Collects the device id and device key for the activity and passes them, with the order details
 * and fixed literal arguments, to b.k. It returns the text form of that call's result.
 */
package app.core;

import android.app.Activity;

import oms.mmc.pay.MMCPayController;

public class PayOrderBuilder {

    public static String buildOrderString(Activity context, String myappid, String goodsName, String orderID, MMCPayController.ServiceContent itemContent, String alipaySign) {

        String did = DeviceKeyUtils.getDeviceId(context);

        String deviceKey = DeviceKeyUtils.getDeviceKey(context);
        Object subject = oms.mmc.pay.b.k("1", goodsName, orderID, itemContent.getContent(), deviceKey,
                "3", myappid, did
                , "CN", alipaySign, null, 1);

        return subject.toString();
    }

}
