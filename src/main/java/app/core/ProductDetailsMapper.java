/*
 * Copies a Play Billing ProductDetails into a GmProductDetails bean, field by field. Name,
 * description, product id, type and title are copied directly. The one-time price fields are
 * copied only when the product has one-time offer details. Subscription offers are rebuilt as a
 * list of GmProductDetails.SubscriptionOfferDetails, each with its pricing phases wrapped in a
 * PricingPhaseList. Every call returns a new object.
 */
package app.core;

import com.android.billingclient.api.ProductDetails;
import com.talvavan.pay.bean.GmProductDetails;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailsMapper {
    public static GmProductDetails toGmProductDetails(ProductDetails productDetails) {
        GmProductDetails gmProductDetails1 = new GmProductDetails();
        // A null input returns a GmProductDetails with no setters called, never null.
        if (productDetails != null) {
            gmProductDetails1.setName(productDetails.getName());
            gmProductDetails1.setDescription(productDetails.getDescription());
            gmProductDetails1.setProductId(productDetails.getProductId());
            gmProductDetails1.setProductType(productDetails.getProductType());
            gmProductDetails1.setTitle(productDetails.getTitle());
            gmProductDetails1.setPackageName(productDetails.zza());
            gmProductDetails1.setExtraData(productDetails.zzc());
            // For a product without one-time offer details, the formatted price, currency code and
            // micros stay unset.
            if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                gmProductDetails1.setFormattedPrice(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                gmProductDetails1.setPriceCurrencyCode(productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                // Amounts are in micros, millionths of the currency unit: 1990000 micros with
                // currency code USD is 1.99 dollars.
                gmProductDetails1.setPriceAmountMicros(productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros());
            }
            if (productDetails.getSubscriptionOfferDetails() != null) {
                List<ProductDetails.SubscriptionOfferDetails> mOfferDetailsList = productDetails.getSubscriptionOfferDetails();
                List<GmProductDetails.SubscriptionOfferDetails> list = new ArrayList<>();
                // Offers are copied index by index, so the output keeps the Play Billing order and
                // size.
                for (int i = 0; i < mOfferDetailsList.size(); i++) {
                    ProductDetails.SubscriptionOfferDetails mSubscriptionOfferDetails = mOfferDetailsList.get(i);
                    GmProductDetails.SubscriptionOfferDetails subscriptionOfferDetails = new GmProductDetails.SubscriptionOfferDetails();
                    subscriptionOfferDetails.setOfferToken(mSubscriptionOfferDetails.getOfferToken());
                    subscriptionOfferDetails.setOfferTags(mSubscriptionOfferDetails.getOfferTags());
                    subscriptionOfferDetails.setOfferId(mSubscriptionOfferDetails.getOfferToken());
                    subscriptionOfferDetails.setBasePlanId(mSubscriptionOfferDetails.getBasePlanId());
                    // An offer without pricing phases is still added to the list, but with no
                    // PricingPhaseList set.
                    if (mSubscriptionOfferDetails.getPricingPhases() != null) {
                        List<ProductDetails.PricingPhase> mPricingPhaseList = mSubscriptionOfferDetails.getPricingPhases().getPricingPhaseList();
                        GmProductDetails.PricingPhaseList pricingPhaseList = new GmProductDetails.PricingPhaseList();
                        List<GmProductDetails.PricingPhase> arrayList = new ArrayList<>();
                        for (int j = 0; j < mPricingPhaseList.size(); j++) {
                            ProductDetails.PricingPhase mPricingPhase = mPricingPhaseList.get(j);
                            GmProductDetails.PricingPhase pricingPhase = new GmProductDetails.PricingPhase();
                            // The billing period is an ISO 8601 duration string such as P1M for
                            // one month, copied unchanged.
                            pricingPhase.setBillingPeriod(mPricingPhase.getBillingPeriod());
                            pricingPhase.setRecurrenceMode(mPricingPhase.getRecurrenceMode());
                            pricingPhase.setFormattedPrice2(mPricingPhase.getFormattedPrice());
                            pricingPhase.setBillingCycleCount(mPricingPhase.getBillingCycleCount());
                            pricingPhase.setPriceAmountMicros2(mPricingPhase.getPriceAmountMicros());
                            pricingPhase.setPriceCurrencyCode2(mPricingPhase.getPriceCurrencyCode());
                            arrayList.add(pricingPhase);
                        }
                        pricingPhaseList.setPricingPhases(arrayList);
                        subscriptionOfferDetails.setPricingPhases(pricingPhaseList);
                    }
                    list.add(subscriptionOfferDetails);
                }
                // The list is set even when it is empty, so a product with zero subscription
                // offers gets an empty list, not null.
                gmProductDetails1.setSubscriptionOfferDetailsList(list);
            }
        }
        return gmProductDetails1;
    }
}
