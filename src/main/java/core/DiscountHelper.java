package core;

import app.core.ProductCache;

/**
 * Tells whether a Google Play product is on offer: its half-price product ("<sku>_discount_50")
 * is among the Play products queried in this run.
 */
public final class DiscountHelper {

    private DiscountHelper() {
    }

    public static boolean isDiscounted(String sku) {
        return ProductCache.getInstance().get(sku + "_discount_50") != null;
    }
}
