package app.core;

import com.android.billingclient.api.ProductDetails;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Play product details already queried in this run, by product id, so a purchase can skip the query. */
public class ProductCache {
    private static final ProductCache INSTANCE = new ProductCache();
    private final Map<String, ProductDetails> details = new ConcurrentHashMap<>();

    public static ProductCache getInstance() {
        return INSTANCE;
    }

    public void put(ProductDetails productDetails) {
        details.put(productDetails.getProductId(), productDetails);
    }

    public ProductDetails get(String productId) {
        return productId == null ? null : details.get(productId);
    }
}
