package com.talvavan.pay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A pay point (product price) from the order service (Gson-mapped): name, price and original
 * price in its currency, an optional exchange rate, an optional price adjustment with its end
 * time, and the in-app-purchase products (type "google" carries the Play sku) with their price.
 * As an order's product it also carries its id, the parameters it was bought with and the page
 * (location) it leads to.
 */
public class PayPointModel implements Serializable {
    private static final long serialVersionUID = 6124862087916237563L;

    private String id;
    private String name;
    private float amount;
    @SerializedName(value = "origin_amount")
    private float originAmount;
    private String currency;
    private String params;
    private String location;
    private String pivot;
    @SerializedName(value = "exchange_rate")
    private ExchangeRateBean exchangeRate;
    @SerializedName(value = "price_adjustment")
    private boolean priceAdjustment;
    @SerializedName(value = "price_adjustment_e")
    private String priceAdjustmentE;
    @SerializedName(value = "iap")
    private List<IapBean> iapList;
    @SerializedName(value = "iap_pay")
    private IapPayBean iapPayBean;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getAmount() {
        return amount;
    }

    public float getOriginAmount() {
        return originAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getParams() {
        return params;
    }

    public String getLocation() {
        return location;
    }

    public String getPivot() {
        return pivot;
    }

    public ExchangeRateBean getExchangeRate() {
        return exchangeRate;
    }

    public boolean isPriceAdjustment() {
        return priceAdjustment;
    }

    public String getPriceAdjustmentE() {
        return priceAdjustmentE;
    }

    public List<IapBean> getIapList() {
        return iapList;
    }

    public IapPayBean getIapPayBean() {
        return iapPayBean;
    }

    /** The rate from the pay point's currency to the one shown. */
    public static class ExchangeRateBean implements Serializable {
        private static final long serialVersionUID = -2935706398183104779L;

        private String currency;
        private float rate;

        public String getCurrency() {
            return currency;
        }

        public float getRate() {
            return rate;
        }
    }

    /** An in-app-purchase product of the pay point: the store type and its product id there. */
    public static class IapBean implements Serializable {
        private static final long serialVersionUID = 8209161640377216270L;

        private String type;
        private String iap;

        public String getType() {
            return type;
        }

        public String getIap() {
            return iap;
        }
    }

    /** The in-app-purchase price of the pay point. */
    public static class IapPayBean implements Serializable {
        private static final long serialVersionUID = -7403958106532829390L;

        private Double amount;
        private String currency;

        public Double getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }
    }
}
