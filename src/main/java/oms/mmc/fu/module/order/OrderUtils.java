package oms.mmc.fu.module.order;

/**
 * Talisman order prices. No price list is kept in the app: the pay page charges the pay server's
 * price of the order's product, so here a paid order only needs a price other than the free 0.
 */
public class OrderUtils {

    /** Price not known in the app; charged by the pay server. */
    public static final float SERVER_PRICE = -1f;

    public static float calculatePrice(int fuSystemId, int priceId, PaymentParams.PayType payType, boolean vip) {
        return SERVER_PRICE;
    }
}
