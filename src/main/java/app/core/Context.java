package app.core;

import java.util.List;

/**
 * Product context of one IAP purchase: the request code, the order id, its order lines and the
 * time stamp the request was made at.
 */
public class Context {
    private final int requestCode;
    private final String orderId;
    private final List<OrderDO> orders;
    private final String timestamp;

    Context(int requestCode, String orderId, List<OrderDO> orders, String timestamp) {
        this.requestCode = requestCode;
        this.orderId = orderId;
        this.orders = orders;
        this.timestamp = timestamp;
    }
}
