package app.core;

/**
 * One line of an IAP order: the product number and how many of it are bought.
 */
public class OrderDO {
    private final String productNo;
    private final int quantity;

    public OrderDO(String productNo, int quantity) {
        this.productNo = productNo;
        this.quantity = quantity;
    }
}
