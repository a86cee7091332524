/*
 * Fetches Google Play billing details for one subscription product, reports its prices, and starts
 * the purchase of that product. loadSubscribeDetails queries ProductDetailsQuery and hands each
 * product to notifyPriceInfo$lambda$1, which looks for an offer tagged with discountTag, picks a
 * base offer, and passes five values to the caller's callback. startSubscribe builds PayParams for
 * the same product id and gives PayManager a SubscribeListener that runs the caller's success
 * callback.
 */
package com.wz.platform.common.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.ProductDetails;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.core.AccountManager;
import app.core.AppContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonObject;
import app.core.PayManager;
import app.core.ProductDetailsQuery;
import kotlin.Unit;

import oms.mmc.fast.vm.BaseViewModel;

@StabilityInferred(parameters = 1)
public final class MonthFortuneSubViewModel extends BaseViewModel {
    private static final String subscribePid = "103670057";
    /**
     * Compared against getOfferId() to find the discounted offer.
     */
    private final String discountTag = "shoucizhekou";

    /**
     * Invokes callback exactly once per call, with the arguments in the order isOffer,
     * englishPrice, discountPrice, price, currencyCode; with no offer details these stay false,
     * "", "", 0 and "".
     */
    private static final Unit notifyPriceInfo$lambda$1(Function5 callback, MonthFortuneSubViewModel this$0, ProductDetails product) {
        Object matchedOffer;
        String englishPrice = "";
        String discountPrice = "";
        String currencyCode = "";
        float price = 0f;
        boolean isOffer = false;
        Iterable offerDetails = product.getSubscriptionOfferDetails();
        if (offerDetails != null) {
            Iterator iterator = offerDetails.iterator();
            // The first offer whose id equals discountTag wins; matchedOffer stays null if no
            // offer matches.
            while (true) {
                if (!iterator.hasNext()) {
                    matchedOffer = null;
                    break;
                }
                Object element$iv = iterator.next();
                if (Intrinsics.areEqual(((ProductDetails.SubscriptionOfferDetails) element$iv).getOfferId(), this$0.discountTag)) {
                    matchedOffer = element$iv;
                    break;
                }
            }
            ProductDetails.SubscriptionOfferDetails introductoryOffer = (ProductDetails.SubscriptionOfferDetails) matchedOffer;
            if (introductoryOffer != null) {
                isOffer = true;
                List list = introductoryOffer.getPricingPhases().getPricingPhaseList();
                // The discounted price is the matched offer's first pricing phase; a null
                // formatted price becomes "".
                ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) CollectionsKt.firstOrNull(list);
                if (pricingPhase != null) {
                    String m = pricingPhase.getFormattedPrice();
                    discountPrice = m == null ? "" : m;
                }
            }
        }
        ProductDetails.SubscriptionOfferDetails originOffer = null;
        // With a discount, the last offer in the list supplies the regular price; otherwise the
        // first offer does.
        if (isOffer) {
            List list2 = product.getSubscriptionOfferDetails();
            if (list2 != null) {
                originOffer = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.lastOrNull(list2);
            }
        } else {
            List list3 = product.getSubscriptionOfferDetails();
            if (list3 != null) {
                originOffer = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.firstOrNull(list3);
            }
        }
        ProductDetails.SubscriptionOfferDetails offerDetail = originOffer;
        if (offerDetail != null) {
            List list4 = offerDetail.getPricingPhases().getPricingPhaseList();
            ProductDetails.PricingPhase pricingPhase2 = (ProductDetails.PricingPhase) CollectionsKt.firstOrNull(list4);
            if (pricingPhase2 != null) {
                englishPrice = pricingPhase2.getFormattedPrice();
                float priceMicros = pricingPhase2.getPriceAmountMicros();
                // Micros are converted to units, so 4990000 micros gives 4.99.
                price = priceMicros / 1000000.0f;
                currencyCode = pricingPhase2.getPriceCurrencyCode();
            }
        }
        callback.invoke(Boolean.valueOf(isOffer), englishPrice, discountPrice, Float.valueOf(price), currencyCode);
        return Unit.INSTANCE;
    }

    public final void startSubscribe(FragmentActivity activity, Function0<Unit> onSubSuccessCallback) {
        // This is the same id as subscribePid, so the purchase and the price lookup refer to one
        // product.
        PayParams.Products products = new PayParams.Products("103670057");
        JsonObject parameters = new JsonObject();
        parameters.addProperty("_duration", 2592000);
        products.setParameters(parameters);
        RecordModel record = new RecordModel();
        // The app id is read from the app config at call time.
        PayParams infoData = PayParams.genPayParams(activity, AppContext.Companion.getInstance().getConfig().getPayAppId(), "bz_zw_integration", "user", record, CollectionsKt.listOf(products));
        infoData.setGoogleSub(true);
        // The user id is attached only for a logged-in account; otherwise the payment goes out
        // without one.
        if (AccountManager.getInstance().isLoggedIn()) {
            infoData.setUserId(AccountManager.getInstance().getUserId());
        }
        PayManager.getInstance().startPay(activity, infoData, new SubscribeListener(activity, onSubSuccessCallback));
    }

    public final void loadSubscribeDetails(FragmentActivity activity, Function5<? super Boolean, ? super String, ? super String, ? super Float, ? super String, Unit> callback) {
        // Each product the query returns is forwarded together with this view model, whose
        // discountTag picks the offer.
        ProductDetailsQuery.INSTANCE.queryDetails(activity, subscribePid, true, product -> notifyPriceInfo$lambda$1(callback, MonthFortuneSubViewModel.this, product));
    }
}
