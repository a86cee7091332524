package oms.mmc.fu.module.order;

import oms.mmc.fu.module.bean.LingFu;

/**
 * One talisman payment: the fu paid for, what is bought for it (type), the price, the order id,
 * and the free coupon used (prizeId, freeType) if any.
 */
public class PaymentParams {

    /** What is bought for a fu; the value is the last number of its service id (0 qing, 1 kaiguang, 2 jiachi). */
    public enum PayType {
        QING(0), KAIGUANG(1), JIACHI(2);

        private final int value;

        PayType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** null when no type has this value. */
        public static PayType valueOf(int value) {
            for (PayType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    public LingFu fu;
    public PayType type;
    public float price;
    public String id;
    public String prizeId;
    public int freeType;
}
