/*
 * Handles purchases of relationship (hehun) and contact analysis services and answers whether a
 * service is unlocked. pay and payWithParams open the platform payment flow via
 * CommonPayManager.startPay and get back a result code plus Intent, while payWithCoupon creates an
 * order through PayApi. Their results go to handleActivityResult or onCouponPayResult, which call
 * afterPaySuccess. That method writes the purchased items into archives held by
 * ContactArchiveManager and then schedules a reload of those archives 3 seconds later.
 * isServicePaid and isRelationServicePaid read the same archive lists together with the platform
 * VIP flag.
 */
package app.core;

import com.google.gson.JsonObject;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;
import com.wz.platform.archive.R;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.bean.RelationArchive;
import com.wz.platform.pay.CommonPayManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.Unit;

import org.json.JSONObject;

@StabilityInferred(parameters = 1)
public final class RelationPayManager {
    /**
     * Both companion fields point to the same object, whose getInstance reads the lazy singleton
     * below.
     */
    public static final Companion companion = new Companion(null);
    public static final Companion Companion = companion;

    /**
     * kotlin.LazyKt.lazy with one argument synchronizes initialization, so createInstance runs
     * once, on the first getValue.
     */
    private static final Lazy<RelationPayManager> lazyInstance = kotlin.LazyKt.lazy(() -> createInstance());

    /**
     * Private, so the lazy initializer is the only place an instance is made.
     */
    private RelationPayManager() {
    }

    /**
     * Result handler for pay(). It passes isVip=false, so a success is recorded in the relation
     * archive, and the callback it builds routes a success through onPaySuccess.
     */
    private static final Unit onPayResult(final RelationPayManager this$0, final Function0<Unit> function0,
                                         final Function1<? super PayOrderModel, Unit> function1,
                                         final Context context, final int resultCode, final Intent data) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullParameter(context, "$context");
        this$0.handleActivityResult(false, resultCode, data,
                                    payOrderModel -> onPaySuccess(function1, context, payOrderModel), function0);
        return Unit.INSTANCE;
    }

    /**
     * The caller's success callback runs before the order refresh; context must be a
     * FragmentActivity or the cast throws ClassCastException.
     */
    private static final Unit onPaySuccess(final Function1<? super PayOrderModel, Unit> function1,
                                          final Context context, final PayOrderModel payOrderModel) {
        Intrinsics.checkNotNullParameter(context, "$context");
        if (function1 != null) {
            function1.invoke(payOrderModel);
        }
        CommonPayManager.INSTANCE.refreshOrder((FragmentActivity)context, payOrderModel);
        return Unit.INSTANCE;
    }

    /**
     * Records a relation purchase in memory so isRelationServicePaid reflects it at once, before
     * the delayed reload. If no relation matches the order's record id, nothing changes.
     */
    private final void addPaidServicesLocal(PayOrderModel orderModel) {
        RelationArchive relationArchive;
        ContactArchiveManager contactArchiveManager = ContactArchiveManager.Companion.getInstance();
        String recordId = orderModel.getRecordId();
        Intrinsics.checkNotNullExpressionValue(recordId, "getRecordId(...)");
        relationArchive = contactArchiveManager.findRelationById(recordId);
        if (relationArchive != null) {
            List<PayPointModel> list = orderModel.getProducts().getList();
            Intrinsics.checkNotNullExpressionValue(list, "getList(...)");
            for (PayPointModel payPointModel : list) {
                // Each product's id chooses which hehun analysis key is appended to the relation's
                // paid items.
                if (Intrinsics.areEqual(payPointModel.getId(), "")) {
                    relationArchive.getPaidServiceItems().add("bazi_hehun_analysis");
                }
                else {
                    if (Intrinsics.areEqual(payPointModel.getId(), "")) {
                        relationArchive.getPaidServiceItems().add("ziwei_hehun_analysis");
                        continue;
                    }

                    if (Intrinsics.areEqual(payPointModel.getId(), "")) {
                        relationArchive.getPaidServiceItems().add("ziwei_hehun_analysis_v2");
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Reloads relation archives; afterPaySuccess schedules it 3000 ms after a relation purchase.
     */
    private final void refreshArchives() {
        ContactArchiveManager.Companion.getInstance().loadRelations(null);
    }

    /**
     * Exposes the lazy holder itself; Companion.getInstance reads through it.
     */
    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    public static RelationPayManager getInstance() {
        return lazyInstance.getValue();
    }

    /**
     * Default-argument bridge: bit 8 of i resets packageYear to "", 0x10 drops the success
     * callback and 0x20 drops the failure callback. For example, i = 0x30 keeps str2 but calls
     * payWithCoupon with both callbacks null; obj is ignored.
     */
    public static void payWithCoupon$default(RelationPayManager relationPayManager,
                                             Context context, String str,
                                             CouponModel couponModel, String str2,
                                             Function1 function1, Function0 function0,
                                             int i, Object obj) {
        if ((i & 8) != 0) {
            str2 = "";
        }

        if ((i & 0x10) != 0) {
            function1 = null;
        }

        if ((i & 0x20) != 0) {
            function0 = null;
        }

        relationPayManager.payWithCoupon(context, str, couponModel, str2, function1, function0);
    }

    /**
     * Completion of the coupon order created in payWithCoupon. It first hides the loading state
     * shown there, then reports the result with a toast and the matching callback.
     */
    private static final void onCouponPayResult(final Context context, final RelationPayManager this$0,
                                                final Function1<? super PayOrderModel, Unit> function1,
                                                final Function0<Unit> function0, final PayOrderModel payOrderModel) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter( this$0, "");
        if (context instanceof LoadingView) {
            ((LoadingView)context).dismissLoading();
        }

        // A null order compares as null against "paid", so it takes the failure branch.
        if (Intrinsics.areEqual(payOrderModel != null ? payOrderModel.getStatus() : null, "paid")) {
            ToastUtils.showToast(this$0, R.string.pay_by_quanjie_coupon_success);
            // Coupon purchases are recorded on the contact archive path (true) before the caller's
            // callback runs.
            this$0.afterPaySuccess( payOrderModel,  true);
            if (function1 != null) {
                function1.invoke(payOrderModel);
            }
        }
        else {
            ToastUtils.showToast(this$0, R.string.pay_by_quanjie_coupon_failed);
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    /**
     * Result handler for payWithParams(); unlike onPayResult it passes isVip=true, so a success is
     * recorded on the contact archive.
     */
    private static final Unit onParamsPayResult(final RelationPayManager this$0, final Function0<Unit> function0,
                                               final Function1<? super PayOrderModel, Unit> function1,
                                               final Context context, final int resultCode, final Intent data) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullParameter(context, "$context");
        this$0.handleActivityResult(true, resultCode, data,
                                    payOrderModel -> onParamsPaySuccess(function1, context, payOrderModel), function0);
        return Unit.INSTANCE;
    }

    /**
     * Same as onPaySuccess: the caller's callback runs, then the order is refreshed through a
     * FragmentActivity cast of context.
     */
    private static final Unit onParamsPaySuccess(final Function1<? super PayOrderModel, Unit> function1,
                                                final Context context, final PayOrderModel payOrderModel) {
        Intrinsics.checkNotNullParameter(context, "$context");
        if (function1 != null) {
            function1.invoke(payOrderModel);
        }
        CommonPayManager.INSTANCE.refreshOrder((FragmentActivity)context, payOrderModel);
        return Unit.INSTANCE;
    }

    /**
     * Interprets the payment screen's result. Only resultCode -1 (Activity.RESULT_OK) with a
     * non-null Intent is examined, and any other result calls neither callback. Inside it, a
     * pay_status extra of 2 counts as success. A missing extra reads as 0, and any status other
     * than 2 calls failureCallback. isVip only selects the archive kind in afterPaySuccess.
     */
    private final void handleActivityResult(boolean isVip, int resultCode, Intent data,
                                            Function1<? super PayOrderModel, Unit> successCallback,
                                            Function0<Unit> failureCallback) {
        if (((-1) == resultCode) && (data != null)) {
            if ((2 == data.getIntExtra("pay_status", 0))) {
                PayOrderModel payOrderModel = JsonUtils2.parse(data.getStringExtra("pay_order_data"),
                                                               PayOrderModel.class);
                // If pay_order_data is missing or doesn't parse to an order, this throws before
                // any archive is updated or callback runs.
                Intrinsics.checkNotNull(payOrderModel);
                afterPaySuccess(payOrderModel, isVip);
                if (successCallback != null) {
                    successCallback.invoke(payOrderModel);
                }
            }
            else if (failureCallback != null) {
                failureCallback.invoke();
            }
        }
    }

    /**
     * Records a contact purchase in memory. For each product it parses the params JSON and splits
     * its comma-separated month and year values into the BaZi or ZiWei month and year lists chosen
     * by the product id. It then adds whole-analysis keys by id. If no archive matches the record
     * id, nothing changes.
     */
    private final void recordContactPurchase(PayOrderModel orderModel) {
        ContactArchive contactArchive;
        ContactArchiveManager contactArchiveManager = ContactArchiveManager.Companion.getInstance();
        String recordId = orderModel.getRecordId();
        Intrinsics.checkNotNullExpressionValue(recordId, "getRecordId(...)");
        contactArchive = contactArchiveManager.findArchiveById(recordId);
        if (contactArchive != null) {
            List<PayPointModel> list = orderModel.getProducts().getList();
            Intrinsics.checkNotNullExpressionValue(list, "getList(...)");
            for (PayPointModel payPointModel : list) {
                JSONObject json;
                String params2 = payPointModel.getParams();
                Intrinsics.checkNotNullExpressionValue(params2, "getParams(...)");
                json = StringUtils3.parseObject(params2);
                String optString;
                // Unparseable params give a null json; the empty string then splits to one empty
                // piece, which the filter drops, so nothing is added.
                if (json == null || (optString = json.optString("month")) == null) {
                    optString = "";
                }
                // Limit 0 means no limit; for example "1,,2" splits to "1", "" and "2", and the
                // filter keeps "1" and "2".
                Iterable list2 = kotlin.text.StringsKt.split(optString, new String[]{","}, false, 0);
                ArrayList monthItems = new ArrayList();
                for (Object item : list2) {
                    if (((String)item).length() > 0) {
                        monthItems.add(item);
                    }
                }

                if (Intrinsics.areEqual(payPointModel.getId(), "")) {
                    contactArchive.getBaZiPaidServiceItemMonthList().addAll((Collection)monthItems);
                }
                else if (Intrinsics.areEqual(payPointModel.getId(), "")) {
                    contactArchive.getZiWeiPaidServiceItemMonthList().addAll((Collection)monthItems);
                }

                String optString2;
                if (json == null || (optString2 = json.optString("year")) == null) {
                    optString2 = "";
                }
                Iterable list3 = kotlin.text.StringsKt.split(optString2, new String[]{","}, false, 0);
                ArrayList yearItems = new ArrayList();
                for (Object item : list3) {
                    if (((String)item).length() > 0) {
                        yearItems.add(item);
                    }
                }

                if (Intrinsics.areEqual(payPointModel.getId(), "")) {
                    contactArchive.getBaZiPaidServiceItemYearList().addAll((Collection)yearItems);
                }
                else if (Intrinsics.areEqual(payPointModel.getId(), "")) {
                    contactArchive.getZiWeiPaidServiceItemYearList().addAll((Collection)yearItems);
                }

                // One id grants the unlimited yearly-fortune key together with both full-analysis
                // keys, which isServicePaid checks.
                if (Intrinsics.areEqual(payPointModel.getId(), "")) {
                    contactArchive.getPaidServiceItems().add("bazi_all_analysis");
                }
                else if (Intrinsics.areEqual(payPointModel.getId(), "")) {
                    contactArchive.getPaidServiceItems().add("ziwei_all_analysis");
                }
                else if (Intrinsics.areEqual(payPointModel.getId(), "")) {
                    contactArchive.getPaidServiceItems().add("year_fortune_vip_unlimit");
                    contactArchive.getPaidServiceItems().add("ziwei_all_analysis");
                    contactArchive.getPaidServiceItems().add("bazi_all_analysis");
                }
            }
        }
    }

    /**
     * Reloads contact archives; afterPaySuccess schedules it 3000 ms after a contact purchase.
     */
    private final void refreshContacts() {
        ContactArchiveManager.Companion.getInstance().loadArchives(null);
    }

    /**
     * Builds pay parameters for the "hepan" business type with the app context, the current user's
     * id, the given order id and a one-item product list. It throws if genPayParams returns null.
     */
    private final PayParams buildPayParams(String orderId, PayParams.Products product) {
        PayParams genPayParams = PayParams.genPayParams(AppContextHolder.instance.getInstance().getContext(),
                                                        AppContext.instance.getInstance().getCurrentUser().getId(), "hepan", orderId,
                                                        Collections.singletonList(product));

        Intrinsics.checkNotNull(genPayParams);
        return genPayParams;
    }

    /**
     * z selects the archive kind: true updates contact archives and false updates relation
     * archives. The local write comes first so paid checks see the purchase at once, and the
     * reload is queued through ThreadUtils.runOnMainDelayed after 3000 ms.
     */
    private final void afterPaySuccess(PayOrderModel orderModel, boolean z) {
        if (z) {
            recordContactPurchase(orderModel);
            ThreadUtils.runOnMainDelayed(this, 3000L, manager -> refreshContactsOnUi(manager));
        }
        else {
            addPaidServicesLocal(orderModel);
            ThreadUtils.runOnMainDelayed(this, 3000L, manager -> refreshRelationsOnUi(manager));
        }

    }

    private static final Unit refreshContactsOnUi(RelationPayManager this$0) {
        Intrinsics.checkNotNullParameter( this$0, "");
        this$0.refreshContacts();
        return Unit.INSTANCE;
    }

    private static final Unit refreshRelationsOnUi(RelationPayManager this$0) {
        Intrinsics.checkNotNullParameter( this$0, "");
        this$0.refreshArchives();
        return Unit.INSTANCE;
    }

    /**
     * Initializer handed to the lazy holder.
     */
    private static final RelationPayManager createInstance() {
        return new RelationPayManager();
    }

    /**
     * Companion-object accessor; getInstance returns the same singleton as the static getInstance.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker parameter only gives this constructor a distinct signature; the static field
         * passes null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final RelationPayManager getInstance() {
            return (RelationPayManager)RelationPayManager.getLazyInstance().getValue();
        }
    }

    /**
     * Default-argument bridge: bit 4 of i replaces params with "", so i = 4 calls
     * isServicePaid(archive, str, "").
     */
    public static boolean isServicePaid$default(RelationPayManager relationPayManager,
                                                ContactArchive archive, String str,
                                                String str2, int i, Object obj) {
        if ((i & 4) != 0) {
            str2 = "";
        }

        return relationPayManager.isServicePaid(archive, str, str2);
    }

    /**
     * Returns true as soon as any loaded contact archive has a non-empty BaZi or ZiWei month list;
     * year lists are not consulted. With no archives the loop doesn't run and the result is false.
     */
    public final boolean hasPaidMonthYearItems() {
        ArrayList<ContactArchive> archiveList = ContactArchiveManager.Companion.getInstance().getArchiveList();
        boolean z3 = false;
        if (!(archiveList instanceof Collection) || !archiveList.isEmpty()) {
            for (ContactArchive archive : archiveList) {
                if (!(archive.getBaZiPaidServiceItemMonthList().isEmpty() && archive.getZiWeiPaidServiceItemMonthList().isEmpty())) {
                    return true;
                }
            }

        }

        return z3;
    }

    /**
     * Checks one of three hehun services. Platform VIP unlocks all three, otherwise the relation's
     * paid items must contain the service key, and ziwei_hehun_analysis is also unlocked by a
     * "guanxihepan" entry. Any other service string returns false, even for VIP.
     */
    public final boolean isRelationServicePaid(RelationArchive archive, String service) {
        Intrinsics.checkNotNullParameter( archive, "archive");
        Intrinsics.checkNotNullParameter( service, "service");
        boolean b = VipManager.companion.getInstance().isPlatformVip();
        // String switch in hash form: the equals check inside each case rejects different strings
        // that share a hash, and those fall through to false.
        switch (service.hashCode()) {
            case -1770537814:
                if (service.equals("ziwei_hehun_analysis")) {
                    return b || archive.getPaidServiceItems().contains(service)
                            || archive.getPaidServiceItems().contains("guanxihepan");
                }
                break;
            case 401440305:
                if (service.equals("ziwei_hehun_analysis_v2")) {
                    return b || archive.getPaidServiceItems().contains(service);
                }
                break;
            case 1293201032:
                if (service.equals("bazi_hehun_analysis")) {
                    return b || archive.getPaidServiceItems().contains(service);
                }
                break;
        }
        return false;
    }

    /**
     * Default-argument bridge: bit 8 of i drops the success callback and bit 0x10 drops the
     * failure callback before calling pay.
     */
    public static void pay$default(RelationPayManager relationPayManager,
                                   Context context, RelationArchive archive,
                                   String str, Function1 function1,
                                   Function0 function0,
                                   int i, Object obj) {
        if ((i & 8) != 0) {
            function1 = null;
        }

        if ((i & 0x10) != 0) {
            function0 = null;
        }

        relationPayManager.pay(context, archive, str, function1, function0);
    }

    /**
     * Starts payment for a hehun service on a relation archive. The service string chooses the
     * product, and the order id is the archive's record id, or "" when that is null. The payment
     * result comes back through onPayResult.
     */
    public final void pay(final Context context, RelationArchive archive, String service,
                          final Function1<? super PayOrderModel, Unit> function1,
                          final Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(archive, "archive");
        Intrinsics.checkNotNullParameter(service, "service");
        PayParams.Products products;
        final JsonObject jsonObjectBuilder = new JsonObject();

        switch (service.hashCode()) {
            case -1770537814:
                if (service.equals("ziwei_hehun_analysis")) {
                    products = new PayParams.Products("");
                    break;
                }
                products = null;
                break;
            case 401440305:
                if (service.equals("ziwei_hehun_analysis_v2")) {
                    products = new PayParams.Products("");
                    break;
                }
                products = null;
                break;
            case 1293201032:
                if (service.equals("bazi_hehun_analysis")) {
                    products = new PayParams.Products("");
                    break;
                }

                products = null;
                break;
            default:
                products = null;
                break;
        }
        // An unrecognized service leaves products null, so the method returns without starting
        // payment and without calling either callback.
        if (products != null) {
            // Product parameters are set to an empty JSON object.
            products.setParameters(jsonObjectBuilder);
            final String recordId = archive.getRecordId();
            final PayParams buildPayParams = buildPayParams(recordId == null ? "" : recordId, products);

            CommonPayManager.INSTANCE.startPay((FragmentActivity)context,
                                              buildPayParams, true, null,
                                              (Function2<Integer, Intent, Unit>)(resultCode, data) ->
                                                      onPayResult(this, function0, function1, context, resultCode, data));
        }
    }

    /**
     * Pays for a contact integration package with a coupon. It builds one-product order params for
     * the archive record, attaches the coupon id and user id, creates the order through PayApi and
     * finishes in onCouponPayResult.
     */
    public final void payWithCoupon(final Context context, String archiveRecordId, CouponModel couponModel,
                                    String packageYear,
                                    final Function1<? super PayOrderModel, Unit> function1,
                                    final Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(archiveRecordId, "archiveRecordId");
        Intrinsics.checkNotNullParameter(couponModel, "couponModel");
        Intrinsics.checkNotNullParameter(packageYear, "packageYear");
        final PayParamsFactory paramsHelper = PayParamsFactory.INSTANCE;
        final PayParams orderParams = paramsHelper.createParams(archiveRecordId,
                                                                kotlin.collections.CollectionsKt.listOf(
                                                                        paramsHelper.createProduct("", "")),
                                                                "bz_zw_integration", "");

        // The product list is also sent as a JSON string built from the params' own products.
        orderParams.setProductString(JsonUtils2.toJson(orderParams.getProducts()));
        orderParams.setCouponId(couponModel.getId());
        orderParams.setUserId(AccountManager.getInstance().getUserId());

        // Loading is shown only for LoadingView contexts; onCouponPayResult hides it under the
        // same check.
        if ((context instanceof LoadingView)) {
            ((LoadingView)context).showLoading();
        }

        PayApi.createOrderWithInstallation(context, RelationPayManager.class.getSimpleName(), orderParams,
                                           payOrderModel -> onCouponPayResult(context, this, function1, function0, payOrderModel));
    }

    /**
     * Default-argument bridge: bit 4 of i drops the success callback and bit 8 drops the failure
     * callback.
     */
    public static void payWithParams$default(RelationPayManager relationPayManager,
                                             Context context,
                                             PayParams payParams,
                                             Function1 function1,
                                             Function0 function0,
                                             int i, Object obj) {
        if ((i & 4) != 0) {
            function1 = null;
        }

        if ((i & 8) != 0) {
            function0 = null;
        }

        relationPayManager.payWithParams(context, payParams, function1, function0);
    }

    /**
     * Starts payment with caller-built params. The result goes through onParamsPayResult, so a
     * success is recorded on the contact archive.
     */
    public final void payWithParams(final Context context, PayParams payParams,
                                    final Function1<? super PayOrderModel, Unit> function1,
                                    final Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(payParams, "payParams");
        CommonPayManager.INSTANCE.startPay((FragmentActivity)context, payParams, true,
                                          null,
                                          (Function2<Integer, Intent, Unit>)(resultCode, data) ->
                                                  onParamsPayResult(this, function0, function1, context, resultCode, data));
    }

    /**
     * Example archives are always unlocked. The two full-analysis services need their key in paid
     * items, and VIP doesn't count. A month service is unlocked by VIP or by params in the
     * matching month list. A year service needs params in its year list, or the unlimited key
     * together with VIP. Any other service returns false. For instance, a VIP without the
     * unlimited key asking bazi_year for "2" gets false when "2" isn't listed, but bazi_month
     * gives true.
     */
    public final boolean isServicePaid(ContactArchive archive, String service, String params) {
        Intrinsics.checkNotNullParameter( archive, "archive");
        Intrinsics.checkNotNullParameter( service, "service");
        Intrinsics.checkNotNullParameter( params, "params");
        if (archive.isExample()) {
            return true;
        }
        else {
            boolean b = VipManager.companion.getInstance().isPlatformVip();
            if (!Intrinsics.areEqual(service, "bazi_all_analysis") && !Intrinsics.areEqual(service, "ziwei_all_analysis")) {
                switch (service) {
                    case "bazi_month":
                        return b || archive.getBaZiPaidServiceItemMonthList().contains(params);
                    case "bazi_year": {
                        boolean contains = archive.getBaZiPaidServiceItemYearList().contains(params);
                        boolean unlimited = archive.getPaidServiceItems().contains("year_fortune_vip_unlimit") && b;
                        return contains || unlimited;
                    }
                    case "ziwei_year": {
                        boolean contains = archive.getZiWeiPaidServiceItemYearList().contains(params);
                        boolean unlimited = archive.getPaidServiceItems().contains("year_fortune_vip_unlimit") && b;
                        return contains || unlimited;
                    }
                    case "ziwei_month":
                        return b || archive.getZiWeiPaidServiceItemMonthList().contains(params);
                    default:
                        break;
                }

                return false;
            }
            else {
                return archive.getPaidServiceItems().contains(service);
            }
        }
    }
}
