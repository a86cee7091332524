package app.core;

import com.android.billingclient.api.ProductDetails;
import com.talvavan.pay.bean.GmProductDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies Play Billing product details into the app's GmProductDetails bean.
 */
public class ProductDetailsMapper {
    /**
     * A null input returns an empty GmProductDetails, never null.
     */
    public static GmProductDetails toGmProductDetails(ProductDetails productDetails) {
        GmProductDetails gmProductDetails1 = new GmProductDetails();
        if (productDetails != null) {
            gmProductDetails1.setName(productDetails.getName());
            gmProductDetails1.setDescription(productDetails.getDescription());
            gmProductDetails1.setProductId(productDetails.getProductId());
            gmProductDetails1.setProductType(productDetails.getProductType());
            gmProductDetails1.setTitle(productDetails.getTitle());
            gmProductDetails1.setPackageName(productDetails.h());
            gmProductDetails1.setZzc(productDetails.j());
            // One-time price fields are set only when that offer exists; otherwise they keep the
            // bean's defaults.
            if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                gmProductDetails1.setFormattedPrice(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                gmProductDetails1.setPriceCurrencyCode(productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                // Amounts are in micros: 1,990,000 stands for 1.99 in the currency code's unit.
                gmProductDetails1.setPriceAmountMicros(productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros());
            }
            // The subscription list is set only when offers exist, so one-time products leave it
            // unset.
            if (productDetails.getSubscriptionOfferDetails() != null) {
                List<ProductDetails.SubscriptionOfferDetails> mOfferDetailsList = productDetails.getSubscriptionOfferDetails();
                List<GmProductDetails.SubscriptionOfferDetails> list = new ArrayList<>();
                // Offers and their pricing phases are copied in source order, one bean per entry.
                for (int i = 0; i < mOfferDetailsList.size(); i++) {
                    ProductDetails.SubscriptionOfferDetails mSubscriptionOfferDetails = mOfferDetailsList.get(i);
                    GmProductDetails.SubscriptionOfferDetails subscriptionOfferDetails = new GmProductDetails.SubscriptionOfferDetails();
                    subscriptionOfferDetails.setOfferToken(mSubscriptionOfferDetails.d());
                    subscriptionOfferDetails.setOfferTags(mSubscriptionOfferDetails.c());
                    subscriptionOfferDetails.setOfferId(mSubscriptionOfferDetails.d());
                    subscriptionOfferDetails.setBasePlanId(mSubscriptionOfferDetails.a());
                    // An offer without pricing phases is still added, just without a phase list.
                    if (mSubscriptionOfferDetails.getPricingPhases() != null) {
                        List<ProductDetails.PricingPhase> mPricingPhaseList = mSubscriptionOfferDetails.getPricingPhases().getPricingPhaseList();
                        GmProductDetails.PricingPhaseList pricingPhaseList = new GmProductDetails.PricingPhaseList();
                        List<GmProductDetails.PricingPhase> arrayList = new ArrayList<>();
                        for (int j = 0; j < mPricingPhaseList.size(); j++) {
                            ProductDetails.PricingPhase mPricingPhase = mPricingPhaseList.get(j);
                            GmProductDetails.PricingPhase pricingPhase = new GmProductDetails.PricingPhase();
                            pricingPhase.setBillingPeriod(mPricingPhase.b());
                            pricingPhase.setRecurrenceMode(mPricingPhase.a());
                            pricingPhase.setFormattedPrice2(mPricingPhase.c());
                            pricingPhase.setBillingCycleCount(mPricingPhase.f());
                            pricingPhase.setPriceAmountMicros2(mPricingPhase.d());
                            pricingPhase.setPriceCurrencyCode2(mPricingPhase.e());
                            arrayList.add(pricingPhase);
                        }
                        pricingPhaseList.setPricingPhases(arrayList);
                        subscriptionOfferDetails.setPricingPhases(pricingPhaseList);
                    }
                    list.add(subscriptionOfferDetails);
                }
                gmProductDetails1.setSubscriptionOfferDetailsList(list);
            }
        }
        return gmProductDetails1;
    }
}
