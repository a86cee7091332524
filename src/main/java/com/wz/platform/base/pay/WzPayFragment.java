/*
 * Drives a payment screen: it shows a loading view, lets a TalvavanPayHandler load pay points and
 * channels, and renders product name, prices, discounts and coupon savings as the handler reports
 * back through the listener callbacks. loadData wires the clicks and the channel list and shows
 * the loading view; onLazyLoad then creates the handler, which reads PayParams from the fragment
 * arguments and is bound to the lifecycle, so calls on the handler are null-guarded for the time
 * before it exists. Channel choice, coupon choice (through PayCouponActivity) and the pay button
 * all go through the handler. The activity is finished with a pay_status result when an order
 * turns out already paid or when the user confirms leaving.
 */
package com.wz.platform.base.pay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.talvavan.pay.TalvavanPayHandler;
import com.talvavan.pay.R;
import com.talvavan.pay.coupon.PayCouponActivity;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;
import com.wz.platform.base.databinding.FragmentCommonPayBinding;

import java.text.DecimalFormat;
import java.util.List;

import app.core.ActivityChecker;
import kotlin.jvm.internal.Intrinsics;
import app.core.JsonUtils2;
import app.core.LoadingDialog;
import app.core.MathUtils;
import app.core.PayChannelBinder;
import app.core.SureCancelDialog;
import app.core.ResourceUtils;
import app.core.SafeLet;
import kotlin.Unit;
import core.NavigationCallback;
import app.core.ViewClickUtils;
import app.core.WebNavigator;

import oms.mmc.fast.base.BaseFastFragment;
import oms.mmc.fast.multitype.ItemDecoration;
import oms.mmc.fast.multitype.RAdapter;

@StabilityInferred(parameters = 0)
public final class WzPayFragment extends BaseFastFragment<FragmentCommonPayBinding> implements TalvavanPayHandler.PayListener, TalvavanPayHandler.LoadingListener, View.OnClickListener {

    /**
     * Created in loadData; showLoading and hideLoading drive it through the SafeLet helpers, so
     * before loadData runs those calls do nothing.
     */
    private LoadingDialog loadingDialog;

    /**
     * Built once, on the first onLoadingPaySuccess, and reused by later calls.
     */
    private SureCancelDialog cancelDialog;

    /**
     * One-shot flag: after the exit confirm has been shown once, later back presses fall through
     * to the default back handling instead of showing it again.
     */
    private boolean cancelTipShown;

    /**
     * Built once, on the first onLoadingPayFailed; its sure button sends the user to customer
     * service.
     */
    private SureCancelDialog failDialog;

    /**
     * Null until onLazyLoad runs initPayHandler, which is why every click and callback path checks
     * it first.
     */
    private TalvavanPayHandler payHandler;

    private PayChannelBinder channelAdapter;

    /**
     * Filled from the fragment arguments inside createPayParams, so it stays null until the
     * handler asks for params.
     */
    private PayParams payParams;

    /**
     * Ties openCouponList to onActivityResult: only a result carrying this code is read as a
     * coupon choice.
     */
    private final int requestCode = 785;

    private final RAdapter adapter = new RAdapter();

    /**
     * Switches between the content container and the loading view. When false, the loading view
     * stays visible in its fail state, and its retry action asks the handler to load the pay
     * points again.
     */
    private void updateLoadState(boolean dataReady) {
        if (dataReady) {
            getViewBinding().CompassCommonPayLoadingView.setVisibility(View.GONE);
            getViewBinding().CompassCommonPayNsvContainer.setVisibility(View.VISIBLE);
            getViewBinding().CompassCommonPayLoadingView.hide();
        } else {
            getViewBinding().CompassCommonPayLoadingView.setVisibility(View.VISIBLE);
            getViewBinding().CompassCommonPayNsvContainer.setVisibility(View.GONE);
            getViewBinding().CompassCommonPayLoadingView.setFail(view -> {
                if (payHandler != null) {
                    payHandler.loadPayPoints();
                }
            });
        }
    }

    /**
     * Initial state set by loadData: content hidden and a spinner shown until onChannelsReady or
     * onError picks a final state.
     */
    private void showLoading2() {
        getViewBinding().CompassCommonPayLoadingView.setVisibility(View.VISIBLE);
        getViewBinding().CompassCommonPayNsvContainer.setVisibility(View.GONE);
        getViewBinding().CompassCommonPayLoadingView.showLoading();
    }

    /**
     * Shows the dialog only if both the activity and the dialog exist, the activity is not
     * finishing, the fragment is still added and the dialog is not already up. This matters
     * because the call arrives 500 ms after it was posted, when the screen may be gone.
     */
    private void showCancelDialog() {
        SafeLet.safeLet(getActivity(), cancelDialog, (act, dialog) -> {
            if (!act.isFinishing() && isAdded() && !dialog.isShowing()) {
                dialog.show();
            }
            return Unit.INSTANCE;
        });
    }

    private void showFailDialog() {
        SafeLet.safeLet(getActivity(), failDialog, (act, dialog) -> {
            if (!act.isFinishing() && isAdded() && !dialog.isShowing()) {
                dialog.show();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Returns true when it consumed the back press by showing the confirm dialog. Confirming
     * finishes the activity with pay_status 4 and RESULT_OK; cancelling only closes the dialog,
     * and the flag stays set either way.
     */
    private boolean showExitConfirm() {
        if (cancelTipShown) {
            return false;
        }
        SureCancelDialog dialog = new SureCancelDialog(_mActivity);
        dialog.setContentText(R.string.pay_user_cancel_tip);
        dialog.setSureListener(view -> {
            dialog.dismiss();
            Intent intent = new Intent();
            intent.putExtra("pay_status", 4);
            _mActivity.setResult(Activity.RESULT_OK, intent);
            _mActivity.finish();
        });
        dialog.setCancelListener(view -> dialog.dismiss());
        dialog.show();
        cancelTipShown = true;
        return true;
    }

    private void showLoadingDialog() {
        SafeLet.safeLet(getActivity(), loadingDialog, (act, dialog) -> {
            if (!act.isFinishing() && isAdded() && !dialog.isShowing()) {
                dialog.show();
            }
            return Unit.INSTANCE;
        });
    }

    private void dismissLoadingDialog() {
        SafeLet.safeLet(getActivity(), loadingDialog, (act, dialog) -> {
            // Hides only a dialog that is currently showing; the same activity and fragment checks
            // as for showing apply.
            if (!act.isFinishing() && isAdded() && dialog.isShowing()) {
                dialog.hide();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Makes the first ¥ smaller (14 dp). For "¥9.50", index 0 gets the span over [0,1). The span
     * is skipped when there is no ¥ or when the ¥ is the last character.
     */
    private SpannableString shrinkYenSymbol(String text) {
        SpannableString spannableString = new SpannableString(text);
        int index = text.indexOf("¥");
        if (index >= 0 && index + 1 < text.length()) {
            spannableString.setSpan(new AbsoluteSizeSpan(14, true), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Builds the red saving text from the float's default string form, for example 10f gives "-
     * ¥10.0". The ¥ at index 2 is sized 12 dp and the colour covers the whole string.
     */
    private SpannableString buildDiscountSpan(float discount) {
        String content = "- ¥" + discount;
        SpannableString spannableString = new SpannableString(content);
        int signIndex = content.indexOf("¥");
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), signIndex, signIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F24A3E")), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void goCustomerService() {
        WebNavigator.openCustomerService(_mActivity);
    }

    /**
     * Price handed to the coupon screen: the custom amount from PayParams if set, otherwise the
     * handler's pay amount, otherwise 0. The chosen coupon comes back through onActivityResult.
     */
    private void openCouponList() {
        float price;
        if (payParams != null && payParams.getCustomAmount() != null) {
            price = payParams.getCustomAmount();
        } else {
            if (payHandler != null) {
                price = payHandler.getPayAmount();
            } else {
                price = 0f;
            }
        }
        Intent intent = new Intent(getActivity(), PayCouponActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("com_velviria_pay_intent_params", this.payParams);
        bundle.putFloat("KEY_PRICE", price);
        bundle.putString("KEY_CURRENCY", "¥");
        intent.putExtras(bundle);
        startActivityForResult(intent, this.requestCode);
    }

    private void startPay() {
        if (payHandler != null) {
            payHandler.retryOrderSubmit();
        }
    }

    /**
     * createPayParams reads PayParams from the arguments on the handler's request and, as side
     * effects, hides the VIP guide or the coupon row. Registering the handler as a lifecycle
     * observer lets it follow the fragment's lifecycle.
     */
    private void initPayHandler() {
        payHandler = new TalvavanPayHandler(getActivity(), this) {
            @Override
            public PayParams createPayParams(PayParams payParams) {
                Bundle arguments = WzPayFragment.this.getArguments();
                WzPayFragment.this.payParams = (PayParams) (arguments != null ? arguments.getSerializable("com_velviria_pay_intent_params") : null);
                if (WzPayFragment.this.payParams != null) {
                    String productID = WzPayFragment.this.payParams.getProductString();
                    if (productID != null) {
                        // These products hide the VIP guide entry
                        if (productID.contains("103670008") || productID.contains("103670012") || productID.contains("103670014") || productID.contains("103670027")) {
                            getViewBinding().CompassCommonPayIvGuideVip.setVisibility(View.GONE);
                        }
                        // Coupon row hiding is only reached when a product string exists; params
                        // without one keep the row visible.
                        if (WzPayFragment.this.payParams != null && !WzPayFragment.this.payParams.isUseCoupon()) {
                            getViewBinding().CompassCommonPayClCouponInfo.setVisibility(View.GONE);
                        }
                    }
                }
                return WzPayFragment.this.payParams;
            }
        };
        payHandler.setLoadingListener(this);
        getLifecycle().addObserver(payHandler);
    }

    /**
     * Back arrow: if the exit confirm was not shown and the default back handling did not consume
     * the press, the activity is finished directly.
     */
    private Unit onBackClick(View it) {
        if (!onBackPressedSupport()) {
            _mActivity.finish();
        }
        return Unit.INSTANCE;
    }

    private void finishWithOrder(PayOrderModel model) {
        Intent intent = new Intent();
        // The order is serialized with JsonUtils2 so the caller receives it as a string extra
        // under pay_order_data.
        intent.putExtra("pay_order_data", JsonUtils2.toJson(model));
        // A paid order reports pay_status 2 with the order serialized as JSON, also with
        // RESULT_OK.
        intent.putExtra("pay_status", 2);
        // getActivity is checked each time because the fragment may already be detached when the
        // order callback arrives.
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Formats with two decimals, so 9.5 becomes "¥9.50". Nothing is drawn while the handler is
     * null.
     */
    private void showPayAmount(float payAmount) {
        if (payHandler != null) {
            DecimalFormat f = new DecimalFormat("0.00");
            getViewBinding().CompassCommonPayTvMainProductCurrentPrice.setText(shrinkYenSymbol("¥" + f.format(payAmount)));
        }
    }

    /**
     * Order prices come from the model itself, not from the handler. The original price is shown
     * unformatted, while the current price goes through showPayAmount.
     */
    private void bindOrderInfo(PayOrderModel model) {
        getViewBinding().CompassCommonPayTvMainProductName.setText(model.getSubject());
        getViewBinding().CompassCommonPayTvMainProductOriginPrice.setText(shrinkYenSymbol("¥" + model.getOriginalAmount()));
        showPayAmount(model.getAmount().floatValue());
        // Equal prices hide both the struck-through original price and the discount row; otherwise
        // the saving is original minus amount, for example 30 − 25 gives "- ¥5.0".
        if (Intrinsics.areEqual(model.getOriginalAmount(), model.getAmount())) {
            getViewBinding().CompassCommonPayTvMainProductOriginPrice.setVisibility(View.GONE);
            getViewBinding().CompassCommonPayClDiscountInfo.setVisibility(View.GONE);
        } else {
            getViewBinding().CompassCommonPayTvMainProductOriginPrice.setVisibility(View.VISIBLE);
            getViewBinding().CompassCommonPayClDiscountInfo.setVisibility(View.VISIBLE);
            float discount = model.getOriginalAmount() - model.getAmount().floatValue();
            getViewBinding().CompassCommonPayTvDiscountPrice.setText(buildDiscountSpan(discount));
            // The pay module name selects the discount title: "app_cs" and "new_native_zaixian"
            // get the VIP wording, and any other name, or no module, gets the generic wording.
            if (Intrinsics.areEqual("app_cs", model.getPayModule() != null ? model.getPayModule().getName() : null) || Intrinsics.areEqual("new_native_zaixian", model.getPayModule() != null ? model.getPayModule().getName() : null)) {
                getViewBinding().CompassCommonPayTvDiscountTitle.setText(ResourceUtils.getString(com.wz.platform.base.R.string.common_pay_discount_vip));
            } else {
                getViewBinding().CompassCommonPayTvDiscountTitle.setText(ResourceUtils.getString(com.wz.platform.base.R.string.common_pay_discount_tips));
            }
        }
    }

    /**
     * Point prices come from the handler's original and pay amounts. When the handler reports a
     * custom amount, the shown price prefers PayParams' custom amount and falls back to the pay
     * amount.
     */
    private void bindPointInfo(PayPointModel model) {
        getViewBinding().CompassCommonPayTvMainProductName.setText(model.getName());
        getViewBinding().CompassCommonPayTvMainProductOriginPrice.setText(shrinkYenSymbol("¥" + model.getOriginAmount()));
        if (payHandler != null) {
            if (payHandler.getOriginalAmount() == payHandler.getPayAmount()) {
                getViewBinding().CompassCommonPayClDiscountInfo.setVisibility(View.GONE);
            } else {
                getViewBinding().CompassCommonPayClDiscountInfo.setVisibility(View.VISIBLE);
                float discount = payHandler.getOriginalAmount() - payHandler.getPayAmount();
                getViewBinding().CompassCommonPayTvDiscountPrice.setText(buildDiscountSpan(discount));
            }
            // Replaces the coupon text with the empty tip when no coupon applies; otherwise the
            // text stays until onCouponSelected sets it.
            if (!payHandler.canUseCoupon()) {
                getViewBinding().CompassCommonPayTvCouponContent.setText(ResourceUtils.getString(com.wz.platform.base.R.string.common_pay_coupon_empty_tip));
            }
            if (payHandler.hasCustomAmount()) {
                showPayAmount(payParams != null && payParams.getCustomAmount() != null ? payParams.getCustomAmount() : payHandler.getPayAmount());
            } else {
                showPayAmount(payHandler.getPayAmount());
            }
            if (payHandler.getOriginalAmount() == payHandler.getPayAmount()) {
                getViewBinding().CompassCommonPayTvMainProductOriginPrice.setVisibility(View.GONE);
            } else {
                getViewBinding().CompassCommonPayTvMainProductOriginPrice.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A tap on a channel row forwards the channel to the handler. The binder is registered for
     * PayChannelModel items in the shared RAdapter, which onChannelsReady later fills.
     */
    private void initChannelList() {
        channelAdapter = new PayChannelBinder(_mActivity, it -> {
            if (payHandler != null) {
                payHandler.selectChannel(it);
            }
            return Unit.INSTANCE;
        });
        adapter.register(PayChannelModel.class, channelAdapter);
        getViewBinding().CompassCommonPayRlPayWay.setAdapter(adapter);
        getViewBinding().CompassCommonPayRlPayWay.addItemDecoration(new ItemDecoration(0, 10, 0, 10, "linear_vertical_type"));
    }

    @Override
    protected FragmentCommonPayBinding createViewBinding() {
        return FragmentCommonPayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onOrderLoaded(PayOrderModel order) {
    }

    @Override
    public void onOrderUpdated(PayOrderModel order) {
        if (order != null) {
            bindOrderInfo(order);
        }
    }

    @Override
    public void onPayStarted(String productId) {
    }

    /**
     * Only onOrderAlreadyPaid and the exit confirm set a result and finish the activity; this
     * callback changes nothing on screen.
     */
    @Override
    public void onPaySuccess(PayOrderModel order) {
    }

    @Override
    public void onOrderAlreadyPaid(PayOrderModel order) {
        if (order != null) {
            finishWithOrder(order);
        }
    }

    /**
     * The dialog is built once with both buttons only dismissing it. Showing is posted 500 ms
     * later on the main looper, and showCancelDialog re-checks the screen state at that time.
     */
    @Override
    public void onLoadingPaySuccess() {
        if (cancelDialog == null && getActivity() != null) {
            cancelDialog = new SureCancelDialog(getActivity());
            cancelDialog.setContentText(R.string.pay_cancel_tip);
            SureCancelDialog dialog = cancelDialog;
            dialog.setSureListener(view -> dialog.dismiss());
            dialog.setCancelListener(view -> dialog.dismiss());
        }
        new Handler(Looper.getMainLooper()).postDelayed(this::showCancelDialog, 500);
    }

    @Override
    public void onLoadingPayFailed() {
        // The sure button logs a feedback click with true, unlike the customer-service link, which
        // logs false, and then opens customer service.
        if (failDialog == null && getActivity() != null) {
            failDialog = new SureCancelDialog(getActivity());
            failDialog.setContentText(R.string.pay_fail_tip);
            failDialog.setSureListener(view -> {
                failDialog.dismiss();
                if (payHandler != null) {
                    payHandler.trackFeedClick(true);
                }
                goCustomerService();
            });
            failDialog.setCancelListener(view -> failDialog.dismiss());
        }
        new Handler(Looper.getMainLooper()).postDelayed(this::showFailDialog, 500);
    }

    @Override
    public void onPayFailed(PayOrderModel order) {
    }

    /**
     * Any error leaves the loading view in its fail state with a retry action; the message is not
     * shown.
     */
    @Override
    public void onError(String message) {
        updateLoadState(false);
    }

    /**
     * The first channel is marked selected in the binder before the data swap, so the first bind
     * already shows it as selected, and the handler is told about the same channel. A null or
     * empty list selects nothing, but the content is still revealed.
     */
    @Override
    public void onChannelsReady(List<PayChannelModel> channels) {
        if (channels != null) {
            if (channelAdapter != null && !channels.isEmpty()) {
                channelAdapter.setSelectedChannel(channels.get(0));
            }
            adapter.swapData(channels);
            if (payHandler != null && !channels.isEmpty()) {
                payHandler.selectChannel(channels.get(0));
            }
        }
        updateLoadState(true);
    }

    @Override
    public void onPointSelected(PayPointModel pointModel) {
        if (pointModel != null) {
            bindPointInfo(pointModel);
        }
    }

    @Override
    public void onRecommendPointReady(PayPointModel pointModel) {
    }

    @Override
    public void onCouponSelected(List<CouponModel> coupons, CouponModel selectedCoupon, float amount) {
        // With no coupon chosen, the empty tip is shown and the price is left as it was.
        if (selectedCoupon == null) {
            getViewBinding().CompassCommonPayTvCouponContent.setText(ResourceUtils.getString(com.wz.platform.base.R.string.common_pay_coupon_empty_tip));
        } else {
            float discount;
            if (Intrinsics.areEqual(selectedCoupon.getType(), "discount")) {
                if (payHandler != null) {
                    // A "discount" coupon stores the percent of the price to pay, so 80 means
                    // paying 80%. For example, an amount of 50 gives discountAmount 40, and the
                    // saving shown is 50 − 40 = 10.
                    float discountAmount = payHandler.getPayAmount() * (selectedCoupon.getDiscount() / 100f);
                    // A zero result, for example a discount value of 0, takes the other branch:
                    // the pay amount and maxSave are passed to coerceAtMost and its result is
                    // shown as the saving.
                    if (discountAmount == 0) {
                        float discount1 = payHandler.getPayAmount();
                        Number maxSave = selectedCoupon.getMaxSave();
                        discount = MathUtils.coerceAtMost(discount1, maxSave.floatValue());
                    } else {
                        discount = payHandler.getPayAmount() - discountAmount;
                    }
                } else {
                    discount = 0f;
                }
            } else {
                // Any type other than "discount" shows the coupon's fixed save value directly.
                discount = selectedCoupon.getSave();
            }
            getViewBinding().CompassCommonPayTvCouponContent.setText(buildDiscountSpan(discount));
            // The final price is the amount passed by the handler, not recomputed from the saving
            // shown above.
            showPayAmount(amount);
        }
    }

    @Override
    protected void loadData() {
        // Click handlers are wired before the handler exists; each target checks for a null
        // handler, so taps before onLazyLoad do nothing or only navigate.
        loadingDialog = new LoadingDialog(getContext());
        ViewClickUtils.setOnClickAction(getViewBinding().CompassCommonPayTopBar.getLeftContainer(), view -> onBackClick(view));
        ViewClickUtils.setOnClickListener(getViewBinding().CompassCommonPayTvGoKeFu, this);
        ViewClickUtils.setOnClickListener(getViewBinding().CompassCommonPayClCouponInfo, this);
        ViewClickUtils.setOnClickListener(getViewBinding().CompassCommonPayTvPayNow, this);
        ViewClickUtils.setOnClickListener(getViewBinding().CompassCommonPayIvGuideVip, this);
        // The original price view keeps a strike-through for its whole lifetime; bind methods only
        // toggle its visibility.
        ViewClickUtils.addStrikeThrough(getViewBinding().CompassCommonPayTvMainProductOriginPrice);
        initChannelList();
        showLoading2();
    }

    /**
     * The handler is created only on lazy load, after loadData has set up the views that the
     * handler's callbacks write to.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        initPayHandler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            CouponModel model = JsonUtils2.fromJson(data.getStringExtra("KEY_MODEL"), CouponModel.class);
            if (payHandler != null) {
                payHandler.selectCoupon(model);
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        if (!showExitConfirm()) {
            return super.onBackPressedSupport();
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        if (Intrinsics.areEqual(v, getViewBinding().CompassCommonPayTvGoKeFu)) {
            if (payHandler != null) {
                payHandler.trackFeedClick(false);
            }
            goCustomerService();
        } else if (Intrinsics.areEqual(v, getViewBinding().CompassCommonPayClCouponInfo)) {
            if (payHandler != null && payHandler.canUseCoupon()) {
                openCouponList();
            }
        } else if (Intrinsics.areEqual(v, getViewBinding().CompassCommonPayTvPayNow)) {
            startPay();
        } else if (Intrinsics.areEqual(v, getViewBinding().CompassCommonPayIvGuideVip)) {
            NavigationCallback service = ActivityChecker.getConfig();
            if (service != null) {
                service.openVip(_mActivity);
            }
        }
    }
}
