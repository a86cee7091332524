/*
 * Runs a checkout screen. It reads a payment request from the fragment arguments and checks which
 * payment SDKs can be set up. It then loads goods info from a server to fill the price views, lets
 * the user pick a pay method, and starts payment through MMCPayController, whose callbacks report
 * back here. Shared state is intentParams, which goods info, the order-id callback and the prize
 * screen all change; resultCode, which tracks progress and is handed back to the host activity;
 * and selectedIndex into onLineParamsList. onCreate must succeed and build payController before
 * onViewCreated binds views, loads the pay methods and wires the list. A pending WeChat result is
 * checked again on the next onResume.
 */
package oms.mmc.pay;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alipay.sdk.app.PayTask;
import com.velviria.base.http.HttpRequest;

import java.util.List;

import app.core.HttpCallback;
import app.core.DeviceSnUtil;
import app.core.RequestTag;
import app.core.PayEnvironment;
import app.core.DeviceKeyUtils;
import app.core.AlipayApi;
import app.core.SpStore;
import app.core.GoodsInfoLoader;
import app.core.NoNetworkDialog;
import app.core.OnlineParamsManager;
import app.core.HttpHelper;
import app.core.UnionPayHelper;
import app.core.WeChatApi;
import app.core.PayApiConfig;
import app.core.TimeUtils;
import app.core.ApiResponse;
import app.core.DebugConfig;
import app.core.ActivityUtils;
import app.core.LoadingHelper;
import app.core.PayStats;

import oms.mmc.R;
import oms.mmc.app.fragment.BaseFragment;
import oms.mmc.pay.prize.MMCPrizeActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MMCPayFragment extends BaseFragment implements MMCPayController.PayCallback, RequestTag {
    /**
     * Used both as the READ_PHONE_STATE request code and as the request code for launching the
     * prize screen; onActivityResult tells the prize result apart by result code 10001, not by
     * this value.
     */
    public static int PERMISSION_REQUEST_CODE = 10000;
    protected LoadingHelper loadingHelper;
    protected AlipayApi alipayApi;
    /**
     * 第三方微信支付api
     */
    protected WeChatApi wechatApi;
    protected UnionPayHelper unionPayApi;
    protected ListView choiceListView;
    protected TextView productNameView;
    protected TextView productNumberView;
    protected ProgressDialog progressDialog;
    /**
     * Stays null when onCreate rejects its arguments, and onViewCreated uses that to skip all
     * setup.
     */
    protected MMCPayController payController;
    protected PayChoiceAdapter choiceAdapter;
    /**
     * Index into onLineParamsList, updated by the adapter's choice callback; it starts at 0, so
     * the first listed method is used if the user never taps a row.
     */
    protected int selectedIndex = 0;
    // 为true时在onResume中检查订单结果
    protected boolean pendingCheck = false;
    protected boolean isLargeScreen = false;
    /**
     * Only the pay methods whose api object was set up in initPaySdks; order matches the list
     * rows, so selectedIndex reads it directly.
     */
    protected List<MMCPayOnLineParams> onLineParamsList;
    /**
     * Rewritten during the flow by fillPayParams, OrderIdCallback and the prize result, and
     * returned to the caller in setResultIntent.
     */
    protected PayIntentParams intentParams;
    // 支付的结果，失败1002，取消1003，成功1001，支付中1004
    protected int resultCode = 1003;
    protected View proDetailLayout;
    protected TextView debugInfoView;
    protected View loadLayout;
    protected View successLayout;
    protected TextView successProductNameView;
    protected Button payButton;
    protected TextView moneyView;
    private View moneyLayout;
    protected TextView prizeButton;

    private View moneyLayout2;
    protected TextView timeTipView;
    protected TextView countTimeView;
    protected TextView originalPriceView;
    protected TextView timeLimitPriceView;
    protected View prizeLayout;
    protected TextView couponPriceView;
    protected TextView finalPriceView;
    private CountDownTimer countDownTimer;
    /**
     * Keeps one timer per fragment even though updateProductViews runs again after retries and
     * prize picks.
     */
    private boolean countDownStarted = false;
    /**
     * Comes from the prize screen's result and is only shown on the prize button in the first
     * layout when a discount applies.
     */
    private String prizeName;

    protected void loadOnLineParams() {
        // Starts the goods request asynchronously; the pay method list below is built
        // synchronously and does not wait for it.
        requestOrderInfo();
        onLineParamsList = MMCPayOnLineParams.load(getActivity(), intentParams.payWays);
        // Methods whose api is null drop out here, so this must run after initPaySdks in onCreate
        // and before setupChoiceList wraps the list.
        onLineParamsList = MMCPayOnLineParams.filterAvailable(onLineParamsList, alipayApi, wechatApi, unionPayApi);
    }

    /**
     * 初始化列表
     */
    protected void setupChoiceList() {
        // The adapter wraps the filtered list. One PayClickListener serves both the pay and prize
        // buttons and tells them apart by view identity.
        choiceAdapter = new PayChoiceAdapter(getActivity(), onLineParamsList);
        choiceAdapter.setOnChoiceListener(new PayChoiceAdapter.OnChoiceListener() {
            @Override
            public void onChoice(int currentItem) {
                selectedIndex = currentItem;
            }
        });
        choiceListView.setOnItemClickListener(choiceAdapter);
        choiceListView.setAdapter(choiceAdapter);
        PayClickListener listener = new PayClickListener();
        payButton.setOnClickListener(listener);
        prizeButton.setOnClickListener(listener);
    }

    /**
     * 初始化在线支付的SDK，如果没有添加对应的SDK，则不对往列表中添加该支付方式
     */
    protected void initPaySdks() {
        // Each block runs only when its flag is on. The unreachable throw lets the try body throw
        // the checked ClassNotFoundException, which Java needs before it will compile the catch
        // clause. In the catch the api field is set to null and a hint is logged, and a null api
        // later removes that method from the list.
        if (intentParams.enableAlipay) {
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                // 访问SDK中的字段，确认SDK已引入
                int alipayProbe = PayTask.j;
                alipayApi = payController.initAlipay(getActivity());
            } catch (ClassNotFoundException e) {
                alipayApi = null;
                DebugConfig.warn(TAG, "没有引入支付宝支付的SDK\n" +
                        "compile 'com.alipay:msp:15.1.3:sdk'\n" +
                        "compile 'com.taobao:utdid:1.0.0'");
            }
        }

        // This block has no field probe, so only initWeChatPay itself is inside the try.
        if (intentParams.enableWeChat) {
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                wechatApi = payController.initWeChatPay(getActivity());
            } catch (ClassNotFoundException e) {
                wechatApi = null;
                DebugConfig.warn(TAG, "没有引入微信支付的SDK\n" +
                        "compile 'com.tencent:mmsdk:1.8'");
            }
        }

        if (intentParams.enableUnionPay) {
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                // 访问SDK中的字段，确认SDK已引入
                int unionPayProbe = com.unionpay.a.ai;
                unionPayApi = payController.initUnionPay(getActivity());
            } catch (ClassNotFoundException e) {
                DebugConfig.warn(TAG, "没有引入银联支付的SDK\n" +
                        "compile 'com.union:biiiling:3.3.5'");
                unionPayApi = null;
            }
        }
        // The order-id listener is set only if at least one SDK api was created; with none, no
        // order id is stored and checkWeChatOrder has nothing to check.
        if (alipayApi != null || wechatApi != null || unionPayApi != null) {
            payController.setOrderIdListener(new OrderIdCallback());
        }
    }

    /**
     * Receives each order id the controller creates. It stores the id under "last_order_id" and in
     * intentParams.orderSn, which checkWeChatOrder needs. The type argument is ignored.
     */
    public class OrderIdCallback implements MMCPayController.OrderIdListener {

        @Override
        public void saveOrderId(String orderId, int type) {
            SpStore.putString(getActivity(), "last_order_id", orderId);
            intentParams.orderSn = orderId;
        }
    }

    protected void finishWithResult() {
        // The result must be set before finish so the caller receives it.
        setResultIntent();
        finishActivity();
    }


    public boolean handleBackPressed() {
        // Publishes the current resultCode, which is 1003 unless a pay flow moved it, and returns
        // false, so this fragment consumes nothing itself.
        setResultIntent();
        return false;
    }

    public void setPendingCheck() {
        // Makes the next onResume run checkPendingOrder, which clears the flag again, so each call
        // triggers at most one check.
        pendingCheck = true;
    }

    public void restoreFromBundle(Bundle saveInstance) {
        // Replaces intentParams with the copy onSaveInstanceState stored under the same key.
        intentParams = saveInstance.getParcelable("com_velviria_pay_intent_params");
    }

    protected void checkPendingOrder() {
        // Cleared first so repeated resumes do not recheck. Only a selected WeChat row (type "2")
        // with resultCode 1004 triggers the check. For example, a selected Alipay row, or WeChat
        // after a cancel (1003), does nothing.
        pendingCheck = false;
        if (onLineParamsList != null && onLineParamsList.size() > 0) {
            boolean isWeChat = "2".equals(onLineParamsList.get(selectedIndex).type);
            if (isWeChat && resultCode == 1004) {
                checkWeChatOrder();
            }
        }
    }

    /**
     * 设置返回结果
     */
    protected void setResultIntent() {
        // The returned bundle carries intentParams, including orderSn and prizeId set during the
        // flow. A detached fragment sets no result.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("com_velviria_pay_intent_params", intentParams);
        intent.putExtras(bundle);
        if (getActivity() != null) {
            getActivity().setResult(resultCode, intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode1, Intent data) {
        // 10001 is the prize screen's result. The chosen prize id and name are stored and the
        // goods info is requested again, so the discounted price can be shown. Every other result
        // goes to the controller.
        if (resultCode1 == 10001) {
            intentParams.prizeId = data.getStringExtra("prize");
            prizeName = data.getStringExtra("prize_name");
            requestOrderInfo();
        } else {
            payController.onActivityResult(requestCode, resultCode1, data);
        }

    }

    protected void requestOrderInfo() {
        boolean debug = DebugConfig.debug;
        boolean isTestHost = PayApiConfig.isTestMode();
        // The banner appears when either logging debug or the test host is on; bindViews hides it
        // by default.
        if (debug || isTestHost) {
            debugInfoView.setVisibility(View.VISIBLE);
            String tip = "当前支付接口:" + (isTestHost ? "测试接口" : "正式接口");
            String tip2 = "当前应用Log状态L.debug:" + (debug ? "true" : "false");
            debugInfoView.setText("此调试信息在正式环境会自动隐藏\n" + tip + "\n" + tip2);

        }
        // Shows the caller's name at once; updateProductViews overwrites it when the server
        // replies.
        if (!TextUtils.isEmpty(intentParams.productName)) {
            final String proName = getString(R.string.com_velviria_pay_act_product_name) + intentParams.productName;
            productNameView.setText(proName);
        }
        final ProgressDialog loadingDialog = loadingHelper.showDialog(R.string.com_velviria_pay_order_info_request);
        String goodUrl = PayApiConfig.getGoodInfoUrl();
        // Online orders use a different goods URL; the same test decides whether fillPayParams
        // runs.
        if (PayIntentParams.isOnlineOrder(intentParams)) {
            goodUrl = PayApiConfig.getOnlineGoodInfoUrl();
        }
        GoodsInfoLoader.load(getActivity(), goodUrl, intentParams, new GoodsInfoLoader.Callback() {
            @Override
            public void onSuccess(GoodsInfoLoader.GoodsInfo result) {
                // If the activity is finishing, both callbacks return before touching views, and
                // the dialog is not dismissed.
                if (ActivityUtils.isFinishing(getActivity())) return;
                loadingHelper.dismiss(loadingDialog);
                updateProductViews(result);
            }

            @Override
            public void onFailure(String error) {
                if (ActivityUtils.isFinishing(getActivity())) return;
                loadingHelper.dismiss(loadingDialog);
                // The retry view reruns all of requestOrderInfo, so a retry shows a new loading
                // dialog and makes a new request.
                retryRequestOrderInfo();
                Toast.makeText(getActivity(), R.string.com_velviria_pay_retry_message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void retryRequestOrderInfo() {
        loadingHelper.showLoadError(new LoadingHelper.RetryListener() {

            @Override
            public void onRetry() {
                requestOrderInfo();
            }
        });
    }

    private void updateProductViews(GoodsInfoLoader.GoodsInfo result) {
        // For online orders the server's ids and name are copied into intentParams before any view
        // is filled.
        if (PayIntentParams.isOnlineOrder(intentParams)) {
            fillPayParams(result);
        }
        // 有原价时使用第二种布局
        int priceType = TextUtils.isEmpty(intentParams.originalPrice) ? 1 : 2;

        final String proName = getString(R.string.com_velviria_pay_act_product_name);
        final String proNum = getString(R.string.com_velviria_pay_act_product_num);
        final String proMoney = getString(R.string.com_velviria_pay_act_product_money);
        String pro_name;
        if (priceType == 2) {
            moneyLayout2.setVisibility(View.VISIBLE);
            pro_name = proName;
            if (intentParams.useCustomName) {
                pro_name += intentParams.productName;
            } else {
                pro_name += result.productName;
            }
            productNameView.setText(pro_name);
            if (TextUtils.isEmpty(intentParams.couponPrice)) {
                prizeLayout.setVisibility(View.GONE);
            } else {
                prizeLayout.setVisibility(View.VISIBLE);
                couponPriceView.setText(intentParams.couponPrice);
            }
            String str = getString(R.string.com_velviria_pay_act_original_price, intentParams.originalPrice);
            originalPriceView.setText(str);
            // setFlags replaces all paint flags, so only strike-through and anti-alias remain.
            originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            if ("0".equals(intentParams.originalPrice)) {
                // INVISIBLE hides the price but keeps its space in the layout.
                originalPriceView.setVisibility(View.INVISIBLE);
            }
            str = getString(R.string.com_velviria_pay_act_time_limit_price, result.price);
            timeLimitPriceView.setText(Html.fromHtml(str));
            // The discount price is used only when the server sent one and a prize is chosen.
            // Example: price "30" with discountPrice "20" and a prizeId gives "20"; without a
            // prizeId it gives "30".
            String tmpFinalPrice = (!TextUtils.isEmpty(result.discountPrice) && !TextUtils.isEmpty(intentParams.prizeId)) ?
                    result.discountPrice : result.price;
            str = getString(R.string.com_velviria_pay_act_final_price, tmpFinalPrice);
            finalPriceView.setText(Html.fromHtml(str));
            OnlineParamsManager onlineParamsManager = OnlineParamsManager.getInstance();
            // Boolean.parseBoolean is true only for "true", ignoring case, so the default keeps
            // the countdown visible and any other remote value hides it. Hiding does not stop the
            // timer.
            if (!Boolean.parseBoolean(onlineParamsManager.getParam("show_mmc_pay_count_time", "true"))) {
                timeTipView.setVisibility(View.INVISIBLE);
                countTimeView.setVisibility(View.INVISIBLE);
            }
            if (!countDownStarted) {
                countDownStarted = true;
                String minuteStr = onlineParamsManager.getParam("mmc_pay_count_time", "15");
                minuteStr = minuteStr.trim();
                // The remote minute count is trimmed and parsed. Example: "15" gives 15 * 60 *
                // 1000 = 900000 ms, ticking once per second.
                int minute = Integer.parseInt(minuteStr);
                final int max = minute * 60 * 1000;
                countDownTimer = new CountDownTimer(max, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Despite the local name, this is whole seconds left. Example: 899500 ms
                        // gives 899, which TimeUtils.formatSeconds turns into text.
                        int minute = (int) (millisUntilFinished / 1000);
                        String text = TimeUtils.formatSeconds(minute);
                        countTimeView.setText(text);
                    }

                    @Override
                    public void onFinish() {
                        // Expiry only sets this text; prices and payment are unaffected.
                        countTimeView.setText("00:00");
                    }
                };
                countDownTimer.start();
            }

        } else {
            moneyLayout.setVisibility(View.VISIBLE);
            pro_name = proName;
            if (intentParams.useCustomName) {
                pro_name += intentParams.productName;
            } else {
                pro_name += result.productName;
            }
            productNameView.setText(pro_name);
            final String pro_num = proNum + result.productNum;
            productNumberView.setText(pro_num);
            // hidePrice removes the money line entirely; the product name and number still show.
            if (intentParams.hidePrice) {
                moneyView.setVisibility(View.GONE);
            } else {
                SpannableStringBuilder text = new SpannableStringBuilder(proMoney);
                // 设置金额
                if (!TextUtils.isEmpty(result.discountPrice) && !TextUtils.isEmpty(intentParams.prizeId)) {
                    ActivityUtils.appendSpans(text, result.price, new StrikethroughSpan());
                    text.append("    ");
                    ActivityUtils.appendSpans(text, result.discountPrice, new ForegroundColorSpan(0xFFFF6900), new AbsoluteSizeSpan(25, true));
                    if (!TextUtils.isEmpty(prizeName)) {
                        prizeButton.setText("已选择：" + prizeName);
                        prizeButton.setTextColor(0xFFFF6900);
                    }
                } else {
                    ActivityUtils.appendSpans(text, result.price, new ForegroundColorSpan(0xFFFF6900), new AbsoluteSizeSpan(25, true));
                }
                moneyView.setText(text);
            }
        }
    }

    private void fillPayParams(GoodsInfoLoader.GoodsInfo result) {
        // Later pay and order-check requests read these fields, so they must be set before the pay
        // button is used.
        intentParams.serviceId = result.serviceId;
        intentParams.productCode = result.productCode;
        intentParams.productName = result.productName;
        // A serviceContent passed in by the caller is kept; one is built only when it is missing.
        if (intentParams.serviceContent == null) {
            String mSignContent = "";
            JSONObject obj = new JSONObject();
            try {
                obj.put("product_id", intentParams.productId);
                obj.put("server_id", intentParams.serviceId);
                obj.put("online_server_id", intentParams.onlineServerId);
                obj.put("online_order_id", intentParams.onlineOrderId);
            } catch (JSONException ex) {
                // On an exception the fields added so far are still serialized below.
                ex.printStackTrace();
            }
            mSignContent = obj.toString();

            intentParams.serviceContent = new MMCPayController.ServiceContent(1, mSignContent);
        }
    }

    /**
     * 点击支付条目
     */
    protected void onPayItemClicked() {
        // Dispatches on the row's type string: "2", "3" and "4" pick WeChat, UnionPay and GMPAY,
        // and any other value falls through to Alipay.
        MMCPayOnLineParams item = onLineParamsList.get(selectedIndex);
        if (DebugConfig.debug) {
            Toast.makeText(getActivity(), item.name, Toast.LENGTH_SHORT).show();
        }
        if (item.type.equals("2")) { //微信支付
            if (wechatApi != null) {
                startWeChatPay();
            }
        } else if (item.type.equals("3")) { //银联支付
            if (unionPayApi != null) {
                try {
                    // The permission is asked for only when requestPhoneState is set and the
                    // permission is not granted. The early return skips showLoading, and payment
                    // resumes in onPermissionResult. If the check throws, the code goes on to pay.
                    if (intentParams.requestPhoneState && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST_CODE);
                        return;
                    }
                } catch (Exception e) {
                    // 权限检查失败时直接支付
                }
                startUnionPay();
            }
        } else if (item.type.equals("4")) { // GMPAY
            startGmPay();
        } else { // 支付宝支付
            if (alipayApi != null) {
                startAlipay();
            }
        }
        // Switches to the loading layout after the pay call. Controller callbacks later reach
        // onPayFinished or finish the activity.
        showLoading();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        onPermissionResult(requestCode, grantResults);
    }

    private void onPermissionResult(int requestCode, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty result array or a denial shows the denied message. This path never calls
            // showLoading.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startUnionPay();
            } else {
                loadingHelper.showPermissionDenied();
            }
        }
    }

    protected void startAlipay() {
        // Each start method sets 1004 first, and PayClickListener has no case for 1004, so further
        // pay taps do nothing until a callback resets the code.
        resultCode = 1004;
        PayStats.onAlipay(getActivity());
        // The flow is stored in a static field on MMCPayController before pay is called with the
        // same intentParams for every method.
        MMCPayController.currentFlow = MMCPayController.MMCPayFlow.ALIPAY;

        payController.pay(getActivity(), intentParams);
    }

    protected void startWeChatPay() {
        resultCode = 1004;
        PayStats.onWeChatPay(getActivity());
        MMCPayController.currentFlow = MMCPayController.MMCPayFlow.WECHAT;
        payController.pay(getActivity(), intentParams);
    }

    protected void startUnionPay() {
        resultCode = 1004;
        PayStats.onUnionPay(getActivity());
        //银联支付
        MMCPayController.currentFlow = MMCPayController.MMCPayFlow.UNIONPAY;
        payController.pay(getActivity(), intentParams);
    }

    protected void startGmPay() {
        resultCode = 1004;
        PayStats.onGmPay(getActivity());
        // Only this flow opens progressDialog; the result callbacks dismiss whatever dialog the
        // field holds.
        progressDialog = loadingHelper.showDialog(R.string.com_velviria_pay_order_paying);
        MMCPayController.currentFlow = MMCPayController.MMCPayFlow.GMPAY;
        payController.pay(getActivity(), intentParams);
    }

    protected void checkWeChatOrder() {
        // orderSn comes from OrderIdCallback; without it the check returns silently and resultCode
        // stays 1004.
        if (TextUtils.isEmpty(intentParams.orderSn)) {
            return;
        }
        final ProgressDialog dialog = loadingHelper.showDialog(R.string.com_velviria_pay_order_check);
        String checkUrl = PayApiConfig.getCheckOrderUrl(intentParams.checkType);
        DebugConfig.info(TAG, "[WXPay] [Check] 微信支付校验订单URL : " + checkUrl);
        HttpRequest request = new HttpRequest.Builder(checkUrl).setRetryPolicy(7000, 2, 1.0F).setMethod(1).
                addParam("appkey", PayApiConfig.getEncodedBlob())
                .addParam("ordersn", intentParams.orderSn)
                .addParam("product_id", intentParams.productId)
                .addParam("service_id", intentParams.serviceId).build();
        DebugConfig.info(TAG, "订单号 : " + intentParams.orderSn);
        // Tagged with this fragment so onDestroy's cancel(this) drops it.
        HttpHelper.getInstance(getActivity()).requestWithTag(request, new HttpCallback<String>() {

            // Set by onError or onSuccess and read in onFinish, which expects one of them to have
            // run first.
            private PayResultParser.CheckResult result;

            @Override
            public void onError(ApiResponse error) {
                result = PayResultParser.failure();
            }

            @Override
            public void onSuccess(String data) {
                result = PayResultParser.parse(data);
            }

            @Override
            public void onFinish() {
                loadingHelper.dismiss(dialog);
                // Only a paid result goes on to success; an unpaid one leaves resultCode at 1004
                // and the loading layout in place.
                if (result.isPaid()) {
                    onPaySucceeded(intentParams.productId, intentParams.serviceId, intentParams.serviceContent);
                }
            }

        }, this);
    }

    @Override
    public void onPayCancelled(String productId, String serviceId, MMCPayController.ServiceContent content) {
        // onPayFinished then decides whether to close or offer a retry.
        resultCode = 1003;
        loadingHelper.dismiss(progressDialog);
        onPayFinished();
    }

    @Override
    public void onPaySucceeded(String productId, String serviceId, MMCPayController.ServiceContent content) {
        // Set before finishWithResult so the caller receives 1001. The coupon request is not
        // awaited before the activity finishes.
        resultCode = 1001;
        loadingHelper.showPaySuccess();
        loadingHelper.dismiss(progressDialog);
        if (!TextUtils.isEmpty(intentParams.prizeId)) {
            consumePrizeCoupon();
        }
        finishWithResult();
    }

    private void consumePrizeCoupon() {
        // Marks the chosen prize as used. It is sent without this fragment's tag, unlike
        // checkWeChatOrder, and its outcome is only logged.
        HttpRequest request = new HttpRequest.Builder(PayApiConfig.getEditStatusUrl()).setRetryPolicy(7000, 2, 1.0F).setMethod(1).
                addParam("prizeid", intentParams.prizeId)
                .addParam("userid", intentParams.userId)
                .addParam("devicesn", DeviceSnUtil.getDeviceSn(getActivity()))
                .addParam("type", 0)
                .build();
        HttpHelper.getInstance(getActivity()).request(request, new HttpCallback<String>() {

            @Override
            public void onError(ApiResponse error) {
                DebugConfig.log("消耗优惠券失败：" + error.getMessage());
            }

            @Override
            public void onSuccess(String data) {

                DebugConfig.log("消耗优惠券成功：" + data);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onPayFailed(String productId, String serviceId, MMCPayController.ServiceContent content) {
        // Like a cancel, the screen either closes or offers a retry, but the caller receives 1002.
        resultCode = 1002;
        loadingHelper.dismiss(progressDialog);
        onPayFinished();
    }

    @Override
    public boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
        return super.onFragmentKeyDown(keyCode, event);
    }

    protected void onPayFinished() {
        // Requests carrying an onlineOrderId return to the caller right away. Otherwise the
        // details come back with a retry prompt, and 1002 or 1003 lets the pay button start again.
        if (!TextUtils.isEmpty(intentParams.onlineOrderId)) {
            setResultIntent();
            finishActivity();
        } else {
            proDetailLayout.setVisibility(View.VISIBLE);
            successLayout.setVisibility(View.GONE);
            loadLayout.setVisibility(View.GONE);
            loadingHelper.showPayRetry();
        }
    }

    protected void showLoading() {
        // The three layouts are mutually exclusive: details, success and loading.
        proDetailLayout.setVisibility(View.GONE);
        successLayout.setVisibility(View.GONE);
        loadLayout.setVisibility(View.VISIBLE);
    }

    private void bindViews(View root) {

        // Must run before requestOrderInfo, which writes into these views.
        choiceListView = root.findViewById(R.id.com_velviria_pay_choice_listview);
        proDetailLayout = root.findViewById(R.id.com_velviria_pay_pro_detail);
        loadLayout = root.findViewById(R.id.com_velviria_pay_load_layout);
        successLayout = root.findViewById(R.id.com_velviria_pay_suc_layout);
        successProductNameView = root.findViewById(R.id.com_velviria_pay_suc_pro_name);
        payButton = root.findViewById(R.id.com_velviria_pay_button);
        // 商品信息
        debugInfoView = root.findViewById(R.id.com_velviria_pay_duct_debug_info);
        debugInfoView.setVisibility(View.GONE);
        productNameView = root.findViewById(R.id.com_velviria_pay_duct_name);
        // 第一中布局
        moneyLayout = root.findViewById(R.id.com_velviria_pay_duct_money_layout);
        productNumberView = root.findViewById(R.id.com_velviria_pay_duct_number);
        moneyView = root.findViewById(R.id.com_velviria_pay_duct_money);

        prizeButton = root.findViewById(R.id.com_velviria_prize_button);

        // 第二种布局
        moneyLayout2 = root.findViewById(R.id.com_velviria_pay_duct_money_layout2);
        timeTipView = root.findViewById(R.id.com_velviria_pay_tv_time_tip);
        countTimeView = root.findViewById(R.id.com_velviria_pay_tv_count_time);
        originalPriceView = root.findViewById(R.id.com_velviria_pay_tv_original_price);
        timeLimitPriceView = root.findViewById(R.id.com_velviria_pay_tv_time_limit_price);
        prizeLayout = root.findViewById(R.id.com_velviria_pay_prize_layout);
        couponPriceView = root.findViewById(R.id.com_velviria_pay_tv_coupon_price);
        finalPriceView = root.findViewById(R.id.com_velviria_pay_tv_final_price);

        // The prize button appears only when showPrize is set and userId, channel and productId
        // are all non-null.
        if (intentParams.showPrize) {
            if (intentParams.userId != null && intentParams.channel != null && intentParams.productId != null) {
                prizeButton.setVisibility(View.VISIBLE);
            }
        }
        proDetailLayout.setVisibility(View.VISIBLE);
        // Both money layouts start hidden; updateProductViews shows exactly one of them.
        moneyLayout.setVisibility(View.GONE);
        moneyLayout2.setVisibility(View.GONE);
        successLayout.setVisibility(View.GONE);
        loadLayout.setVisibility(View.GONE);
    }

    private void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments hold an Intent whose extra holds the PayIntentParams, both under the same
        // key. Any missing level or an empty productId finishes the activity before payController
        // exists.
        Bundle args = getArguments();
        if (args == null) {
            DebugConfig.info(TAG, "getArguments参数不能为空");
            finishActivity();
            return;
        }
        Intent intent = args.getParcelable("com_velviria_pay_intent_params");
        if (intent == null) {
            DebugConfig.info(TAG, "Intent 参数数据不能为空");
            finishActivity();
            return;
        }

        intentParams = intent.getParcelableExtra("com_velviria_pay_intent_params");
        if (intentParams == null) {
            DebugConfig.info(TAG, "PayIntentParams 必须不能为空");
            finishActivity();
            return;
        }
        if (TextUtils.isEmpty(intentParams.productId)) {
            DebugConfig.info(TAG, "ProductID不能为空");
            finishActivity();
            return;
        }
        PayEnvironment.init(getActivity());
        // Any screen type other than 0 counts as large.
        if (ActivityUtils.getScreenType(getActivity()) == 0) {
            isLargeScreen = false;
        } else {
            isLargeScreen = true;
        }
        payController = new MMCPayController(getActivity(), this);
        loadingHelper = new LoadingHelper(getActivity());
        initPaySdks();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent.
        return inflater.inflate(R.layout.com_velviria_pay_activity_main, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the controller, stops the countdown and cancels requests tagged with this
        // fragment.
        if (payController != null) {
            payController.release();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (getActivity() != null) {
            HttpHelper.getInstance(getActivity()).cancel(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingCheck) {
            checkPendingOrder();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // onCreate reads only the arguments; restoreFromBundle reads this copy back.
        outState.putParcelable("com_velviria_pay_intent_params", intentParams);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips binding when onCreate rejected the arguments and is already finishing the
        // activity.
        if (payController == null) {
            return;
        }
        bindViews(view);
        loadOnLineParams();
        setupChoiceList();
    }

    public static MMCPayFragment newInstance(Intent intent) {
        MMCPayFragment instance = new MMCPayFragment();
        Bundle bundle = new Bundle();
        // A null intent leaves the fragment without arguments, so onCreate finishes the activity.
        if (intent != null) {
            bundle.putParcelable("com_velviria_pay_intent_params", intent);
            instance.setArguments(bundle);
        }
        return instance;
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        return super.shouldShowRequestPermissionRationale(permission);
    }

    public class PayClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v == payButton) {
                // 1002 and 1003 start a payment and 1001 closes with the result. 1004 (in
                // progress) has no case, so taps during payment are ignored.
                switch (resultCode) {
                    case 1002:
                    case 1003:
                        // 判断网络情况
                        if (!DeviceKeyUtils.isNetworkAvailable(getActivity())) {
                            new NoNetworkDialog(getActivity(), R.style.OMSMMCDialog).show();
                            return;
                        }
                        // 支付选项点击事件
                        if (!TextUtils.isEmpty(intentParams.serviceId)) {
                            onPayItemClicked();
                        }
                        break;
                    case 1001:
                        setResultIntent();
                        finishActivity();
                        break;

                }
            } else if (v == prizeButton) {
                // The prize screen gets the current intentParams; its 10001 result is handled in
                // onActivityResult.
                Intent intent = new Intent(getActivity(), MMCPrizeActivity.class);
                intent.putExtra("com_velviria_pay_intent_params", intentParams);
                startActivityForResult(intent, PERMISSION_REQUEST_CODE);
            }
        }

    }

    public static final String TAG = "MMCPayFragment";
}
