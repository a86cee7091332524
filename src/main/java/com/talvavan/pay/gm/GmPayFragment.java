/*
 * Runs a checkout screen. It reads PayParams from the fragment arguments, loads payment channels
 * from the server, filters them by remote switches, then verifies an order or loads a pay point
 * and queries the Google product to show a price. Control moves through chained callbacks:
 * onChannelsLoaded leads to createOrder, then onOrderVerified or onPayPointLoaded, then
 * queryProducts and onProductsQueried. On confirm, the selected channel either uploads a Google
 * charge and hands off to GooglePayManager, or opens a web pay URL. Fields such as orderId, sku,
 * productId, payMark and payOrder are written by these callbacks and read by later steps.
 */
package com.talvavan.pay.gm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProductDetails;
import com.talvavan.pay.LoadStateView;
import com.talvavan.pay.PayChannelAdapter;
import com.talvavan.pay.R;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.model.ResultModel;
import com.talvavan.pay.paypal.PayPalPayHelper;
import com.lzy.okgo.utils.HttpErrorUtil;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import app.core.GooglePayCallback;
import app.core.PayApi;
import app.core.ProductDetailsMapper;
import app.core.SureCancelDialog;
import app.core.ActivityChecker;
import com.lzy.okgo.callback.StringCallback;
import app.core.LoadingDialog;
import app.core.PaymentAnalytics;
import com.google.gson.reflect.TypeToken;
import app.core.OnlineParamsManager;
import app.core.JsonUtils2;
import app.core.ToastUtils;
import kotlin.Unit;
import app.core.GooglePayManager;
import app.core.ActivityUtils;
import app.core.DeviceInfo2;
import app.core.RouterManager;

import oms.mmc.app.fragment.BaseFragment;

import org.json.JSONObject;
import com.lzy.okgo.model.Response;

/**
 * Implements GooglePayCallback so that GooglePayManager reports a Google purchase outcome through
 * onCancel, onPurchaseFail and onPurchaseSuccess. Clicks on the confirm button and the
 * customer-service link arrive through onClick.
 */
public class GmPayFragment extends BaseFragment implements View.OnClickListener, GooglePayCallback {
    private PayPalPayHelper payPalHelper;
    /**
     * Position in channelList of the chosen channel. It starts at 0, so the first channel left
     * after filtering is the default, and selectChannel ignores a tap on the index already held
     * here.
     */
    private int selectedIndex = 0;

    private LoadStateView waitStateView;
    private LoadStateView secondWaitStateView;
    private ListView channelListView;
    private TextView productNameView;
    private TextView priceFlagView;
    private TextView priceValueView;
    private TextView contactServiceView;
    private View confirmButton;
    private com.talvavan.pay.PayChannelAdapter channelAdapter;

    private Activity activity;
    private PayParams payParams;
    private PayOrderModel payOrder;
    private List<PayChannelModel> channelList;
    private ProductDetails skuDetails;
    private Purchase purchase;
    private LoadingDialog loadingDialog;

    /**
     * Product ids from the PayParams product JSON joined with '-'. Every pay event listener call
     * receives it, and it stays null when parsing yields no list.
     */
    private String productIds;
    /**
     * Set from PayParams when an existing order is verified, or from the server reply after
     * requestOrder. An empty value makes payByChannel create an order first.
     */
    private String orderId;
    /**
     * Id of the selected channel, separate from the Google sku. It is sent with the Google charge
     * upload, and onConfirmPay refuses to continue without it.
     */
    private String productId;
    /**
     * Google product id. It comes from PayParams for an existing order, or from the first iap
     * entry of type google in the pay point.
     */
    private String sku;
    /**
     * Holds the Google product name, which is shown as the product title when google_iap is
     * selected.
     */
    private String googleRawPrice;
    private String priceFlag;
    private String priceValue;
    /**
     * Mark of the selected channel. google_iap routes payment to Google billing, and any other
     * mark routes it to a web pay URL. It starts empty, so refreshPriceDisplay shows state 2 until
     * a channel is set.
     */
    private String payMark = "";
    private String payUrl;
    private String productName;
    /**
     * Price from the pay point, used for display when a non-Google channel is chosen. It stays
     * null when the pay point has no iap pay bean.
     */
    private Double amount;
    private String currency;
    /**
     * True while the web pay handler is open. finishWithStatus then adds the channel mark to a
     * successful result, and the flag is reset there and in onActivityResult.
     */
    private boolean webPayStarted = false;
    private SureCancelDialog failDialog;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!initParams()) {
            return;
        }

        initViews();
        loadChannels();

        // Registering the helper as a lifecycle observer ties it to this fragment's lifecycle
        // events.
        payPalHelper = new PayPalPayHelper(activity, 2000L, 15);
        getLifecycle().addObserver(payPalHelper);

        if (ActivityChecker.getPayEventListener() != null) {
            ActivityChecker.getPayEventListener().onPayViewCreated(productIds);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pay_fragment_gm_pay, container, false);
    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            onConfirmPay();

        } else if (v == contactServiceView) {
            ActivityChecker.getCustomerServiceHandler().openCustomerService(activity);
        }
    }

    /**
     * Handles a pay result that comes back as an activity result. A pay_status of 2 counts as
     * success, and any other value except the -1 default counts as failure. A missing extra or a
     * result that is not OK changes only the webPayStarted flag.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && data != null) {
            int payStatus = data.getIntExtra("pay_status", -1);
            if (payStatus != -1) {
                if (payStatus == 2) {
                    finishWithSuccess();

                } else {
                    onPurchaseFail("h5支付失败");
                }
            }

        }
        // Cleared on every result, so a later finish no longer tags its result with the web
        // channel mark.
        webPayStarted = false;
    }

    @Override
    public void onCancel() {
        onCancelPay();
        if (ActivityChecker.getPayEventListener() != null) {
            ActivityChecker.getPayEventListener().onPayCancel(productIds);
        }
    }

    @Override
    public void onPurchaseFail(String error) {
        showPayFailDialog(error);
        if (ActivityChecker.getPayEventListener() != null) {
            ActivityChecker.getPayEventListener().onPayError(productIds, error);
        }
    }

    @Override
    public void onPurchaseSuccess(String transactionId, Purchase purchase1, GmProductDetails productDetail) {
        purchase = purchase1;
        finishWithSuccess();

        if (ActivityChecker.getPayEventListener() != null) {
            ActivityChecker.getPayEventListener().onPaySuccess(productIds);
            ActivityChecker.getPayEventListener().onPurchased(productIds, transactionId, purchase1, productDetail);
        }

    }

    /**
     * Reads PayParams from the arguments under its fixed key. Without them the host activity is
     * finished and false stops onViewCreated. Otherwise productIds is built here, so every later
     * listener call has it.
     */
    private boolean initParams() {
        if (getArguments() != null) {
            payParams = (PayParams) getArguments().getSerializable("com_velviria_pay_intent_params");
        }
        activity = getActivity();

        if (payParams == null) {
            if (activity != null) {
                activity.finish();
            }
            return false;
        }
        buildProductIds();
        return true;
    }

    private void initViews() {
        productNameView = (TextView) findViewById2(R.id.GmPay_tvProductName);
        priceFlagView = (TextView) findViewById2(R.id.GmPay_tvPriceFlag);
        priceValueView = (TextView) findViewById2(R.id.GmPay_tvPriceValue);
        confirmButton = findViewById2(R.id.GmPay_btnConfirm);
        contactServiceView = (TextView) findViewById2(R.id.GmPay_tvGoKeFu);
        waitStateView = (LoadStateView) findViewById2(R.id.pay_list_wait);
        secondWaitStateView = (LoadStateView) findViewById2(R.id.pay_list_wait2);
        // Inflates the second state view's layout up front, before loadChannels applies a state to
        // it.
        secondWaitStateView.inflateLayout();
        channelListView = (ListView) findViewById2(R.id.Gm_pay_list_view);

        confirmButton.setOnClickListener(this);
        contactServiceView.setOnClickListener(this);

        String sourceString = contactServiceView.getText().toString();
        SpannableString spannableString = new SpannableString(sourceString);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pay_gm_pay_confirm_color));
        // Colors only the last three characters of the customer-service text. For example, a text
        // of length 10 is colored from index 7 to 10. A text shorter than three characters gives a
        // negative start, and setSpan throws.
        spannableString.setSpan(foregroundColorSpan, sourceString.length() - 3, sourceString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contactServiceView.setText(spannableString);
    }

    /**
     * Sends the same event name and content to both analytics sinks. For example, a channel named
     * PayPal gives the content 支付方式：PayPal.
     */
    private void trackPayMethod(String method) {
        String content = "支付方式：" + method;
        DeviceInfo2.onEvent(getActivity(), "v1024_pay", content);
        PaymentAnalytics.trackPaymentEvent("v1024_pay", content);
    }

    /**
     * Puts both state views into state 1 before the request. It also serves as the retry action of
     * the channel state view.
     */
    private void loadChannels() {
        showProductState(1);
        showChannelState(1);
        PayApi.getPayChannels(activity, "GmPayFragment", payParams.getAppId(), this::onChannelsLoaded);
    }

    /**
     * Ignores the answer once the activity is no longer valid. A null or empty list sets the
     * channel view to state 2 and reports failure. Otherwise an order or pay point is requested
     * only if setupChannels found a usable default channel.
     */
    private void onChannelsLoaded(@Nullable ResultModel result) {
        if (ActivityUtils.isInvalid(activity)) {
            return;
        }

        if (result == null || result.getList() == null || result.getList().isEmpty()) {
            showChannelState(2);
            onPayFailed(activity.getString(R.string.pay_gm_pay_channel_fail));
            return;
        }

        boolean success = setupChannels(result.getList());
        if (success) {
            createOrder();
        } else {
            onPayFailed(activity.getString(R.string.pay_gm_pay_channel_fail));
        }
    }

    /**
     * Filters the server list in place by the two remote switches, binds it to the list view below
     * a header, and takes the channel at selectedIndex as the default.
     */
    private boolean setupChannels(@NonNull List<PayChannelModel> channels) {
        // PayPal 通道开关
        String paypalSetting = OnlineParamsManager.getInstance().getParam("mmc_pay_paypal_setting", "");
        boolean isPaypalOpen = isChannelOpen(paypalSetting);

        // 中国信托通道开关
        String chinaTrustSetting = OnlineParamsManager.getInstance().getParam("mmc_pay_chinatrust_setting", "");
        boolean isChinaTrustOpen = isChannelOpen(chinaTrustSetting);

        // A channel matches at most one mark, so it.remove() runs at most once per next() call.
        // For example, with a paypal setting of {"isOpen":false}, every paypal_app channel is
        // dropped, while chinatrust channels follow their own switch.
        for (ListIterator<PayChannelModel> it = channels.listIterator(); it.hasNext(); ) {
            PayChannelModel channel = it.next();
            if ("paypal_app".equals(channel.getMark()) && !isPaypalOpen) {
                it.remove();
            }
            if ("chinatrust".equals(channel.getMark()) && !isChinaTrustOpen) {
                it.remove();
            }
        }

        channelList = channels;

        //设置适配器
        channelAdapter = new PayChannelAdapter(getActivity(), channelList);
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.pay_list_item_header, channelListView, false);
        // The header is added before setAdapter, the order older Android versions require for list
        // header views.
        channelListView.addHeaderView(header);
        channelListView.setAdapter(channelAdapter);
        channelListView.setOnItemClickListener(channelAdapter);

        // Later taps reach selectChannel through the adapter, which updates productId and payMark.
        channelAdapter.setOnChannelSelectedListener(this::selectChannel);
        // The first channel shown is the default selection, matching the initial selectedIndex of
        // 0. A list left empty by filtering stops the flow like a channel without an id.
        if (channelList.isEmpty()) {
            return false;
        }
        // The server's list order decides the default channel. A default with an empty id returns
        // false, so onChannelsLoaded reports the channel failure and no order is requested.
        payMark = channelList.get(selectedIndex).getMark();
        productId = channelList.get(selectedIndex).getId();
        if (TextUtils.isEmpty(productId)) {
            return false;
        } else {
            refreshPriceDisplay();
            return true;
        }
    }

    /**
     * Also the retry action of the product state view, so it can run again after a failed order or
     * product lookup.
     */
    private void createOrder() {
        // 下单：订单id或sku为空时，走支付点接口
        if (!TextUtils.isEmpty(payParams.getOrderId()) && !TextUtils.isEmpty(payParams.getSku())) {
            // The order id and sku are copied into fields only after onOrderVerified receives a
            // result.
            PayApi.getOrderPay(activity, "GmPayFragment", payParams.getOrderId(),payParams.getUserId(), this::onOrderVerified);

        } else {
            PayApi.getPoints(activity, "GmPayFragment", payParams, this::onPayPointLoaded);
        }
    }

    /**
     * Once an existing order is verified, orderId is set, so payByChannel later skips requestOrder
     * and pays against this order.
     */
    private void onOrderVerified(@Nullable PayOrderModel result) {
        if (ActivityUtils.isInvalid(activity)) {
            return;
        }

        if (result != null) {
            payOrder = result;
            orderId = payParams.getOrderId();
            sku = payParams.getSku();
            queryProducts();

        } else {
            showProductState(2);
            onPayFailed(activity.getString(R.string.pay_gm_get_order_fail));
        }
    }

    /**
     * Picks the first iap of type google and ignores any later google entries. If none is found
     * and sku was not set before, the product view shows state 2 and the pay point failure is
     * reported.
     */
    private void onPayPointLoaded(PayPointModel result) {
        if (result != null && result.getIapList() != null) {
            List<PayPointModel.IapBean> iapList = result.getIapList();
            PayPointModel.IapPayBean iapPayBean = result.getIapPayBean();

            productName = result.getName();
            if (null != iapPayBean) {
                amount = iapPayBean.getAmount();
                currency = iapPayBean.getCurrency();

            }

            for (PayPointModel.IapBean iap : iapList) {
                if ("google".equals(iap.getType())) {
                    sku = iap.getIap();
                    break;
                }
            }
        }

        if (!TextUtils.isEmpty(sku)) {
            queryProducts();
        } else {
            showProductState(2);
            onPayFailed(activity.getString(R.string.pay_gm_pay_pay_point_fail));
        }
    }

    /**
     * Queries a single product, as subs when PayParams marks a Google subscription and as inapp
     * otherwise.
     */
    private void queryProducts() {
        String param = payParams.isGoogleSub() ? "subs" : "inapp";
        GooglePayManager.getInstance().queryProductDetails(activity, Collections.singletonList(sku), param, this::onProductsQueried);
    }

    /**
     * Only the first returned detail is used. A null or empty list is reported as an order
     * failure, and the BillingResult is not read.
     */
    private void onProductsQueried(BillingResult result, List<ProductDetails> productDetailsUpLivedata) {
        if (productDetailsUpLivedata != null && productDetailsUpLivedata.size() > 0) {
            skuDetails = productDetailsUpLivedata.get(0);
            updatePrice(skuDetails);
            if (ActivityChecker.getPayEventListener() != null) {
                ActivityChecker.getPayEventListener().onProductLoaded(productIds);
            }
        } else {
            showProductState(2);
            onPayFailed(activity.getString(R.string.pay_gm_get_order_fail));
        }
    }

    /**
     * Takes the currency flag and the price in micros from GooglePayManager.getPriceInfo. For
     * example, 4990000 micros become 4.99f, which is formatted with exactly two decimals in the
     * default locale, so a comma-decimal locale shows 4,99.
     */
    private void updatePrice(@Nullable ProductDetails item) {
        if (item == null) {
            return;
        }

        googleRawPrice = item.getName();

        Pair<String, Long> pair = GooglePayManager.getPriceInfo(item);
        priceFlag = pair.first;
        long priceMicros = pair.second;
        // The cast to float keeps the fraction, which long division would drop.
        float priceFloat = (float) priceMicros / 1000000;
        NumberFormat format = NumberFormat.getInstance();
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(2);
        priceValue = format.format(priceFloat);

        refreshPriceDisplay();
    }

    /**
     * Chooses which price to show from payMark. google_iap shows the Google name, currency flag
     * and formatted price. Any other channel shows the pay point name, currency and amount, and
     * updates nothing while amount is null. Because it runs both when a channel is set and when
     * the Google price arrives, whichever comes last fills the view.
     */
    private void refreshPriceDisplay() {
        if (TextUtils.isEmpty(payMark)) {
            showProductState(2);
            return;
        }
        if (payMark.equals("google_iap")) {
            showPriceInfo(googleRawPrice, priceFlag, priceValue);
        } else {
            if (null != amount) {
                showPriceInfo(productName, currency, amount.toString());
            }
        }
    }

    /**
     * Applies a state to the product wait view over the list view, with onRetryOrder as its retry
     * action. Callers pass 1 before loading, 2 on failure and 4 once a price is shown.
     */
    private void showProductState(int type) {
        LoadStateView.applyState(channelListView, waitStateView, type, v -> onRetryOrder(v));
    }

    /**
     * Any empty part sets state 2 instead of showing a partial price.
     */
    private void showPriceInfo(String name, String flag, String value) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(flag) || TextUtils.isEmpty(value)) {
            showProductState(2);
            return;
        }

        productNameView.setText(name);
        priceFlagView.setText(flag);
        priceValueView.setText(value);
        showProductState(4);
    }

    private void onRetryOrder(View v) {
        createOrder();
    }

    /**
     * The checks run in order, so a missing channel id toasts 支付渠道获取失败 before the channel mark is
     * checked. The loading dialog is shown before any request is made.
     */
    private void onConfirmPay() {
        if (TextUtils.isEmpty(productId)) {
            ToastUtils.show(activity, "支付渠道获取失败");
            return;
        }
        if (TextUtils.isEmpty(payMark)) {
            ToastUtils.show(activity, "请选择支付方式");
            return;
        }

        if (ActivityChecker.getPayEventListener() != null) {
            ActivityChecker.getPayEventListener().onChannelSelected(productIds, "Google");
        }
        showLoading();

        // google_iap is mapped to the method name google, and other marks are passed on unchanged
        // as the web pay method.
        if (payMark.equals("google_iap")) {
            payByChannel("google");
        } else {
            payByChannel(payMark);
        }
    }

    /**
     * Both branches create an order first when orderId is empty, and onOrderCreated then continues
     * the payment by payMark. With an order in hand, Google pays through submitGooglePurchase,
     * while a web channel takes the pay URL for its method from payOrder.
     */
    private void payByChannel(String payMethod) {
        if ("google".equals(payMethod)) {
            if (TextUtils.isEmpty(orderId)) {
                requestOrder();
            } else {
                submitGooglePurchase();
            }
            return;
        }

        // 其他渠道走网页支付
        if (TextUtils.isEmpty(orderId)) {
            requestOrder();
        } else {
            if (payOrder != null) {
                payUrl = payOrder.getPayUrlByPayMethod(payMethod);
            }
            // launchPayUrl clears payUrl after each launch, so a URL is opened at most once.
            launchPayUrl();
        }
    }

    /**
     * Creates a server order from PayParams, and the answer goes to onOrderCreated.
     */
    private void requestOrder() {
        // 创建订单
        PayApi.createOrderWithInstallation(activity, "GmPayFragment", payParams, this::onOrderCreated);
    }

    /**
     * An order without an id counts as a failure. Otherwise the stored order id lets later
     * confirms skip order creation, and the payment continues on the channel chosen by payMark
     * before the listener hears of the new order.
     */
    private void onOrderCreated(@Nullable PayOrderModel result) {
        if (ActivityUtils.isInvalid(activity)) {
            return;
        }

        if (result != null) {
            payOrder = result;
            orderId = result.getOrderId();
            if (TextUtils.isEmpty(orderId)) {
                onPayFailed(activity.getString(R.string.pay_gm_request_order_fail));
                return;
            }

            if (payMark.equals("google_iap")) {
                submitGooglePurchase();

            } else {
                payUrl = payOrder.getPayUrlByPayMethod(payMark);
                launchPayUrl();
            }

            if (ActivityChecker.getPayEventListener() != null) {
                ActivityChecker.getPayEventListener().onOrderAdded(productIds);
            }

        } else {
            onPayFailed(activity.getString(R.string.pay_gm_request_order_fail));
        }
    }

    /**
     * Uploads the charge for the chosen channel id and order, then reads payment_id from the JSON
     * reply and starts the billing flow. Subscriptions use initWithDelay with the old subscription
     * sku and token, and other products use initSimple. GooglePayManager then reports back to this
     * fragment through the GooglePayCallback methods.
     */
    private void submitGooglePurchase() {
        PayApi.uploadIapCharge(activity, "google", productId, orderId, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                dismissLoading();
                String error = HttpErrorUtil.getErrorInfo(response).getMsg();
                onPayFailed(error);
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    dismissLoading();
                    String responseData = response.body();
                    JSONObject object = new JSONObject(responseData);
                    // A body that is not JSON or lacks payment_id throws JSONException, which the
                    // catch below reports as a charge failure.
                    String paymentId = object.getString("payment_id");
                    if (TextUtils.isEmpty(sku) || TextUtils.isEmpty(paymentId)) {
                        onPayFailed("sku或paymentid为空");

                    } else if (payParams.isGoogleSub()) {
                        // 订阅
                        GooglePayManager.getInstance().initWithDelay(activity,
                                orderId, sku, payParams.getOldSubSku(), payParams.getOldToken(), productId, paymentId, payParams.isSkipVerify(), GmPayFragment.this);

                    } else {
                        // 非订阅
                        GooglePayManager.getInstance().initSimple(activity, orderId, sku, productId, paymentId, payParams.isSkipVerify(), GmPayFragment.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onPayFailed(activity.getString(R.string.pay_gm_charge_fail));
                }
            }
        });
    }

    /**
     * Opens the URL only when a web pay handler is registered, with handlePayResult as its result
     * callback. The URL is cleared either way and the loading dialog is hidden, so an empty URL
     * only closes the loading dialog.
     */
    private void launchPayUrl() {
        if (!TextUtils.isEmpty(payUrl)) {
            if (RouterManager.getInstance().getWebPayHandler() != null) {
                webPayStarted = true;
                RouterManager.getInstance().getWebPayHandler().open(getActivity(), payUrl, this::handlePayResult);
            }
            payUrl = "";
        }
        dismissLoading();
    }

    private void onCancelPay() {

    }

    /**
     * Used for errors during loading and ordering. It hides the loading dialog and notifies the
     * listener, but shows no dialog and keeps the screen open.
     */
    private void onPayFailed(@NonNull String errorMessage) {
        dismissLoading();
        if (ActivityChecker.getPayEventListener() != null) {
            ActivityChecker.getPayEventListener().onPayError(productIds, errorMessage);
        }
    }

    @Nullable
    private Unit handlePayResult(@Nullable Integer status, @Nullable Intent data) {
        int result = ActivityChecker.getPayStatus(status, data);
        finishWithStatus(result);
        return null;
    }

    private void finishWithSuccess() {
        finishWithStatus(2);
    }

    /**
     * Builds the result intent for the host. For status 2 it adds the order JSON, the product JSON
     * when a one-time offer exists, the purchase JSON when a Google purchase came back, and the
     * channel mark after a web payment. The status is always added, then the result is set to
     * RESULT_OK and the activity finishes if it is still attached.
     */
    private void finishWithStatus(int status) {
        Intent intent = new Intent();
        if (status == 2) {
            intent.putExtra("pay_order_data", JsonUtils2.toJson(payOrder));
            // skuDetails is set only after a successful product query; a web pay can succeed without it.
            if (skuDetails != null && skuDetails.getOneTimePurchaseOfferDetails() != null) {
                GmProductDetails skuResult = ProductDetailsMapper.toGmProductDetails(skuDetails);
                intent.putExtra("pay_sku_data", JsonUtils2.toJson(skuResult));
            }
            if (purchase != null) {
                intent.putExtra("pay_purchase_data", JsonUtils2.toJson(purchase));
            }

            if (webPayStarted) {
                intent.putExtra("pay_web_data", payMark);
                webPayStarted = false;
            }

        }
        intent.putExtra("pay_status", status);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    /**
     * Makes a new dialog on each call and stores it in loadingDialog, so dismissLoading reaches
     * only the latest one. The user cannot cancel it.
     */
    private void showLoading() {
        if (activity != null && !activity.isFinishing()) {
            loadingDialog = new LoadingDialog(activity);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    /**
     * Does nothing when no dialog was shown or the activity is finishing. Otherwise it calls hide
     * on the dialog.
     */
    private void dismissLoading() {
        if (activity != null && !activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.hide();
        }
    }

    /**
     * Works like showProductState but on the second wait view, with a retry that reloads the
     * channel list.
     */
    private void showChannelState(int type) {
        LoadStateView.applyState(channelListView, secondWaitStateView, type, this::onRetryChannels);
    }

    private void onRetryChannels(View v) {
        loadChannels();
    }

    /**
     * Ignores a repeat of the current index. Otherwise it takes the new channel's id and mark,
     * refreshes the price for that channel, and reports the channel name to analytics and the
     * listener. The index is stored before the null check, so a null entry still becomes the
     * selection without updating productId or payMark.
     */
    private void selectChannel(int index) {
        if (index == selectedIndex) {
            return;
        }
        selectedIndex = index;

        PayChannelModel channel = channelList.get(index);
        if (channel == null) {
            return;
        }
        productId = channelList.get(selectedIndex).getId();
        payMark = channelList.get(selectedIndex).getMark();
        refreshPriceDisplay();
        trackPayMethod(channel.getName());

        if (ActivityChecker.getPayEventListener() != null) {
            // 上报所选支付方式
            ActivityChecker.getPayEventListener().onChannelSelected(productIds, channel.getName());
        }

    }

    /**
     * An empty or missing setting leaves the channel open. A JSON setting gives its isOpen value,
     * with a missing key read as false, and text that is not valid JSON closes the channel. For
     * example, "" gives true, {"isOpen":true} gives true and {} gives false.
     */
    private boolean isChannelOpen(@Nullable String setting) {
        if (!TextUtils.isEmpty(setting)) {
            try {
                JSONObject object = new JSONObject(setting);
                return object.optBoolean("isOpen");
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the dialog once and reuses it after that. It is shown only when it is not already
     * showing and the activity is not finishing, and it shows the pay_fail_tip text.
     */
    private void showPayFailDialog(String errorMessage) {
        if (failDialog != null && failDialog.isShowing()) {
            return;
        }

        if (failDialog == null) {
            failDialog = new SureCancelDialog(getActivity());
            failDialog.setContentText(R.string.pay_fail_tip);
            failDialog.setSureListener(this::onFailDialogConfirm);
            failDialog.setCancelListener(this::onFailDialogCancel);
        }

        if (activity != null && !activity.isFinishing()) {
            failDialog.show();
        }
    }

    /**
     * Confirming closes the dialog and opens customer service, while cancelling only closes it.
     */
    private void onFailDialogConfirm(View v) {
        failDialog.dismiss();
        ActivityChecker.getCustomerServiceHandler().openCustomerService(activity);
    }

    private void onFailDialogCancel(View v) {
        failDialog.dismiss();
    }

    /**
     * Parses the product JSON from PayParams into a list and joins the ids with '-'. For example,
     * ids a, b and c give a-b-c. An empty list gives an empty string, and a null list leaves
     * productIds null.
     */
    private void buildProductIds() {
        if (payParams != null) {
            // The anonymous TypeToken subclass keeps the generic element type, so the parser can
            // build Products objects.
            Type token = new TypeToken<List<PayParams.Products>>() {
            }.getType();
            List<PayParams.Products> goods = (List<PayParams.Products>) JsonUtils2.fromJsonByType(payParams.getProductString(), token);
            if (goods != null) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < goods.size(); i++) {
                    PayParams.Products product1 = goods.get(i);
                    if (i != 0) {
                        sb.append("-");
                    }
                    sb.append(product1.getId());
                }
                productIds = sb.toString();
            }
        }
    }
}
