package app.core;

import com.talvavan.pay.model.PayOrderModel;

/**
 * Result of an unlock payment started through SettlementManager / the pay flows: success carries
 * the order and the message of the pay result; cancel and failure are optional to handle.
 */
public interface PayCallback2 {

    void onPaySuccess(PayOrderModel order, String msg);

    default void onPayCancel() {
    }

    default void onPayFailed() {
    }

    /** The bodies of the optional callbacks, for implementors that call up to them. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onPayCancel(PayCallback2 callback) {
        }

        public static void onPayFailed(PayCallback2 callback) {
        }
    }
}
