/*
 * Claim form for a free goods item tied to a coupon. afterInit fills the goods name, a zero price
 * and the cover image from an online JSON config keyed by the "goodsFlag" extra, and keeps the
 * "couponCode" extra. The user picks a region in SelectAddressDialog and types a name, phone and
 * street address; confirmInput validates them before VipGoodsInfoConfirmDialog shows a summary.
 * Accepting the summary posts the claim, and either response opens the result dialog, whose close
 * callback sets the result and finishes. The region and coupon fields carry state between these
 * steps.
 */
package com.wz.platform.home.ui.activity;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.wz.platform.base.bean.CommonRespBean;
import com.wz.platform.base.ui.activity.BaseWzFastActivity;
import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.home.R;
import com.wz.platform.home.databinding.ActivityVipGoodsFetchBinding;
import com.wz.platform.home.ui.dialog.SelectAddressDialog;
import com.wz.platform.home.ui.dialog.VipGoodsFetchResultDialog;
import com.wz.platform.home.ui.dialog.VipGoodsInfoConfirmDialog;

import app.core.ApiCallback;
import app.core.StatusBarUtils;
import app.core.ApiUrls;
import app.core.AccountManager;
import app.core.StringUtils3;
import app.core.MmcHttp;
import app.core.OnlineParamsManager;
import kotlin.jvm.internal.Intrinsics;
import app.core.AppContext;
import core.ImageLoaderManager;
import app.core.ToastUtils;
import kotlin.Unit;
import app.core.HomeUrls;
import app.core.ViewClickUtils;

import org.json.JSONObject;
import com.lzy.okgo.model.Response;

@StabilityInferred(parameters = 0)
public final class VipGoodsFetchActivity extends BaseWzFastActivity<ActivityVipGoodsFetchBinding> {
    /**
     * Stays empty unless both extras are present; it is sent as coupon_id.
     */
    private String couponCode = "";
    private String goodsCoverUrl = "";
    private String goodsTitle = "";
    /**
     * Region parts, set only by a confirmed address selection; confirmInput rejects the form while
     * any of them is empty.
     */
    private String province = "";
    private String city = "";
    private String district = "";

    /**
     * Static bridge used by the anonymous HTTP callback to open the result dialog.
     */
    public static final void openResultDialog(VipGoodsFetchActivity activity, boolean success) {
        activity.showResultDialog(success);
    }

    @Override
    protected ActivityVipGoodsFetchBinding createViewBinding() {
        ActivityVipGoodsFetchBinding inflate = ActivityVipGoodsFetchBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        loadGoodsConfig();
    }

    @Override
    protected void setupViews() {
        StatusBarUtils.setup(this);
        TextView textView = getViewBinding().VipGoodsFetchEtAddress;
        Intrinsics.checkNotNullExpressionValue(textView, "VipGoodsFetchEtAddress");
        ViewClickUtils.setOnClick(textView, view -> onAddressClick(this, view));
        WzPlatformFontTextView wzPlatformFontTextView = getViewBinding().VipGoodsFetchTvConfirm;
        Intrinsics.checkNotNullExpressionValue(wzPlatformFontTextView, "VipGoodsFetchTvConfirm");
        ViewClickUtils.setOnClick(wzPlatformFontTextView, view -> onConfirmClick(this, view));
    }

    private final void showResultDialog(boolean success) {
        // The close callback does not depend on success, so both outcomes finish the activity the
        // same way once the dialog invokes it.
        new VipGoodsFetchResultDialog(this, success, () -> onResultDialogClosed(this)).toggle();
    }

    private static final Unit onResultDialogClosed(VipGoodsFetchActivity vipGoodsFetchActivity) {
        Intrinsics.checkNotNullParameter(vipGoodsFetchActivity, "this$0");
        // -1 is the value of Activity.RESULT_OK.
        vipGoodsFetchActivity.setResult(-1);
        vipGoodsFetchActivity.finish();
        return Unit.INSTANCE;
    }

    private final void loadGoodsConfig() {
        try {
            String stringExtra = getIntent().getStringExtra("goodsFlag");
            // Both extras are required; if either is missing, the method returns and leaves the
            // title, cover and coupon empty and the views unfilled.
            if (stringExtra != null) {
                String stringExtra2 = getIntent().getStringExtra("couponCode");
                if (stringExtra2 != null) {
                    this.couponCode = stringExtra2;
                    // The online parameter falls back to the built-in JSON when absent; the config
                    // maps each goods flag to an object with title and coverUrl.
                    String param = OnlineParamsManager.getInstance().getParam("vip_goods_fetch_config", "{\"wudiqian\":{\"title\":\"五帝钱\",\"coverUrl\":\"https://images.example/image/aac456ad-9ae0-4662-bde9-1da5897ce173.png\"}}");
                    Intrinsics.checkNotNull(param);
                    JSONObject configJson = StringUtils3.parseObject(param);
                    // A null parse result skips all filling.
                    if (configJson != null) {
                        // optJSONObject returns null when the flag is not in the config, and then
                        // nothing is filled.
                        JSONObject goodsJson = configJson.optJSONObject(stringExtra);
                        if (goodsJson != null) {
                            this.goodsTitle = goodsJson.optString("title");
                            getViewBinding().VipGoodsFetchTvGoodsName.setText(this.goodsTitle);
                            // The price is always shown as zero. The span makes the first
                            // character, the currency sign, half size, and flag 17 is
                            // SPAN_INCLUSIVE_EXCLUSIVE.
                            SpannableString spannableString = new SpannableString("¥ 0");
                            spannableString.setSpan(new RelativeSizeSpan(0.5f), 0, 1, 17);
                            getViewBinding().VipGoodsFetchTvGoodsPrice.setText(spannableString);
                            String optString = goodsJson.optString("coverUrl");
                            this.goodsCoverUrl = optString;
                            // Loads the cover into the image view, with the common placeholder
                            // shown until the image arrives; the URL is also kept for the confirm
                            // dialog.
                            ImageLoaderManager.getInstance().loadImage(this, optString, getViewBinding().VipGoodsFetchIvGoodsCover, com.wz.platform.base.R.drawable.base_common_place_holder);
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, checked or not, so the catch does not
            // alter failures from parsing or view updates.
            throw rethrow(throwable);
        }
    }

    private static final Unit onAddressClick(VipGoodsFetchActivity vipGoodsFetchActivity, View view) {
        Intrinsics.checkNotNullParameter(vipGoodsFetchActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "it");
        vipGoodsFetchActivity.showAddressDialog();
        return Unit.INSTANCE;
    }

    private final void showAddressDialog() {
        new SelectAddressDialog(this, (confirmed, province, city, district, street) -> onAddressSelected(this, (boolean) confirmed, province, city, district, street)).toggle();
    }

    private static final Unit onAddressSelected(VipGoodsFetchActivity vipGoodsFetchActivity, boolean confirmed, String province, String city, String district, String street) {
        Intrinsics.checkNotNullParameter(vipGoodsFetchActivity, "this$0");
        // A cancelled selection leaves the previous region and the displayed text unchanged. Nulls
        // are stored as empty strings, which confirmInput then rejects, and street is not used.
        if (confirmed) {
            vipGoodsFetchActivity.province = province == null ? "" : province;
            vipGoodsFetchActivity.city = city == null ? "" : city;
            vipGoodsFetchActivity.district = district != null ? district : "";
            // The parts are shown with spaces between them, for example "A B C"; the confirm
            // dialog instead joins the stored parts without spaces.
            vipGoodsFetchActivity.getViewBinding().VipGoodsFetchEtAddress.setText(new StringBuilder(province + " " + city + " " + district));
        }
        return Unit.INSTANCE;
    }

    private static final Unit onConfirmClick(VipGoodsFetchActivity vipGoodsFetchActivity, View view) {
        Intrinsics.checkNotNullParameter(vipGoodsFetchActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "it");
        vipGoodsFetchActivity.confirmInput();
        return Unit.INSTANCE;
    }

    private final void confirmInput() {
        // Checks run in the order name, phone, then address; only the first failure's toast shows,
        // and nothing is sent. Inputs are not trimmed, so a field holding only spaces counts as
        // filled.
        String inputName = getViewBinding().VipGoodsFetchEtName.getText().toString();
        if (inputName.length() == 0) {
            ToastUtils.show(this, R.string.goods_fetch_empty_name);
            return;
        }
        String inputPhone = getViewBinding().VipGoodsFetchEtPhone.getText().toString();
        if (inputPhone.length() == 0) {
            ToastUtils.show(this, R.string.goods_fetch_empty_phone);
            return;
        }
        String inputAddress = getViewBinding().VipGoodsFetchEtDetailAddress.getText().toString();
        // The typed street address and all three stored region parts must be non-empty.
        if (inputAddress.length() == 0 || this.province.length() == 0 || this.city.length() == 0 || this.district.length() == 0) {
            ToastUtils.show(this, R.string.goods_fetch_empty_address);
        } else {
            // The lambda captures the validated strings, so edits to the fields after validation
            // do not change what is posted on confirmation.
            new VipGoodsInfoConfirmDialog(this, this.goodsCoverUrl, this.goodsTitle, inputName, inputPhone, this.province + this.city + this.district, inputAddress, () -> onInfoConfirmed(this, inputName, inputPhone, inputAddress)).toggle();
        }
    }

    private static final Unit onInfoConfirmed(VipGoodsFetchActivity vipGoodsFetchActivity, String inputName, String inputPhone, String inputAddress) {
        Intrinsics.checkNotNullParameter(vipGoodsFetchActivity, "this$0");
        Intrinsics.checkNotNullParameter(inputName, "$inputName");
        Intrinsics.checkNotNullParameter(inputPhone, "$inputPhone");
        Intrinsics.checkNotNullParameter(inputAddress, "$inputAddress");
        vipGoodsFetchActivity.requestGoodsFetch(inputName, inputPhone, inputAddress);
        return Unit.INSTANCE;
    }

    /**
     * Builds form parameters from the inputs, the stored region and coupon, the app channel and
     * the logged-in user id. It then shows the loading indicator and posts to the goods fetch URL,
     * with headers derived from the base URL, the POST method name and that path.
     */
    private final void requestGoodsFetch(String name, String phone, String address) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("username", name, new boolean[0]);
        httpParams.put("tel", phone, new boolean[0]);
        httpParams.put("area", "1", new boolean[0]);
        httpParams.put("province", this.province, new boolean[0]);
        httpParams.put("city", this.city, new boolean[0]);
        httpParams.put("district", this.district, new boolean[0]);
        httpParams.put("address", address, new boolean[0]);
        httpParams.put("order_type", 6, new boolean[0]);
        httpParams.put("channel", AppContext.Companion.getInstance().getConfig().getChannel(), new boolean[0]);
        httpParams.put("coupon_id", this.couponCode, new boolean[0]);
        httpParams.put("userId", AccountManager.getInstance().getUserId(), new boolean[0]);
        showLoading();
        String baseUrl = ApiUrls.getApiBaseUrl();
        String method = HttpMethod.POST.toString();
        Intrinsics.checkNotNullExpressionValue(method, "toString(...)");
        HomeUrls homeUrls = HomeUrls.INSTANCE;
        // Headers are built for the same path the request posts to, so changing one URL without
        // the other would make them disagree.
        HttpHeaders headers = ApiUrls.buildHeaders(baseUrl, method, homeUrls.getGoodsFetchUrl());
        ((PostRequest) ((PostRequest) MmcHttp.post(homeUrls.getGoodsFetchUrl()).headers(headers)).params(httpParams))
                .execute(new ApiCallback<CommonRespBean<JSONObject>>() {
            @Override
            public void onSuccess(Response<CommonRespBean<JSONObject>> httpResponse) {
                VipGoodsFetchActivity.this.dismissLoading();
                boolean success = false;
                if (httpResponse != null && httpResponse.isSuccessful()) {
                    success = true;
                }
                VipGoodsFetchActivity.openResultDialog(VipGoodsFetchActivity.this, success);
            }

            @Override
            public void onError(Response<CommonRespBean<JSONObject>> httpResponse) {
                // super runs the base error handling first, and the result is then always reported
                // as failed.
                super.onError(httpResponse);
                VipGoodsFetchActivity.this.dismissLoading();
                VipGoodsFetchActivity.openResultDialog(VipGoodsFetchActivity.this, false);
            }
        });
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
