/*
 * Runs a VIP purchase started from web content: startPay parses the JSON params, builds PayParams
 * and hands them to CommonPayManager with a result function. When that function sees a successful
 * result, it waits two seconds on the main thread, records an event and asks VipManager to grant
 * platform VIP. Once the grant callback runs, returnToVipPrivilege notifies the web page if there
 * is one, opens VipPrivilegeActivity, refreshes the order and finishes the current activity. The
 * only state is the singleton; the activity, js callback and order travel through lambdas.
 */
package app.core;

import com.google.gson.JsonObject;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.wz.platform.pay.CommonPayManager;
import com.wz.platform.vip.ui.activity.VipPayVipWebActivity;
import com.wz.platform.vip.ui.activity.VipPrivilegeActivity;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** VIP 支付流：发起会员支付，成功后回调 js 并跳转会员权益页。 */
@StabilityInferred(parameters = 1)
public final class VipPayFlow {

    public static final VipPayFlow instance = new VipPayFlow();

    private VipPayFlow() {}

    /** @param params {"pointId","priceProductId"} @param jsCallback 支付成功后回调给 js 的参数 */
    public final void startPay(final FragmentActivity activity, String params,
                               final String jsCallback) throws JSONException {
        // Throws JSONException for malformed input; optString gives an empty string for a missing
        // key, and an empty pointId matches no duration case.
        JSONObject it = new JSONObject(params);
        final String priceProductId = it.optString("priceProductId");
        String pointId = it.optString("pointId");
        PayParams payParams = buildPayParams(activity, pointId, priceProductId);
        // 支付结果回调：支付成功后延迟 2 秒处理
        Function2<Integer, Intent, Unit> onResult = (resultCode, data) -> {
            // resultCode -1 is Activity.RESULT_OK; a missing pay_status reads as 0, so only an
            // explicit status of 2 goes on, and every other result is dropped without a callback.
            if (resultCode == -1 && data != null && data.getIntExtra("pay_status", 0) == 2) {
                PayOrderModel payOrder = (PayOrderModel) JsonUtils2.fromJson(
                        data.getStringExtra("pay_order_data"), PayOrderModel.class);
                // Posted to the main looper, so onPaySuccess runs on the UI thread after a 2000 ms
                // delay, whatever thread delivered the result.
                new Handler(Looper.getMainLooper()).postDelayed(
                        () -> VipPayFlow.instance.onPaySuccess(activity, jsCallback, payOrder), 2000L);
            }
            return Unit.INSTANCE;
        };
        CommonPayManager.INSTANCE.startPay(activity, payParams, false, null, onResult);
    }

    private final void onPaySuccess(final FragmentActivity activity, final String jsCallback, final PayOrderModel payOrder) {
        EventTracker.trackEvent("v102_vip_pay_success|\u4f1a\u5458\u8d2d\u4e70\u6210\u529f");
        // returnToVipPrivilege runs only when the grant callback is invoked.
        VipManager.companion.getInstance().grantPlatformVip(() ->
                returnToVipPrivilege(activity, jsCallback, payOrder));
    }

    /** 会员开通后回 web：结束当前页并拉起 VipPrivilegeActivity。 */
    private final Unit returnToVipPrivilege(final FragmentActivity active, String jsCallback, PayOrderModel payOrder) {
        // The js callback is delivered only when the activity is the VIP web page; any other
        // activity still gets the navigation and finish below.
        final VipPayVipWebActivity web = active instanceof VipPayVipWebActivity ? (VipPayVipWebActivity) active : null;
        if (web != null) {
            web.handleVipPayStatusCallJs(true, jsCallback);
        }
        active.startActivity(new Intent(active, VipPrivilegeActivity.class));
        CommonPayManager.INSTANCE.refreshOrder(active, payOrder);
        // Finishing comes last, after the activity has served as the context for startActivity and
        // refreshOrder.
        active.finish();
        return Unit.INSTANCE;
    }

    private final PayParams buildPayParams(final Context context, String pointId, String priceProductId) {
        AppConfig inst = AppContext.companion.getInstance().getConfig();
        PayParams.Products products = new PayParams.Products();
        JsonObject builder = new JsonObject();
        products.setId(pointId);
        // The hash picks a branch and equals confirms the exact id, so only the three known ids
        // get a _duration; for example "103670027" adds 2592000, which is 30 × 86400 seconds.
        switch (pointId.hashCode()) {
            case -999112362: // 季（7776000s）
                if (pointId.equals("103670012")) builder.addProperty("_duration", 7776000);
                break;
            case -999112360: // 年（31536000s）
                if (pointId.equals("103670014")) builder.addProperty("_duration", 31536000);
                break;
            case -999112326: // 月（2592000s）
                if (pointId.equals("103670027")) builder.addProperty("_duration", 2592000);
                break;
        }
        TalvavanUserInFo userInfo = AccountManager.getInstance().getUserInfo();
        // With no logged-in user, the property is added as JSON null instead of being left out.
        builder.addProperty("user_center_id", userInfo == null ? null : userInfo.getUserCenterId());
        products.setParameters(builder);
        PayParams payParams = PayParams.genPayParams(context, inst.getAppId(), "vip", "user",
                new RecordModel(), CollectionsKt.listOf(products));
        payParams.setPriceType("vip");
        payParams.setPriceProductId(priceProductId);
        PayParamsKt.fillParams(payParams, false);
        return payParams;
    }
}
