/*
 * Singleton for the VIP page. It builds payment parameters for a pay point and supplies top and
 * tool function lists whose icons depend on ziwei mode. pay hands the parameters to
 * CommonPayManager and routes the result through onPayResult. That calls the success callback at
 * once and again after a delayed VIP refresh, or calls the cancel callback. pay$default fills in a
 * cancel callback that does nothing.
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
import com.wz.platform.home.R;
import com.wz.platform.home.bean.VipPageFunctionItemBean;
import com.wz.platform.pay.CommonPayManager;

import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@StabilityInferred(parameters = 1)
public final class VipPayHelper {
    public static final VipPayHelper INSTANCE = new VipPayHelper();

    private VipPayHelper() {
    }

    /**
     * Reads an online parameter, falling back to defaultValue; it supplies the two link targets in
     * the tool list.
     */
    private final String getConfigValue(String key, String defaultValue) {
        String value = OnlineParamsManager.getInstance().getParam(key, defaultValue);
        return value;
    }

    public final PayParams createPayParams(Context context, String payPoint) {
        ProductInfo productInfo = AppContext.Companion.getInstance().getConfig().getProductInfo();
        PayParams.Products products = new PayParams.Products(payPoint);
        JsonObject jsonObjectBuilder = new JsonObject();
        TalvavanUserInFo userInfo = AccountManager.getInstance().getUserInfo();
        // The user centre id goes into the product's JSON parameters; with no user info, Gson
        // stores the property as a JSON null.
        jsonObjectBuilder.addProperty("user_center_id", userInfo != null ? userInfo.getUserCenterId() : null);
        products.setParameters(jsonObjectBuilder);
        // The product list holds only this one pay point, and a fresh RecordModel is passed.
        PayParams genPayParams = PayParams.genPayParams(context, productInfo.getPayAppId(), "vip", "user", new RecordModel(), kotlin.collections.CollectionsKt.listOf(products));
        Objects.requireNonNull(genPayParams);
        // fillParams completes the object in place, called with false, before it is returned.
        PayParamsKt.fillParams(genPayParams, false);
        return genPayParams;
    }

    /**
     * Example: in ziwei mode pickIcon(a, b) returns a, otherwise b; the ziwei resource is the
     * first argument.
     */
    public final int pickIcon(int ziweiRes, int baziRes) {
        return !AppContext.Companion.getInstance().isZiwei() ? baziRes : ziweiRes;
    }

    /**
     * Four fixed model entries: ziwei chart, bazi chart, ziwei year, bazi year. Only their icons
     * change with mode.
     */
    public final List<VipPageFunctionItemBean> getTopFunctions() {
        int title = R.string.vip_func_ziwei_mingpan;
        VipPageFunctionItemBean vipPageFunctionItemBean = new VipPageFunctionItemBean(title, pickIcon(R.drawable.vip_zw_top_analysis_ziwei, R.drawable.vip_bz_top_analysis_ziwei), "model", "ziwei_mingshu");
        return kotlin.collections.CollectionsKt.listOf(new VipPageFunctionItemBean[]{vipPageFunctionItemBean, new VipPageFunctionItemBean(R.string.vip_func_bazi_mingpan, pickIcon(R.drawable.vip_zw_top_analysis_bazi, R.drawable.vip_bz_top_analysis_bazi), "model", "bazi_mingshu"), new VipPageFunctionItemBean(R.string.vip_func_ziwei_liuyear, pickIcon(R.drawable.vip_zw_top_year_ziwei, R.drawable.vip_bz_top_year_ziwei), "model", "ziwei_fortune_year"), new VipPageFunctionItemBean(R.string.vip_func_bazi_liuyear, pickIcon(R.drawable.vip_zw_top_year_bazi, R.drawable.vip_bz_top_year_bazi), "model", "bazi_fortune_year")});
    }

    /**
     * Titles, icons and some targets depend on mode. The mingdeng entry is built first but placed
     * last in the returned list.
     */
    public final List<VipPageFunctionItemBean> getToolFunctions() {
        VipPageFunctionItemBean vipPageFunctionItemBean = new VipPageFunctionItemBean(R.string.vip_func_mingdeng, pickIcon(R.drawable.vip_zw_tools_mingdeng, R.drawable.vip_bz_tools_mingdeng), "model", "qfmd_plug");
        // Only the mingdeng entry gets setMingDeng.
        vipPageFunctionItemBean.setMingDeng(true);
        boolean ziwei = AppContext.Companion.getInstance().isZiwei();
        VipPageFunctionItemBean vipPageFunctionItemBean2 = new VipPageFunctionItemBean(ziwei ? R.string.vip_func_archive : R.string.vip_func_archive_bz, pickIcon(R.drawable.vip_zw_tools_archive, R.drawable.vip_bz_tools_archive), "model", "archive_list");
        int monthTitle = R.string.vip_func_liu_month;
        int monthIcon = pickIcon(R.drawable.vip_zw_tools_month, R.drawable.vip_bz_tools_month);
        // The month entry switches its model target between the ziwei and bazi variants; the
        // pairing entry below does the same.
        VipPageFunctionItemBean vipPageFunctionItemBean3 = new VipPageFunctionItemBean(monthTitle, monthIcon, "model", ziwei ? "ziwei_fortune_month" : "bazi_fortune_month");
        int dayTitle = R.string.vip_func_liu_day;
        int dayIcon = pickIcon(R.drawable.vip_zw_tools_daily_fortune, R.drawable.vip_bz_tools_daily_fortune);
        VipPageFunctionItemBean vipPageFunctionItemBean4 = new VipPageFunctionItemBean(dayTitle, dayIcon, "model", "fortune_daily");
        VipPageFunctionItemBean vipPageFunctionItemBean5 = new VipPageFunctionItemBean(R.string.vip_func_hepan, pickIcon(R.drawable.vip_zw_tools_hepan, R.drawable.vip_bz_tools_hepan), "model", ziwei ? "ziwei_hepan" : "bazi_hehun");
        // Link entries use the internal-url type and take their address from online params, with a
        // built-in default.
        VipPageFunctionItemBean vipPageFunctionItemBean6 = new VipPageFunctionItemBean(R.string.vip_func_guji, pickIcon(R.drawable.vip_zw_tools_guji, R.drawable.vip_bz_tools_guji), "internal-url", getConfigValue("h5_guji_book_url", "https://content.example/bazisuanming/gujift"));
        VipPageFunctionItemBean vipPageFunctionItemBean7 = new VipPageFunctionItemBean(R.string.vip_func_jieqian, pickIcon(R.drawable.vip_zw_tools_qian, R.drawable.vip_bz_tools_qian), "model", "daily_qian");
        VipPageFunctionItemBean vipPageFunctionItemBean8 = new VipPageFunctionItemBean(R.string.vip_func_zeri, pickIcon(R.drawable.vip_zw_tools_zeri, R.drawable.vip_bz_tools_zeri), "model", "huangli_zeri");
        VipPageFunctionItemBean vipPageFunctionItemBean9 = new VipPageFunctionItemBean(R.string.vip_func_caishen, pickIcon(R.drawable.vip_zw_tools_caishen, R.drawable.vip_bz_tools_caishen), "model", "ying_cai_shen");
        VipPageFunctionItemBean vipPageFunctionItemBean10 = new VipPageFunctionItemBean(R.string.vip_func_calravio, pickIcon(R.drawable.vip_zw_tools_calravio, R.drawable.vip_bz_tools_calravio), "internal-url", getConfigValue("h5_calravio_discount_collection", "https://promo.example/fengshuiluopan/collectHaiWai?channel=app_gm_111116_vip"));
        // The list order here sets the display order; the first built entry is appended at the
        // end.
        List<VipPageFunctionItemBean> functions = kotlin.collections.CollectionsKt.listOf(new VipPageFunctionItemBean[]{vipPageFunctionItemBean2, vipPageFunctionItemBean3, vipPageFunctionItemBean4, vipPageFunctionItemBean5, vipPageFunctionItemBean6, vipPageFunctionItemBean7, vipPageFunctionItemBean8, vipPageFunctionItemBean9, vipPageFunctionItemBean10, vipPageFunctionItemBean});
        return functions;
    }

    public final void pay(FragmentActivity activity, PayParams payParams, Function0<Unit> onPaySuccessCallback, Function0<Unit> cancelCallback) {
        // No user coupon is offered on a VIP purchase.
        CommonPayManager.INSTANCE.startPay(activity, payParams, false, null, (resultCode, intent) -> onPayResult(onPaySuccessCallback, cancelCallback, resultCode, intent));
    }

    private static Unit onPayResult(Function0<Unit> onPaySuccessCallback, Function0<Unit> cancelCallback, int resultCode, Intent intent) {
        // Only result code -1 (Activity.RESULT_OK) with a non-null intent is examined; any other
        // result calls neither callback.
        if (resultCode == -1 && intent != null) {
            int payStatus = intent.getIntExtra("pay_status", 0);
            // pay_status 2 runs the success path and 4 runs cancel; any other status, including a
            // missing extra read as 0, does nothing.
            if (payStatus == 2) {
                PayOrderModel orderModel = JsonUtils2.fromJson(intent.getStringExtra("pay_order_data"), PayOrderModel.class);
                // Callers see the success callback twice: once now, and once after the 2000 ms
                // delay when loadVipInfo calls back. It must therefore tolerate being called
                // again.
                onPaySuccessCallback.invoke();
                // Invoke the success callback again after a delayed status refresh
                new Handler(Looper.getMainLooper()).postDelayed(() -> VipManager.Companion.getInstance().loadVipInfo(() -> {
                    onPaySuccessCallback.invoke();
                    return Unit.INSTANCE;
                }), 2000L);
            } else if (payStatus == 4) {
                cancelCallback.invoke();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kotlin default-argument bridge: each mask bit marks a parameter left at its default, and 8
     * is the fourth parameter, cancelCallback. Example: mask 8 swaps cancelCallback for a lambda
     * returning Unit, so cancellation is ignored. No other bits are checked.
     */
    public static void pay$default(VipPayHelper helper, FragmentActivity activity, PayParams payParams, Function0 onPaySuccessCallback, Function0 cancelCallback, int mask, Object marker) {
        if ((mask & 8) != 0) {
            cancelCallback = (Function0) () -> Unit.INSTANCE;
        }

        helper.pay(activity, payParams, onPaySuccessCallback, cancelCallback);
    }
}
