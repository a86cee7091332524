package app.core;

import java.util.List;

/**
 * Builds the product context handed to the purchase once the IAP environment is ready.
 */
public class IapUtils {
    private static final IapUtils INSTANCE = new IapUtils();

    private IapUtils() {
    }

    public static IapUtils getInstance() {
        return INSTANCE;
    }

    public Context buildProductContext(int requestCode, String orderId, List<OrderDO> orders, String timestamp) {
        return new Context(requestCode, orderId, orders, timestamp);
    }
}
