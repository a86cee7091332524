/*
 * Serializable data holder for a purchasable product. It holds identifiers, type, name, title,
 * description, a formatted price plus a micros amount and currency code, an optional list of
 * subscription offers and a free-form extra string. The outer class has both getters and setters.
 * The nested offer, pricing-phase-list and pricing-phase classes expose only setters, so their
 * values can be written through the shown members but not read back. An offer holds a base plan
 * id, a nullable offer token, tags, an offer id and a wrapper around its list of pricing phases.
 */
package com.talvavan.pay.bean;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

public class GmProductDetails implements Serializable {
    private String description;
    private String formattedPrice;
    private String name;
    private String packageName;
    /**
     * Price in millionths of the currency unit, e.g. 1.99 is stored as 1990000, with the currency
     * in priceCurrencyCode.
     */
    private long priceAmountMicros;
    private String priceCurrencyCode;
    private String productId;
    private String productType;
    /**
     * Set only for subscription products, by the shape of the data. Returned by reference from the
     * getter, so changes a caller makes to the list are seen here.
     */
    private List<SubscriptionOfferDetails> subscriptionOfferDetailsList;
    private String title;

    /**
     * Opaque string carried alongside the product; no code here reads or interprets it.
     */
    private String extraData;

    public String getDescription() {
        return description;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetailsList() {
        return subscriptionOfferDetailsList;
    }

    public String getTitle() {
        return title;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPriceAmountMicros(long priceAmountMicros) {
        this.priceAmountMicros = priceAmountMicros;
    }

    public void setPriceCurrencyCode(String priceCurrencyCode) {
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSubscriptionOfferDetailsList(List<SubscriptionOfferDetails> subscriptionOfferDetailsList) {
        this.subscriptionOfferDetailsList = subscriptionOfferDetailsList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public static class SubscriptionOfferDetails {
        private String basePlanId;
        /**
         * May be null, as the annotation on both the field and its setter states.
         */
        @Nullable
        private String offerToken;
        private List<String> offerTags;
        private String offerId;
        /**
         * Wrapped in PricingPhaseList rather than held as a plain list of phases.
         */
        private PricingPhaseList pricingPhases;

        public void setBasePlanId(String basePlanId) {
            this.basePlanId = basePlanId;
        }

        public void setOfferToken(@Nullable String offerToken) {
            this.offerToken = offerToken;
        }

        public void setOfferTags(List<String> offerTags) {
            this.offerTags = offerTags;
        }

        public void setOfferId(String offerId) {
            this.offerId = offerId;
        }

        public void setPricingPhases(PricingPhaseList pricingPhases) {
            this.pricingPhases = pricingPhases;
        }
    }

    public static class PricingPhaseList {
        private List<PricingPhase> pricingPhases;

        public void setPricingPhases(List<PricingPhase> pricingPhases) {
            this.pricingPhases = pricingPhases;
        }
    }

    /**
     * One price step of an offer: a formatted price, micros amount and currency like the outer
     * class, plus a billing period, recurrence mode and cycle count.
     */
    public static class PricingPhase {
        private String formattedPrice;
        private long priceAmountMicros;
        private String priceCurrencyCode;
        private String billingPeriod;
        private int recurrenceMode;
        private int billingCycleCount;

        public void setRecurrenceMode(int recurrenceMode) {
            this.recurrenceMode = recurrenceMode;
        }

        public void setBillingPeriod(String billingPeriod) {
            this.billingPeriod = billingPeriod;
        }

        /**
         * The setters ending in 2 write the fields without that suffix; formattedPrice,
         * priceAmountMicros and priceCurrencyCode here belong to this phase, not to the outer
         * product.
         */
        public void setFormattedPrice2(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public void setPriceAmountMicros2(long priceAmountMicros) {
            this.priceAmountMicros = priceAmountMicros;
        }

        public void setPriceCurrencyCode2(String priceCurrencyCode) {
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public void setBillingCycleCount(int billingCycleCount) {
            this.billingCycleCount = billingCycleCount;
        }
    }
}
