/*
 * Serializable holder of product price data. Gson @SerializedName maps its four string fields to
 * the JSON keys product_id, original_price, vip and product_info. Gson reads the annotation rather
 * than the Java field name, so a field can be renamed without changing the JSON, while editing a
 * key string breaks the match.
 */
package oms.mmc.app.eightcharacters.entity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PayPriceBean implements Serializable {

    @SerializedName("product_id")
    private String productId;

    @SerializedName("original_price")
    private String originalPrice;

    @SerializedName("vip")
    private String vip;

    @SerializedName("product_info")
    private String productInfo;

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductInfo() {
        return productInfo;
    }

    public String getVip() {
        return vip;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductInfo(String productInfo) {
        this.productInfo = productInfo;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }
}
