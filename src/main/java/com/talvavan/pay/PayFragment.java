/*
 * Payment screen that loads either an existing order or a price point from the server, shows its
 * price with exchange rate, coupon and countdown adjustments, lists the usable payment channels
 * and runs the chosen channel's payment. When PayParams carries an order id that order is paid
 * directly; otherwise the first pay press creates an order, with any selected coupon, and addOrder
 * re-enters startPayment to pay it. Channel payments go through the Google billing helper, a pay
 * URL router or a server-issued charge string handed to ActivityChecker, and their outcomes come
 * back through the OnPayResultListener methods. In point mode a reported success or failure is
 * confirmed by polling the order before the activity is finished with a pay_status result or a
 * dialog is shown. State such as orderModel, pointModel, channelList, the selected coupon and
 * selectedChannelIndex is written by asynchronous server callbacks, most of which first check
 * isAdded, and read by the click handlers.
 */
package com.talvavan.pay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProductDetails;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.callback.PayInfoCallback;
import com.talvavan.pay.coupon.PayCouponActivity;
import com.talvavan.pay.model.CalraVioAdjustPriceModel;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayCallbackModel;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.model.ResultModel;
import com.lzy.okgo.utils.HttpErrorUtil;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.ListIterator;

import app.core.GooglePayCallback;
import app.core.PayApi;
import app.core.CustomerServiceHandler;
import app.core.ProductDetailsMapper;
import app.core.SureCancelDialog;
import app.core.ActivityChecker;
import com.lzy.okgo.callback.StringCallback;
import app.core.LoadingDialog;
import app.core.PaymentAnalytics;
import app.core.TypeToken;
import app.core.MmcHttp;
import app.core.OnlineParamsManager;
import app.core.JsonUtils2;
import app.core.ToastUtils;
import core.ImageLoaderManager;
import kotlin.Unit;
import app.core.GooglePayManager;
import app.core.DebugConfig;
import app.core.DeviceInfo2;
import app.core.RouterManager;
import app.core.SpanTextBuilder;
import app.core.ResultCallback4;
import app.core.OnPayResultListener;

import oms.mmc.app.fragment.BaseFragment;

import org.json.JSONObject;
import com.lzy.okgo.model.Response;

/**
 * Needs a PayParams under com_velviria_pay_intent_params in its arguments; results leave through
 * the hosting activity's setResult, and because openCouponPage starts the coupon screen from the
 * activity, request 785 reaches onActivityResult here only if that activity forwards it.
 */
public class PayFragment extends BaseFragment implements View.OnClickListener, OnPayResultListener {
    private static final String TAG = "PayFragment";
    /**
     * Both dialogs are built on first use and reused afterwards; showFailDialog dismisses a
     * showing cancel dialog before it shows itself.
     */
    private SureCancelDialog failDialog;
    private SureCancelDialog cancelDialog;
    /**
     * The fragment's own argument bundle; openCouponPage writes price, currency and rate keys into
     * it and passes the whole bundle, PayParams included, as the coupon screen's extras.
     */
    private Bundle arguments;
    private Button confirmButton;
    /**
     * Replaced by each startGoogleIap call; reportPayMessage fails purchases through it, so it has
     * to be set before any charge upload answers.
     */
    private GooglePayCallback billingHelper;
    private ImageView vipImage;
    private ImageView introducerImage;
    private View discountLayout;
    private View timeLayout;
    private TextView priceDiscountText;
    private TextView timeCountText;
    private TextView finalPriceText;
    private TextView couponText;
    private TextView priceText;
    private TextView nameText;
    private View payInfoLayout;
    private LoadStateView payInfoLoadState;
    private ListView channelListView;
    private LoadStateView channelLoadState;
    private View feedLayout;
    private View couponLayout;
    /**
     * pointModel is loaded only in point mode; orderModel is loaded up front in order mode and
     * created by addOrder in point mode, so in point mode both can be set.
     */
    private PayParams payParams;
    private PayOrderModel orderModel;
    private PayPointModel pointModel;
    private List<PayChannelModel> channelList;
    private CountDownTimer countDownTimer;
    private PayChannelAdapter channelAdapter;
    private ProductDetails productDetails;
    /**
     * Filled by the billing success callback and returned to the caller as pay_purchase_data.
     */
    private Purchase purchase;
    /**
     * Exists only when PayParams carries a PayInfoCallback; every write to it is null-guarded, and
     * that callback receives it at view creation, button press, success and destroy.
     */
    private PayCallbackModel callbackModel;
    /**
     * Shared formatter whose pattern getCurrencySymbol rewrites when currency transfer is on, so
     * 12.6 prints as "12.6" under "0.##" but as "13" after a TWD lookup switched it to "0".
     */
    DecimalFormat priceFormat = new DecimalFormat("0.##");
    /**
     * Index into channelList set by the adapter's selection listener; left at 0, the first channel
     * that survived filtering is the one paid with.
     */
    private int selectedChannelIndex = 0;
    /**
     * Runs the app-side payment SDK calls for charge-string channels and is released in onDestroy.
     */
    private ActivityChecker payHelper;
    /**
     * needRefresh makes the next onResume poll the order; launchingExternal marks a screen this
     * fragment opened itself so the following onReturnFromExternal only clears it instead of
     * requesting a refresh.
     */
    private boolean needRefresh = false;
    private boolean launchingExternal = false;
    private CouponModel couponModel;
    /**
     * Formatted saving written only by showDiscountInfo, e.g. "15" when 100 drops to 85; it goes
     * into the coupon analytics calls and must be non-empty for trackCouponEmployed to run.
     */
    private String discountAmount;
    /**
     * Coupon id the current order was created with; startPayment compares it with selectedCouponId
     * to decide whether a new order or a price adjustment is needed, and both being empty means no
     * coupon work.
     */
    private String usedCouponId = "";
    private String selectedCouponId = "";
    private String selectedCouponName;
    /**
     * Coupon code sent to the server price adjustment in order mode.
     */
    private String selectedCouponCode;
    /**
     * Dash-joined product ids from parseProductIds; stays null when the product JSON does not
     * parse and is passed as is to every pay event listener call.
     */
    private String productIds;
    /**
     * Store product id from the latest charge upload; an empty iap_product in a later response
     * leaves the earlier value in place.
     */
    private String iapProduct;
    /**
     * Created in onCreate, on the main thread, and handed to pollOrder.
     */
    private Handler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pay_main_fragment, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing PayParams finishes the activity and returns before payHelper, handler or
        // callbackModel are set up.
        arguments = getArguments();
        payParams = (PayParams) arguments.getSerializable("com_velviria_pay_intent_params");
        if (payParams == null) {
            getActivity().finish();
            return;
        }
        payHelper = new ActivityChecker();
        PaymentAnalytics.trackPaymentPageEnd();
        handler = new Handler();
        // callbackModel is only created when the caller supplied a PayInfoCallback, which is what
        // the later notify methods check.
        PayInfoCallback payInfoCallback = payParams.getPayInfoCallback();
        if (payInfoCallback != null) {
            callbackModel = new PayCallbackModel();
            callbackModel.setPayParams(payParams);
            payInfoCallback.onPayViewCreated(callbackModel);
        }
        // productIds has to be built first because the listener's onPayViewCreated receives it.
        parseProductIds();
        if (ActivityChecker.getPayEventListener() != null) {
            ActivityChecker.getPayEventListener().onPayViewCreated(productIds);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        payInfoLoadState = view.findViewById(R.id.pay_info_wait);
        payInfoLayout = view.findViewById(R.id.pay_info);
        discountLayout = view.findViewById(R.id.pay_discount_lay);
        timeLayout = view.findViewById(R.id.pay_time_lay);
        // The discount row starts hidden; showDiscountInfo and startCountdown are what make it
        // visible.
        discountLayout.setVisibility(View.GONE);
        timeCountText = view.findViewById(R.id.pay_time_count);
        priceText = view.findViewById(R.id.pay_info_price);
        nameText = view.findViewById(R.id.pay_info_name);
        priceDiscountText = view.findViewById(R.id.pay_price_discount);
        finalPriceText = view.findViewById(R.id.pay_price_final);
        channelLoadState = view.findViewById(R.id.pay_list_wait);
        channelLoadState.inflateLayout();
        channelListView = view.findViewById(R.id.pay_list_view);
        confirmButton = view.findViewById(R.id.pay_confirm_btn);
        confirmButton.setOnClickListener(this);
        vipImage = view.findViewById(R.id.pay_vip_img);
        // An online parameter can replace the VIP image, with the bundled drawable as placeholder;
        // an empty value skips the load and the laid-out image stays.
        String vipImgUrl = OnlineParamsManager.getInstance().getParamLegacy(getActivity(), "mmc_pay_vip_url", "");
        if (!TextUtils.isEmpty(vipImgUrl)) {
            ImageLoaderManager.getInstance().loadImage(getActivity(), vipImgUrl, vipImage, R.drawable.pay_vip_img);
        }
        vipImage.setOnClickListener(this);
        introducerImage = view.findViewById(R.id.pay_introducer_img);
        feedLayout = view.findViewById(R.id.pay_feed_layout);
        feedLayout.setOnClickListener(this);
        couponLayout = view.findViewById(R.id.pay_coupon_lay);
        couponText = view.findViewById(R.id.pay_coupon_text);
        couponLayout.setOnClickListener(this);
        // Hidden until loadOrderInfo decides that coupons apply to this payment.
        couponLayout.setVisibility(View.GONE);
        // Loading the order or point info also triggers the channel and coupon loads; the
        // introducer image loads on its own request.
        loadOrderInfo();
        loadIntroducerImage();
        updateVipVisibility();
        trackEnterPage();
    }

    /**
     * Routes taps on the four clickable views: confirm pays, the feed row opens customer service,
     * the coupon row opens the coupon screen and the VIP image opens the online service.
     */
    @Override
    public void onClick(View view) {
        // Channel tracking runs before startPayment, and the listener hears the selected channel
        // right after startPayment returns, while server calls it began may still be pending.
        if (view == confirmButton) {
            trackChannelClick();
            trackPayNow();
            startPayment();
            if (ActivityChecker.getPayEventListener() != null) {
                String channelName = "";
                if (channelList != null && channelList.size() > 0) {
                    PayChannelModel payChannelModel = channelList.get(selectedChannelIndex);
                    if (payChannelModel != null) {
                        channelName = payChannelModel.getName();
                    }
                }
                ActivityChecker.getPayEventListener().onChannelSelected(productIds, channelName);
            }
        } else if (view == feedLayout) {
            trackFeedClick(true);
            openCustomerService();
        } else if (view == couponLayout) {
            trackCouponClick();
            openCouponPage();
        } else if (view == vipImage) {
            trackVipClick();
            openOnlineService();
        }
    }

    /**
     * Does nothing until an order or point model has loaded and at least one channel exists, and
     * stops if the current order is already paid. In order mode an unused coupon is first applied
     * on the server and handleAdjustPrice continues. In point mode a new coupon clears the order
     * and creates one carrying the coupon id, a missing order is created, and only an existing
     * order is paid; addOrder calls back into this method, where usedCouponId now matches and
     * orderModel is set, so the second pass reaches startChannelPayment.
     */
    private void startPayment() {
        if (orderModel != null || pointModel != null) {
            if (channelList != null && channelList.size() > 0) {
                if (checkOrderPaid()) {
                    return;
                }
                if (isOrderMode()) {
                    if (!TextUtils.isEmpty(selectedCouponId) && !selectedCouponId.equals(usedCouponId)) {
                        trackCouponUse();
                        final LoadingDialog dialog = new LoadingDialog(getActivity());
                        dialog.show();
                        PayApi.getCsAdjustPrice(getActivity(), TAG, orderModel.getOrderId(), selectedCouponCode, model -> handleAdjustPrice(dialog, model));
                    } else {
                        try {
                            startChannelPayment(channelList.get(selectedChannelIndex));
                        } catch (Exception e) {
                        }
                    }
                } else if (!TextUtils.isEmpty(selectedCouponId) && !selectedCouponId.equals(usedCouponId)) {
                    // a newly chosen coupon needs a fresh order
                    usedCouponId = selectedCouponId;
                    // Clearing the order forces a new one, and setting the coupon id on payParams
                    // puts it into the parameters given to createOrderWithInstallation.
                    orderModel = null;
                    if (callbackModel != null) {
                        callbackModel.setPayOrderModel(null);
                    }
                    payParams.setCouponId(selectedCouponId);
                    trackCouponUse();
                    addOrder();
                } else if (orderModel == null) {
                    addOrder();
                } else {
                    try {
                        startChannelPayment(channelList.get(selectedChannelIndex));
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Result handler for pay URL flows: a status of 2 from getPayStatus finishes with success, any
     * other status shows the cancel dialog rather than the fail dialog, and null is returned as
     * the Unit value.
     */
    private Unit handlePayResult(Integer resultCode, Intent data) {
        int result = ActivityChecker.getPayStatus(resultCode, data);
        if (result == 2) {
            finishPaySuccess();
        } else {
            showCancelDialog();
        }
        return null;
    }

    /**
     * Maps a currency code to its display symbol and, only when transfer is on, sets priceFormat's
     * pattern first: HKD gives "HKD$", TWD gives "NT$" with whole numbers, other codes reset to
     * "0.##". After that, empty, CNY and JPY give "¥" and every other code gives "$", so USD and
     * EUR both show "$".
     */
    private String getCurrencySymbol(String currency) {
        if (payParams.isNeedTransferCurrency()) {
            priceFormat.applyPattern("0.##");
            if ("HKD".equals(currency)) {
                return "HKD$";
            } else if ("TWD".equals(currency)) {
                priceFormat.applyPattern("0");
                return "NT$";
            }
        }
        if (TextUtils.isEmpty(currency) || "CNY".equals(currency) || "JPY".equals(currency)) {
            return "¥";
        }
        return "$";
    }

    /**
     * Order mode reads the order's currency; point mode uses the exchange rate's currency when
     * transfer is on and a rate exists, else the point's own, so point mode expects pointModel to
     * be loaded.
     */
    private String getCurrency() {
        if (isOrderMode()) {
            return orderModel.getCurrency();
        } else {
            if (payParams.isNeedTransferCurrency()) {
                PayPointModel.ExchangeRateBean exchangeRate = pointModel.getExchangeRate();
                if (exchangeRate != null) {
                    return exchangeRate.getCurrency();
                } else {
                    return pointModel.getCurrency();
                }
            }
            return pointModel.getCurrency();
        }
    }

    /**
     * Only point data carries a rate, so in order mode, where pointModel is null, and whenever
     * transfer is off the rate is 1 and order amounts are shown as stored.
     */
    private float getExchangeRate() {
        if (payParams.isNeedTransferCurrency() && pointModel != null) {
            PayPointModel.ExchangeRateBean exchangeRate = pointModel.getExchangeRate();
            if (exchangeRate != null) {
                return exchangeRate.getRate();
            }
        }
        return 1f;
    }

    /**
     * Pays through the router with the order's paypal_app URL; with no order, no URL or no router
     * nothing happens.
     */
    private void startPaypalPayment() {
        if (orderModel != null) {
            String payUrl = orderModel.getPayUrlByPayMethod("paypal_app");
            startPayUrlPayment(payUrl);
        }
    }

    /**
     * These flows report through handlePayResult rather than the OnPayResultListener methods, so
     * their success finishes without polling the order.
     */
    private void startPayUrlPayment(String payUrl) {
        if (!TextUtils.isEmpty(payUrl) && RouterManager.getInstance().getPayRouter() != null) {
            RouterManager.getInstance().getPayRouter().openPayUrl(getActivity(), payUrl, (resultCode, data) -> handlePayResult(resultCode, data));
        }
    }

    private void payChinaTrust() {
        if (orderModel != null) {
            String payUrl = orderModel.getPayUrlByPayMethod("chinatrust");
            startPayUrlPayment(payUrl);
        }
    }

    /**
     * Shows a toast for an already paid order; startPayment uses the result to stop,
     * updatePriceInfo only for the toast.
     */
    private boolean checkOrderPaid() {
        if (orderModel != null && orderModel.isPay()) {
            ToastUtils.showText(getActivity(), "此订单已经支付过了，请确认");
            return true;
        } else {
            return false;
        }
    }

    /**
     * The mode comes only from a non-empty order id in PayParams, not from whether orderModel has
     * been set.
     */
    private boolean isOrderMode() {
        return !TextUtils.isEmpty(payParams.getOrderId());
    }

    /**
     * Renders name and price for whichever model arrived. An order shows its original or custom
     * amount, never struck. A point shows a custom amount if there is one; otherwise a price
     * adjustment shows the struck original plus the discount row, and without one the plain
     * original is shown and, if isDefCountdown, the fixed countdown starts. Store product details
     * show the store price behind the store's currency text.
     */
    private void updatePriceInfo(Object data) {
        checkOrderPaid();
        if (data instanceof PayOrderModel) {
            PayOrderModel model = (PayOrderModel) data;
            nameText.setText(model.getSubject());
            float originAmount = getOriginalPrice();
            // Local value that shadows the discountAmount field; that field is only written by
            // showDiscountInfo.
            float discountAmount = originAmount;
            if (hasCustomAmount()) {
                discountAmount = toLocalPrice(payParams.getCustomAmount().floatValue());
            }
            priceText.setText(buildPriceText(getCurrency(), priceFormat, discountAmount, false));
        } else if (data instanceof PayPointModel) {
            PayPointModel model = (PayPointModel) data;
            if (TextUtils.isEmpty(payParams.getSubject())) {
                nameText.setText(model.getName());
            } else {
                nameText.setText(payParams.getSubject());
            }
            if (hasCustomAmount()) {
                priceText.setText(buildPriceText(getCurrency(), priceFormat, toLocalPrice(payParams.getCustomAmount().floatValue()), false));
            } else {
                if (model.isPriceAdjustment()) {
                    priceText.setText(buildPriceText(getCurrency(), priceFormat, getOriginalPrice(), true));
                    showDiscountInfo(priceFormat, getCurrency(), getOriginalPrice(), getPayAmount(), getPriceAdjustment());
                } else {
                    priceText.setText(buildPriceText(getCurrency(), priceFormat, getOriginalPrice(), false));
                    if (payParams.isDefCountdown()) {
                        startCountdown();
                    }
                }
            }
        } else if (data instanceof ProductDetails) {
            final ProductDetails productDetails = (ProductDetails) data;
            nameText.setText(productDetails.getName());
            Pair<String, Long> pair = GooglePayManager.getPriceInfo(productDetails);
            String currency = (String) pair.first;
            Long skuPriceMicroUnits = (Long) pair.second;
            // price arrives in micro units
            float skuPrice = ((float) skuPriceMicroUnits) / 1000000;
            // Always two decimals in the default locale: 12990000 micro units become 12.99,
            // printed as "12.99" or "12,99" by locale and appended to the currency text with no
            // space.
            NumberFormat nf = NumberFormat.getInstance();
            nf.setMaximumFractionDigits(2);
            nf.setMinimumFractionDigits(2);
            String skuPriceString = nf.format(skuPrice);
            priceText.setText(currency + skuPriceString);
        }
    }

    /**
     * Builds the red, bold, 1.5x price span, adding a strikethrough when it shows an original
     * price being replaced. The symbol is looked up before formatting because that lookup may
     * change priceFormat's pattern; with transfer on, TWD and 120.6 render as "NT$121".
     */
    private SpanTextBuilder buildPriceText(String currency, DecimalFormat priceFormat, float price, boolean strikeThrough) {
        SpanTextBuilder spBuilder = new SpanTextBuilder();
        String currencySymbol = getCurrencySymbol(currency);
        String priceText = currencySymbol + priceFormat.format(price);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.pay_common_color2));
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5F);
        StrikethroughSpan strikeSpan = new StrikethroughSpan();
        if (strikeThrough) {
            spBuilder.append(priceText, redSpan, boldSpan, sizeSpan, strikeSpan);
        } else {
            spBuilder.append(priceText, redSpan, boldSpan, sizeSpan);
        }
        return spBuilder;
    }

    /**
     * Shows the discount row: an optional deadline countdown, the saving as "-" plus the
     * difference, and the final price. Amounts arrive already in display currency, so 100 and 85
     * show "-15" and store "15" in discountAmount. A null or empty timestamp hides the time row.
     */
    private void showDiscountInfo(DecimalFormat priceFormat, String currency, float originAmount, float newAmount, String timestamp) {
        discountLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(timestamp)) {
            // The deadline text is parsed with the yyyy-MM-dd HH:mm:ss pattern into milliseconds,
            // which are then compared with the current time.
            long timestampMillis = ActivityChecker.parseDateWithPattern("yyyy-MM-dd HH:mm:ss", timestamp);
            long hours = ActivityChecker.hoursUntil(timestampMillis);
            // the countdown is only shown when the offer ends within a week
            if (hours < 7 * 24) {
                timeLayout.setVisibility(View.VISIBLE);
                long currentTimeMillis = System.currentTimeMillis();
                // Only the first call creates a timer; later calls push one tick with the new
                // remaining time into the running timer, which keeps counting toward the deadline
                // it was created with.
                if (countDownTimer == null) {
                    countDownTimer = new CountDownTimer(timestampMillis - currentTimeMillis, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timeCountText.setText(ActivityChecker.formatDuration(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                            timeCountText.setText("00:00:00");
                        }
                    };
                    countDownTimer.start();
                } else {
                    countDownTimer.onTick(timestampMillis - currentTimeMillis);
                }
            } else {
                timeLayout.setVisibility(View.GONE);
            }
        } else {
            timeLayout.setVisibility(View.GONE);
        }
        String title = getString(R.string.pay_info_discount);
        SpanTextBuilder ssBuilder = new SpanTextBuilder(title);
        double d = originAmount - newAmount;
        String price = "-" + priceFormat.format(d);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(0xFF111111);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2F);
        ssBuilder.append(price, redSpan, boldSpan, sizeSpan);
        priceDiscountText.setText(ssBuilder);
        title = getString(R.string.pay_info__final_price);
        finalPriceText.setText(title + buildPriceText(currency, priceFormat, newAmount, false));
        discountAmount = priceFormat.format(d);
    }

    /**
     * Fixed 15-minute countdown, 900000 ms ticking each second, with the saving and final price
     * lines hidden; when it ends the text just reads 00:00.
     */
    private void startCountdown() {
        discountLayout.setVisibility(View.VISIBLE);
        priceDiscountText.setVisibility(View.GONE);
        finalPriceText.setVisibility(View.GONE);
        countDownTimer = new CountDownTimer(900000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeCountText.setText(ActivityChecker.formatMinutes(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                timeCountText.setText("00:00");
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MmcHttp.getInstance().cancelTag(TAG);
        payHelper.releaseSdk();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        PaymentAnalytics.trackPaymentPageStart();
        if (payParams != null) {
            PayInfoCallback payInfoCallback = payParams.getPayInfoCallback();
            if (payInfoCallback != null) {
                payInfoCallback.onPayViewDestroy(callbackModel);
            }
        }
    }

    /**
     * Applies a load state to the info area; its retry click reruns the whole order or point load.
     */
    private void showPayInfoLoadState(int loadState) {
        LoadStateView.applyState(payInfoLayout, payInfoLoadState, loadState, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadOrderInfo();
            }
        });
    }

    /**
     * Subclasses can return false so order polls run without a loading dialog; queryOrder handles
     * the null dialog.
     */
    protected boolean shouldShowLoading() {
        return true;
    }

    /**
     * Only point mode with a price adjustment has a deadline text; the null returned otherwise
     * hides the countdown in showDiscountInfo.
     */
    private String getPriceAdjustment() {
        if (!isOrderMode() && pointModel.isPriceAdjustment()) {
            return pointModel.getPriceAdjustmentE();
        }
        return null;
    }

    /**
     * Fetches the order in order mode or the price point otherwise, stores and mirrors the model,
     * loads channels and coupons and renders the price. State 1 is applied before the request, 4
     * after a non-null result and 2 after a null one. Coupons load only when PayParams enables
     * them and supplies both a user id and a coupon app id.
     */
    private void loadOrderInfo() {
        showPayInfoLoadState(1);
        final boolean shouldLoadCoupon = payParams.isUseCoupon() && !TextUtils.isEmpty(payParams.getUserId()) && !TextUtils.isEmpty(payParams.getCouponAppId());
        if (isOrderMode()) {
            PayApi.getOrderPay(getActivity(), TAG, payParams.getOrderId(), payParams.getUserId(), new ResultCallback4<PayOrderModel>() {
                @Override
                public void onResult(PayOrderModel data) {
                    if (!isAdded()) {
                        return;
                    }
                    if (data != null) {
                        orderModel = data;
                        if (callbackModel != null) {
                            callbackModel.setPayOrderModel(data);
                        }
                        // The model is stored before loadChannels so setupChannelList can
                        // price-check the WeChat channels against it.
                        loadChannels();
                        updatePriceInfo(data);
                        // In order mode coupons also require getOrderPlatformid() to return 1.
                        if (shouldLoadCoupon && payParams.getOrderPlatformid() == 1) {
                            loadCouponList();
                            couponLayout.setVisibility(View.VISIBLE);
                        } else {
                            couponLayout.setVisibility(View.GONE);
                        }
                        showPayInfoLoadState(4);
                    } else {
                        showPayInfoLoadState(2);
                    }
                }
            });
        } else {
            PayApi.getPoints(getActivity(), TAG, payParams, new ResultCallback4<PayPointModel>() {
                @Override
                public void onResult(PayPointModel data) {
                    if (!isAdded()) {
                        return;
                    }
                    if (data != null) {
                        pointModel = data;
                        if (callbackModel != null) {
                            callbackModel.setPayPointModel(data);
                        }
                        updatePriceInfo(data);
                        loadChannels();
                        if (shouldLoadCoupon) {
                            loadCouponList();
                            couponLayout.setVisibility(View.VISIBLE);
                        } else {
                            couponLayout.setVisibility(View.GONE);
                        }
                        showPayInfoLoadState(4);
                    } else {
                        showPayInfoLoadState(2);
                        if (ActivityChecker.getPayEventListener() != null) {
                            ActivityChecker.getPayEventListener().onPayError(productIds, "获取付费点信息错误，data==null");
                        }
                    }
                }
            });
        }
    }

    /**
     * A non-empty lingji user id replaces the plain user id; the flag picks one of two coupon
     * endpoints, and both hand their list to applyCouponList.
     */
    private void loadCouponList() {
        String userId = payParams.getUserId();
        if (!TextUtils.isEmpty(payParams.getLingjiUserId())) {
            userId = payParams.getLingjiUserId();
        }
        if (payParams.isUseNewCouponLogic()) {
            PayApi.getUserCoupons(getActivity(), TAG, userId, payParams.getCouponAppId(), payParams.getCouponRule(), payParams.getCouponExtend(), payParams.getCouponExtend2(), payParams.getCouponDistributionId(), payParams.getAdhibitionId(), "", list -> applyCouponList(list));
        } else {
            PayApi.getCoupons(getActivity(), TAG, userId, payParams.getCouponAppId(), payParams.getCouponRule(), payParams.getCouponExtend(), payParams.getCouponExtend2(), payParams.getCouponDistributionId(), payParams.getAdhibitionId(), "", list -> applyCouponList(list));
        }
    }

    /**
     * Auto-selects at most one coupon and previews its price; a null or empty list, or one where
     * no threshold is reached, leaves couponText and the selection unchanged.
     */
    private void applyCouponList(List<CouponModel> modelList) {
        if (!isAdded()) {
            return;
        }
        if (modelList != null && !modelList.isEmpty()) {
            // Starts from the pay amount, or the custom amount, in display currency; thresholds
            // and savings are converted with the same rate so they compare like for like.
            float amount = getPayAmount();
            if (hasCustomAmount()) {
                amount = toLocalPrice(payParams.getCustomAmount().floatValue());
            }
            // picks the first coupon whose threshold the amount reaches
            for (CouponModel model : modelList) {
                CouponModel.ScopeModel scope = model.getScope();
                float requiredAmount = toLocalPrice(scope.getAmount());
                if (requiredAmount > amount) {
                    continue;
                }
                String type = model.getType();
                float save = model.getSave();
                save = toLocalPrice(save);
                float maxSave = model.getMaxSave();
                maxSave = toLocalPrice(maxSave);
                // For random and save coupons the smaller reduction wins: amount 100, save 10,
                // maxSave 20 gives max(90, 80) = 90.
                if ("random".equals(type)) {
                    amount = Math.max(amount - save, amount - maxSave);
                } else if ("discount".equals(type)) {
                    float discount = model.getDiscount();
                    float ratio = discount == 0 ? 0 : discount / 100f;
                    float amountB = ratio * amount;
                    amount = Math.max(amountB, amount - maxSave);
                    if (amount > 0 && amount < 0.01F) {
                        amount = 0.01F;
                    }
                } else if ("save".equals(type)) {
                    amount = Math.max(amount - save, amount - maxSave);
                }
                // A coupon of any other type leaves the amount unchanged but is still selected.
                String couponName = "已选择：" + model.getName();
                couponText.setText(couponName);
                selectedCouponId = scope.getCouponId();
                selectedCouponName = model.getName();
                selectedCouponCode = model.getCode();
                // The preview compares against the original or custom amount, not the pay amount
                // the coupon was worked out from.
                float originAmount = getOriginalPrice();
                float discountAmount = originAmount;
                if (hasCustomAmount()) {
                    discountAmount = toLocalPrice(payParams.getCustomAmount().floatValue());
                }
                showDiscountInfo(priceFormat, getCurrency(), discountAmount, amount, getPriceAdjustment());
                couponModel = model;
                if (callbackModel != null) {
                    callbackModel.setCouponModel(model);
                }
                return;
            }
        }
    }

    /**
     * Continues an order-mode payment after the coupon was applied on the server. A successful
     * result with nothing left to pay replaces the order with the returned one, then finishes on a
     * paid order or shows the fail dialog; any other result pays the adjusted order through the
     * selected channel; a missing model or data shows a network error toast.
     */
    private void handleAdjustPrice(LoadingDialog dialog, CalraVioAdjustPriceModel model) {
        if (!isAdded()) {
            return;
        }
        dialog.hide();
        if (model != null && model.getData() != null) {
            CalraVioAdjustPriceModel.CalraVioAdjustPriceDataBean data = model.getData();
            PayOrderModel orderModel = null;
            // nothing left to pay once the coupon is applied
            if (data.isResult() && data.getAdjustAmount() == 0) {
                orderModel = data.getOrderInfo();
                this.orderModel = orderModel;
                if (callbackModel != null) {
                    callbackModel.setPayOrderModel(orderModel);
                }
                if (this.orderModel != null && this.orderModel.isPay()) {
                    trackPayWay(true);
                    finishPaySuccess();
                    if (couponModel != null && !TextUtils.isEmpty(discountAmount)) {
                        PaymentAnalytics.trackCouponEmployed(getActivity(), couponModel, discountAmount);
                    }
                } else {
                    trackPayWay(false);
                    showFailDialog();
                }
            } else {
                try {
                    startChannelPayment(channelList.get(selectedChannelIndex));
                } catch (Exception e) {
                }
            }
        } else {
            ToastUtils.showRes(getActivity(), R.string.pay_net_error);
        }
    }

    /**
     * Loads the introducer image without a placeholder; an empty URL leaves the view as laid out.
     */
    private void loadIntroducerImage() {
        PayApi.getIntroducerImage(getActivity(), TAG, new ResultCallback4<String>() {
            @Override
            public void onResult(String imgUrl) {
                if (!isAdded()) {
                    return;
                }
                if (!TextUtils.isEmpty(imgUrl)) {
                    ImageLoaderManager.getInstance().loadImage(getActivity(), imgUrl, introducerImage, 0);
                }
            }
        });
    }

    /**
     * A non-empty list builds the channel list and applies state 4; a null or empty one applies
     * state 2 and reports the error to the pay event listener.
     */
    private void loadChannels() {
        showChannelState(1);
        PayApi.getPayChannels(getActivity(), TAG, payParams.getAppId(), new ResultCallback4<ResultModel<PayChannelModel>>() {
            @Override
            public void onResult(ResultModel<PayChannelModel> data) {
                if (!isAdded()) {
                    return;
                }
                if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                    setupChannelList(data.getList());
                    showChannelState(4);
                } else {
                    showChannelState(2);
                    if (ActivityChecker.getPayEventListener() != null) {
                        ActivityChecker.getPayEventListener().onPayError(productIds, "获取支付渠道错误");
                    }
                }
            }
        });
    }

    /**
     * Screen started by openCouponPage; subclasses can return their own coupon activity.
     */
    protected Class<?> getCouponActivityClass() {
        return PayCouponActivity.class;
    }

    /**
     * Filters the list in place, then makes it channelList, adds a header row, attaches the
     * adapter and wires selection into selectedChannelIndex. Both WeChat channels go when WeChat
     * is not installed, and also when the online check is on and the original price exceeds the
     * converted threshold.
     */
    private void setupChannelList(List<PayChannelModel> dataList) {
        boolean wazExist = ActivityChecker.isWeChatInstalled(getActivity());
        boolean isOpen = true;
        // These defaults hold when the online setting is empty or unparsable; with a parsed
        // setting, missing keys read as false and 0 because optBoolean and optInt default to
        // those.
        int wechatTipsPrice = 3000;
        String value = OnlineParamsManager.getInstance().getParamLegacy(getActivity(), "mmc_pay_weixin_setting", "");
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONObject jsonObject = new JSONObject(value);
                isOpen = jsonObject.optBoolean("isOpen");
                wechatTipsPrice = jsonObject.optInt("price");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With the default threshold, an original price of 3500 drops wechat_app and wechat_h5
        // even with WeChat installed, while 2999 keeps them.
        ListIterator<PayChannelModel> iterator = dataList.listIterator();
        while (iterator.hasNext()) {
            PayChannelModel channelModel = iterator.next();
            if ("wechat_app".equals(channelModel.getMark()) && !wazExist) {
                iterator.remove();
                continue;
            }
            if ("wechat_h5".equals(channelModel.getMark()) && !wazExist) {
                iterator.remove();
                continue;
            }
            // WeChat channels are hidden above the configured price
            if (isOpen && getOriginalPrice() > toLocalPrice(wechatTipsPrice) && ("wechat_app".equals(channelModel.getMark()) || "wechat_h5".equals(channelModel.getMark()))) {
                iterator.remove();
            }
        }
        channelList = dataList;
        channelAdapter = new PayChannelAdapter(getActivity(), channelList);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.pay_list_item_header, channelListView, false);
        channelListView.addHeaderView(headerView);
        channelListView.setAdapter(channelAdapter);
        channelListView.setOnItemClickListener(channelAdapter);
        // The listener's position is used directly as the channelList index, and the pay event
        // listener hears the chosen channel's name.
        channelAdapter.setOnChannelSelectedListener((position) -> {
            selectedChannelIndex = position;
            PayChannelModel channelModel = channelList.get(selectedChannelIndex);
            if (channelModel == null) {
                return;
            }
            trackPaymentMethod(channelModel.getName());
            if (ActivityChecker.getPayEventListener() != null) {
                ActivityChecker.getPayEventListener().onChannelSelected(productIds, channelModel.getName());
            }
        });
    }

    /**
     * Same load states as the info area, applied to the channel list; its retry reloads only the
     * channels.
     */
    private void showChannelState(int loadState) {
        LoadStateView.applyState(channelListView, channelLoadState, loadState, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadChannels();
            }
        });
    }

    /**
     * Order amounts are used as stored and point amounts go through toLocalPrice; before the
     * relevant model loads the result is 0.
     */
    private float getOriginalPrice() {
        float originAmount = 0;
        if (isOrderMode()) {
            if (orderModel != null) {
                originAmount = orderModel.getOriginalAmount();
            }
        } else {
            if (pointModel != null) {
                originAmount = toLocalPrice(pointModel.getOriginAmount());
            }
        }
        return originAmount;
    }

    /**
     * Same rules as getOriginalPrice, applied to the amount actually due.
     */
    private float getPayAmount() {
        float amount = 0;
        if (isOrderMode()) {
            if (orderModel != null) {
                amount = orderModel.getAmount();
            }
        } else {
            if (pointModel != null) {
                amount = toLocalPrice(pointModel.getAmount());
            }
        }
        return amount;
    }

    /**
     * Converts a point-side price to display currency, e.g. 10 at rate 7.8 gives 78; with no rate
     * the price comes back unchanged.
     */
    private float toLocalPrice(float price) {
        return price * getExchangeRate();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 785 && resultCode == Activity.RESULT_OK && data != null) {
            String couponId = data.getStringExtra("KEY_COUPON_ID");
            String couponCode = data.getStringExtra("KEY_COUPON_CODE");
            String couponTitle = data.getStringExtra("KEY_COUPON_TITLE");
            float newPrice = data.getFloatExtra("KEY_PRICE", !TextUtils.isEmpty(payParams.getOrderId()) ? orderModel.getAmount() : pointModel.getAmount());
            String couponName = "已选择：" + couponTitle;
            couponText.setText(couponName);
            selectedCouponId = couponId;
            selectedCouponName = couponTitle;
            selectedCouponCode = couponCode;
            float originAmount = getOriginalPrice();
            float discountAmount = originAmount;
            if (hasCustomAmount()) {
                discountAmount = toLocalPrice(payParams.getCustomAmount().floatValue());
            }
            showDiscountInfo(priceFormat, getCurrency(), discountAmount, newPrice, getPriceAdjustment());
            String modelJson = data.getStringExtra("KEY_MODEL");
            couponModel = JsonUtils2.fromJson(modelJson, CouponModel.class);
        }
    }

    /**
     * The PayInfoCallback and pay event listener are told before the activity finishes with status
     * 2.
     */
    private void finishPaySuccess() {
        notifyPaySuccessCallback();
        finishWithResult(2);
    }

    /**
     * The activity result is always RESULT_OK; the outcome travels in pay_status. Only status 2
     * attaches the order JSON and, when present, the product details, purchase JSON and selected
     * channel mark.
     */
    private void finishWithResult(int resultCode) {
        Intent data = new Intent();
        if (resultCode == 2) {
            data.putExtra("pay_order_data", JsonUtils2.toJson(orderModel));
            if (productDetails != null && productDetails.getOneTimePurchaseOfferDetails() != null) {
                data.putExtra("pay_sku_data", JsonUtils2.toJson(ProductDetailsMapper.toGmProductDetails(productDetails)));
            }
            if (purchase != null) {
                data.putExtra("pay_purchase_data", JsonUtils2.toJson(purchase));
            }
            if (channelList != null && channelList.size() > selectedChannelIndex) {
                data.putExtra("pay_web_data", channelList.get(selectedChannelIndex).getMark());
            }
        }
        data.putExtra("pay_status", resultCode);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }

    /**
     * A null custom amount never counts, while any value other than 0.01, such as 9.9, counts in
     * every build.
     */
    private boolean hasCustomAmount() {
        if (payParams.getCustomAmount() != null) {
            // the 0.01 test amount only counts in debug builds
            if (payParams.getCustomAmount() == 0.01 && DebugConfig.debug) {
                return true;
            } else if (payParams.getCustomAmount() != 0.01) {
                return true;
            }
        }
        return false;
    }

    /**
     * A return from a screen this fragment opened, such as customer service or coupons, only
     * clears launchingExternal; any other return sets needRefresh so onResume polls the order.
     */
    public void onReturnFromExternal() {
        if (launchingExternal) {
            launchingExternal = false;
        } else {
            needRefresh = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            if (orderModel != null) {
                queryOrder();
            }
        }
    }

    @Override
    public void onPaySuccess() {
        if (ActivityChecker.isActivityGone(getActivity())) {
            return;
        }
        if (TextUtils.isEmpty(payParams.getOrderId())) {
            queryOrder();
        } else {
            trackPayWay(true);
            finishPaySuccess();
        }
    }

    @Override
    public void onPayCancel() {
        if (ActivityChecker.isActivityGone(getActivity())) {
            return;
        }
        if (ActivityChecker.getPayEventListener() != null) {
            ActivityChecker.getPayEventListener().onPayCancel(productIds);
        }
        trackPayWay(false);
        showCancelDialog();
    }

    @Override
    public void onPayFailure() {
        if (ActivityChecker.isActivityGone(getActivity())) {
            return;
        }
        if (TextUtils.isEmpty(payParams.getOrderId())) {
            queryOrder();
        } else {
            trackPayWay(false);
            showFailDialog();
        }
    }

    @Override
    public void onPayError(String error) {
        if (ActivityChecker.getPayEventListener() != null) {
            ActivityChecker.getPayEventListener().onPayError(productIds, error);
        }
    }

    /**
     * Polls the server for orderModel's order and replaces orderModel with the result, even a null
     * one. A paid order finishes with success and records coupon use when a coupon and discount
     * text exist; anything else shows the fail dialog. orderModel must be set before this is
     * called.
     */
    private void queryOrder() {
        final LoadingDialog dialog = shouldShowLoading() ? new LoadingDialog(getActivity()) : null;
        if (dialog != null) {
            dialog.show();
        }
        String userId = payParams != null ? payParams.getUserId() : "";
        PayApi.pollOrder(getActivity(), TAG, handler, orderModel.getOrderId(), userId, 0, new ResultCallback4<PayOrderModel>() {
            @Override
            public void onResult(PayOrderModel orderModel) {
                if (!isAdded()) {
                    return;
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.hide();
                }
                PayFragment.this.orderModel = orderModel;
                if (callbackModel != null) {
                    callbackModel.setPayOrderModel(orderModel);
                }
                if (orderModel != null && orderModel.isPay()) {
                    trackPayWay(true);
                    finishPaySuccess();
                    if (couponModel != null && !TextUtils.isEmpty(discountAmount)) {
                        PaymentAnalytics.trackCouponEmployed(getActivity(), couponModel, discountAmount);
                    }
                } else {
                    trackPayWay(false);
                    showFailDialog();
                }
            }
        });
    }

    /**
     * A fail dialog already showing is left alone; its confirm button leads to customer service,
     * its cancel button only closes it.
     */
    private void showFailDialog() {
        if (failDialog != null && failDialog.isShowing()) {
            return;
        }
        if (failDialog == null) {
            failDialog = new SureCancelDialog(getActivity());
            failDialog.setContentText(R.string.pay_fail_tip);
            failDialog.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    failDialog.dismiss();
                    trackFeedClick(false);
                    openCustomerService();
                }
            });
            failDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    failDialog.dismiss();
                }
            });
        }
        if (cancelDialog != null && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }
        failDialog.show();
    }

    /**
     * Built once like the fail dialog, but both buttons only dismiss it and it does not close a
     * showing fail dialog.
     */
    private void showCancelDialog() {
        if (cancelDialog != null && cancelDialog.isShowing()) {
            return;
        }
        if (cancelDialog == null) {
            cancelDialog = new SureCancelDialog(getActivity());
            cancelDialog.setContentText(R.string.pay_cancel_tip);
            cancelDialog.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelDialog.dismiss();
                }
            });
            cancelDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelDialog.dismiss();
                }
            });
        }
        cancelDialog.show();
    }

    /**
     * launchingExternal is set before leaving so the return is not taken as a payment return, even
     * when no handler is registered and nothing opens.
     */
    private void openCustomerService() {
        launchingExternal = true;
        CustomerServiceHandler customerService = ActivityChecker.getCustomerServiceHandler();
        if (customerService != null) {
            customerService.openCustomerService(getActivity());
        }
    }

    /**
     * Sends the current price, currency symbol and rate to the coupon screen. Here any non-null
     * custom amount replaces the pay amount, including 0.01 in every build, which differs from
     * hasCustomAmount. The result returns with request code 785.
     */
    protected void openCouponPage() {
        launchingExternal = true;
        float amount = getPayAmount();
        if (payParams.getCustomAmount() != null) {
            amount = toLocalPrice(payParams.getCustomAmount().floatValue());
        }
        Intent intent = new Intent(getActivity(), getCouponActivityClass());
        arguments.putFloat("KEY_PRICE", amount);
        arguments.putString("KEY_CURRENCY", getCurrencySymbol(getCurrency()));
        arguments.putFloat("KEY_RATE", getExchangeRate());
        intent.putExtras(arguments);
        getActivity().startActivityForResult(intent, 785);
    }

    private void openOnlineService() {
        launchingExternal = true;
        CustomerServiceHandler customerService = ActivityChecker.getCustomerServiceHandler();
        if (customerService != null) {
            customerService.openOnlineService(getActivity());
        }
    }

    /**
     * Dispatches on the channel mark. google_iap, paypal_app and chinatrust use their own flows;
     * any other mark first gets a charge string from the server for the current order and hands it
     * to the matching ActivityChecker method, which reports back through this fragment's listener
     * methods. An empty charge string shows a network error, and a mark with no branch does
     * nothing after the dialog closes.
     */
    private void startChannelPayment(final PayChannelModel channelModel) {
        notifyPayButtonClick();
        if ("google_iap".equals(channelModel.getMark())) {
            startGoogleIap(channelModel);
        } else if ("paypal_app".equals(channelModel.getMark())) {
            startPaypalPayment();
        } else if ("chinatrust".equals(channelModel.getMark())) {
            payChinaTrust();
        } else {
            final LoadingDialog dialog = new LoadingDialog(getActivity());
            dialog.show();
            PayApi.getPayCharge(getActivity(), TAG, getOrderIdOrEmpty(), channelModel.getId(), payParams.getAppId(), new ResultCallback4<String>() {
                @Override
                public void onResult(String payString) {
                    if (!isAdded()) {
                        return;
                    }
                    String payMark = channelModel.getMark();
                    dialog.hide();
                    if (TextUtils.isEmpty(payString)) {
                        ToastUtils.showRes(getActivity(), R.string.pay_net_error);
                        return;
                    }
                    if ("alipay_app".equals(payMark)) {
                        payHelper.payWithAlipay(getActivity(), payString, PayFragment.this);
                    } else if ("wechat_app".equals(payMark)) {
                        // These flows leave the app, so the next onResume also polls the order;
                        // alipay_app relies only on its callback.
                        needRefresh = true;
                        payHelper.payWithWeChat(getActivity(), payString, PayFragment.this);
                    } else if ("wechat_h5".equals(payMark)) {
                        needRefresh = true;
                        payHelper.payWithWeChatH5(getActivity(), payString, PayFragment.this);
                    } else if ("alipay_wap".equals(payMark)) {
                        needRefresh = true;
                        payHelper.payWithAlipayH5(getActivity(), payString, PayFragment.this);
                    } else if ("LinePay".equals(payMark)) {
                        needRefresh = true;
                        payHelper.payWithLine(getActivity(), payString, PayFragment.this);
                    }
                }
            });
        }
    }

    /**
     * Skipped when no PayInfoCallback was supplied, since callbackModel is then null.
     */
    private void notifyPayButtonClick() {
        if (payParams != null) {
            PayInfoCallback payInfoCallback = payParams.getPayInfoCallback();
            if (payInfoCallback != null && callbackModel != null) {
                payInfoCallback.onPayBtnClick(callbackModel);
            }
        }
    }

    private void notifyPaySuccessCallback() {
        if (payParams != null) {
            PayInfoCallback payInfoCallback = payParams.getPayInfoCallback();
            if (payInfoCallback != null && callbackModel != null) {
                payInfoCallback.onPaySuccess(callbackModel);
            }
        }
        if (ActivityChecker.getPayEventListener() != null) {
            ActivityChecker.getPayEventListener().onPaySuccess(productIds);
        }
    }

    /**
     * Creates the order from PayParams, including any coupon id startPayment set. On success the
     * order is stored and either finishes at once when the server already marks it paid or
     * re-enters startPayment to pay it; a null result shows a network error. The pay event
     * listener hears onOrderAdded either way.
     */
    private void addOrder() {
        DeviceInfo2.onEvent(getActivity(), "V3_Pay_AddOrder", "添加订单");
        PaymentAnalytics.trackPaymentEvent("V3_Pay_AddOrder", "添加订单");
        final LoadingDialog dialog = new LoadingDialog(getActivity());
        dialog.show();
        PayApi.createOrderWithInstallation(getActivity(), TAG, payParams, new ResultCallback4<PayOrderModel>() {
            @Override
            public void onResult(PayOrderModel data) {
                if (!isAdded()) {
                    return;
                }
                dialog.hide();
                if (ActivityChecker.getPayEventListener() != null) {
                    ActivityChecker.getPayEventListener().onOrderAdded(productIds);
                }
                if (data == null) {
                    trackAddOrderResult(false);
                    ToastUtils.showRes(getActivity(), R.string.pay_net_error);
                } else {
                    trackAddOrderResult(true);
                    orderModel = data;
                    if (callbackModel != null) {
                        callbackModel.setPayOrderModel(orderModel);
                    }
                    trackOrderSuccess();
                    if (orderModel.isPay()) {
                        finishPaySuccess();
                    } else {
                        startPayment();
                    }
                }
            }
        });
    }

    private void trackPayNow() {
        DeviceInfo2.onEvent(getActivity(), "v1024_pay_pay", "支付组件-立即支付");
        PaymentAnalytics.trackPaymentEvent("v1024_pay_pay", "支付组件-立即支付");
    }

    /**
     * The label is the channel name behind a fixed prefix, sent to both analytics sinks.
     */
    private void trackPaymentMethod(String channelName) {
        channelName = "支付方式：" + channelName;
        DeviceInfo2.onEvent(getActivity(), "v1024_pay", channelName);
        PaymentAnalytics.trackPaymentEvent("v1024_pay", channelName);
    }

    private void trackCouponClick() {
        DeviceInfo2.onEvent(getActivity(), "V3_Pay_Coupon", "点击去优惠券");
        DeviceInfo2.onEvent(getActivity(), "v1024_pay_youhuiqun", "支付组件-使用优惠券支付");
        PaymentAnalytics.trackPaymentEvent("V3_Pay_Coupon", "点击去优惠券");
        PaymentAnalytics.trackPaymentEvent("v1024_pay_youhuiqun", "支付组件-使用优惠券支付");
    }

    private void trackCouponUse() {
        String labelName = "使用" + selectedCouponName + "下单";
        DeviceInfo2.onEvent(getActivity(), "V3_Pay_Coupon", labelName);
        PaymentAnalytics.trackPaymentEvent("V3_Pay_Coupon", labelName);
    }

    /**
     * Reads the selected channel from channelList, so the list must be loaded; the redeem event
     * also reads the order's pay module.
     */
    private void trackPayWay(boolean status) {
        if (status) {
            DeviceInfo2.onEvent(getActivity(), "V3_Pay_Way", channelList.get(selectedChannelIndex).getMark());
        }
        if (orderModel != null) {
            PaymentAnalytics.trackCouponRedeem(orderModel.getOrderId(), orderModel.getSubject(), String.valueOf(orderModel.getAmount()), channelList.get(selectedChannelIndex).getMark(), status, orderModel.getPayModule().getTitle(), couponModel, discountAmount);
        }
    }

    private void trackVipClick() {
        DeviceInfo2.onEvent(getActivity(), "V3_Vip_Img", "点击去Vip介绍页");
        PaymentAnalytics.trackPaymentEvent("V3_Vip_Img", "点击去Vip介绍页");
    }

    /**
     * Skipped while no channel list is loaded; the label joins mark and name with an underscore.
     */
    private void trackChannelClick() {
        if (channelList != null && channelList.size() > 0) {
            PayChannelModel payChannelModel = channelList.get(selectedChannelIndex);
            if (payChannelModel == null) {
                return;
            }
            String labelName = payChannelModel.getMark() + "_" + payChannelModel.getName();
            DeviceInfo2.onEvent(getActivity(), "V3_Pay_Way", labelName);
            PaymentAnalytics.trackPaymentEvent("V3_Pay_Way", labelName);
        }
    }

    /**
     * true marks the bottom feed row, false the fail dialog's confirm button.
     */
    private void trackFeedClick(boolean needShare) {
        String name = needShare ? "底部文字点击" : "弹框点击";
        DeviceInfo2.onEvent(getActivity(), "V3_Pay_Feed", name);
        PaymentAnalytics.trackPaymentEvent("V3_Pay_Feed", name);
    }

    private void trackEnterPage() {
        DeviceInfo2.onEvent(getActivity(), "v1024_zhifu", "进入支付页面");
        PaymentAnalytics.trackPaymentEvent("v1024_zhifu", "进入支付页面");
    }

    private void trackAddOrderResult(boolean isSuccess) {
        String name = isSuccess ? "添加订单成功" : "添加订单失败";
        DeviceInfo2.onEvent(getActivity(), "V3_Pay_AddOrder", name);
        PaymentAnalytics.trackPaymentEvent("V3_Pay_AddOrder", name);
    }

    /**
     * Records the new order with the coupon and discount text as they stand at creation.
     */
    private void trackOrderSuccess() {
        if (orderModel != null) {
            PaymentAnalytics.trackCouponPurchase(orderModel.getOrderId(), orderModel.getSubject(), String.valueOf(orderModel.getAmount()), orderModel.getPayModule().getTitle(), couponModel, discountAmount);
        }
    }

    private void updateVipVisibility() {
        boolean visible = payParams.isShowVipIntro();
        vipImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Both modes have an order by the time startPayment requests a charge, so the empty string
     * only appears before that.
     */
    private String getOrderIdOrEmpty() {
        return orderModel == null ? "" : orderModel.getOrderId();
    }

    /**
     * Parses PayParams' product JSON as a list and joins the ids with "-": products a and b give
     * "a-b", one product gives its id alone and an empty list gives an empty string.
     */
    private void parseProductIds() {
        if (payParams != null) {
            Type type = new TypeToken<List<PayParams.Products>>() {
            }.getType();
            List<PayParams.Products> productsList = JsonUtils2.fromJsonByType(payParams.getProductString(), type);
            if (productsList != null) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < productsList.size(); i++) {
                    PayParams.Products products = productsList.get(i);
                    if (i != 0) {
                        builder.append("-");
                    }
                    builder.append(products.getId());
                }
                productIds = builder.toString();
            }
        }
    }

    /**
     * Bridges the billing callbacks to onPaySuccess, onPayCancel and onPayFailure, then asks the
     * server for the store product and payment id of the current order before GooglePayManager
     * takes over. Subscriptions use initWithDelay with the old sku and token from PayParams,
     * one-time products initSimple. orderModel must be set.
     */
    private void startGoogleIap(final PayChannelModel channelModel) {
        billingHelper = new GooglePayCallback() {
            @Override
            public void onPurchaseSuccess(String productId, Purchase purchase, GmProductDetails productDetails) {
                // Kept so finishWithResult can return it with the success result.
                PayFragment.this.purchase = purchase;
                onPaySuccess();
            }

            @Override
            public void onCancel() {
                onPayCancel();
            }

            @Override
            public void onPurchaseFail(String msg) {
                onPayFailure();
            }
        };
        final LoadingDialog dialog = new LoadingDialog(getActivity());
        dialog.show();
        // The server maps the order to a store product id and a payment id. If either is empty,
        // the flow ends through billingHelper.onPurchaseFail, which comes back as onPayFailure.
        PayApi.uploadIapCharge(getActivity(), "google", channelModel.getId(), orderModel.getOrderId(), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // getString throws on a missing key, so a body that is not JSON or lacks
                // iap_product or payment_id ends in the catch and reports the charge failure text.
                try {
                    JSONObject jsonObject = new JSONObject(response.getBody());
                    String skuId = jsonObject.getString("iap_product");
                    if (!TextUtils.isEmpty(skuId)) {
                        iapProduct = skuId;
                    }
                    String paymentId = jsonObject.getString("payment_id");
                    if (TextUtils.isEmpty(iapProduct) || TextUtils.isEmpty(paymentId)) {
                        dialog.hide();
                        reportPayMessage("sku或paymentid为空");
                        return;
                    }
                    dialog.hide();
                    if (payParams.isGoogleSub()) {
                        GooglePayManager.getInstance().initWithDelay(getActivity(), orderModel.getOrderId(), iapProduct, payParams.getOldSubSku(), payParams.getOldToken(), channelModel.getId(), paymentId, payParams.isSkipVerify(), billingHelper);
                    } else {
                        GooglePayManager.getInstance().initSimple(getActivity(), orderModel.getOrderId(), iapProduct, channelModel.getId(), paymentId, payParams.isSkipVerify(), billingHelper);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.hide();
                    reportPayMessage(getString(R.string.pay_gm_charge_fail));
                }
            }

            // HTTP errors report the request library's error message through the same failure
            // path.
            @Override
            public void onError(Response<String> response) {
                dialog.hide();
                reportPayMessage(HttpErrorUtil.getErrorInfo(response).getMsg());
            }
        });
    }

    /**
     * Fails the purchase through billingHelper, which leads to onPayFailure, and records the
     * message as an mmc_gm_pay_info event.
     */
    private void reportPayMessage(String productInfo) {
        billingHelper.onPurchaseFail(productInfo);
        DeviceInfo2.onEvent(getActivity(), "mmc_gm_pay_info", productInfo);
    }
}
