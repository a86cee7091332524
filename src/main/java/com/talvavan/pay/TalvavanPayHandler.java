/*
 * Drives one payment for a FragmentActivity as a lifecycle observer. onCreate builds PayParams
 * through the subclass, then loads either an existing order (when params carry an order id) or a
 * pay point, followed by pay channels and, when allowed, coupons, reporting each result to
 * PayListener. After the caller picks a channel and coupon, retryOrderSubmit creates the order if
 * needed, applies the coupon, fetches charge data and hands it to the matching ActivityChecker
 * payment method. Results return through the OnPayResultListener callbacks or, for channels that
 * leave the app, through a status poll on onResume. orderModel, pointModel, channel, coupon and
 * couponUsed are shared state that the asynchronous callbacks change in turn.
 */
package com.talvavan.pay;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.pay.model.CalraVioAdjustPriceModel;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.model.ResultModel;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import app.core.PayApi;
import app.core.ActivityChecker;
import app.core.PaymentAnalytics;
import app.core.MmcHttp;
import app.core.OnlineParamsManager;
import app.core.ToastUtils;
import app.core.DebugConfig;
import app.core.DeviceInfo2;
import app.core.OnPayResultListener;

import org.json.JSONObject;

public abstract class TalvavanPayHandler implements DefaultLifecycleObserver, OnPayResultListener {

  /**
   * Every PayApi request carries this tag, so onDestroy can cancel them all at once.
   */
  private final String tag = "TalvavanPayHandler";
  private final FragmentActivity activity;
  private final PayListener listener;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Set when a channel that leaves the app is launched. onResume then polls the order status once
   * and clears it.
   */
  public boolean payLaunched = false;
  private ActivityChecker payHelper;
  private PayParams params;
  private LoadingListener loadingListener;
  protected PayChannelModel channel;
  protected List<PayChannelModel> channels;
  protected CouponModel coupon;
  protected List<CouponModel> coupons;
  private PayOrderModel orderModel;
  private PayParams pointParams;
  protected PayPointModel pointModel;
  /**
   * Set once the chosen coupon has been submitted. hasSelectedCoupon then returns false, so a
   * later submitOrder pass doesn't apply it again. selectCoupon clears it.
   */
  protected boolean couponUsed;

  public TalvavanPayHandler(FragmentActivity activity, PayListener listener) {
    this.activity = activity;
    this.listener = listener;
  }

  private void trackAddOrder(boolean success) {
    String content = "添加订单" + (success ? "成功" : "失败");
    DeviceInfo2.trackEvent(activity, "V3_Pay_AddOrder", content);
    PaymentAnalytics.trackPaymentEvent("V3_Pay_AddOrder", content);
  }

  private void trackPayWay(boolean success) {
    // The channel mark is logged only on success. The coupon-redeem event needs both an order and
    // a channel.
    if (success && channel != null) {
      DeviceInfo2.trackEvent(activity, "V3_Pay_Way", channel.getMark());
    }
    if (orderModel != null && channel != null) {
      PaymentAnalytics.trackCouponRedeem(
          orderModel.getOrderId(),
          orderModel.getSubject(),
          String.valueOf(orderModel.getAmount()),
          channel.getMark(),
          success,
          orderModel.getPayModule().getTitle(),
          coupon,
          "");
    }
  }

  private void trackCouponUse() {
    if (coupon == null) {
      return;
    }
    String content = "使用" + coupon.getName() + "下单";
    DeviceInfo2.trackEvent(activity, "V3_Pay_Coupon", content);
    PaymentAnalytics.trackPaymentEvent("V3_Pay_Coupon", content);
  }

  /**
   * Shows the loading dialog. onOrderCreated hides it again whether the request succeeded or
   * failed.
   */
  private void createOrder() {
    DeviceInfo2.trackEvent(activity, "V3_Pay_AddOrder", "添加订单");
    PaymentAnalytics.trackPaymentEvent("V3_Pay_AddOrder", "添加订单");
    showLoadingDialog();
    PayApi.createOrderWithInstallation(
        activity, tag, params, orderModel -> onOrderCreated(orderModel));
  }

  /**
   * Handles a coupon that is missing from the loaded list or has no scope by reloading coupons.
   * That path runs selectBestCoupon, which may pick a different coupon. Otherwise it prices the
   * coupon the way selectBestCoupon does, but without the minimum-amount check. For example, a
   * "save" coupon with amount 100, save 20 and maxSave 15 gives max(80, 85) = 85, so maxSave caps
   * the saving. An unknown type keeps the full amount.
   */
  private void selectCouponInternal(CouponModel selectedCoupon) {
    if (!isCouponApplicable(selectedCoupon)) {
      loadCoupons();
      return;
    }
    float amount = getPayAmount();
    if (hasCustomAmount()) {
      amount = params.getCustomAmount().floatValue();
    }
    float selectedAmount = amount;
    String type = selectedCoupon.getType();
    if ("random".equals(type)) {
      float use = selectedCoupon.getSave();
      float max = selectedCoupon.getMaxSave();
      selectedAmount = Math.max(amount - use, amount - max);
    } else if ("discount".equals(type)) {
      // The discount is a percentage. For example, 80 becomes 0.8, and with amount 50 and maxSave
      // 5 this gives max(40, 45) = 45. A discount of 0 makes the price 0.
      float discount = selectedCoupon.getDiscount() == 0 ? 0 : selectedCoupon.getDiscount() / 100F;
      float max = selectedCoupon.getMaxSave();
      if (discount == 0) {
        selectedAmount = 0;
      } else {
        selectedAmount = Math.max(discount * amount, amount - max);
      }
      // A positive price below one cent is raised to 0.01. A result of exactly 0 stays 0.
      if (selectedAmount > 0 && selectedAmount < 0.01) {
        selectedAmount = 0.01f;
      }
    } else if ("save".equals(type)) {
      float save = selectedCoupon.getSave();
      float max = selectedCoupon.getMaxSave();
      selectedAmount = Math.max(amount - save, amount - max);
    }
    if (listener != null) {
      listener.onCouponSelected(coupons, coupon, selectedAmount);
    }
  }

  // Drops WeChat channels when WeChat is missing or the price is above the configured limit
  private void filterChannels() {
    // With no online setting, the limit is on at 3000. If the JSON parses but lacks a key,
    // optBoolean gives false and optInt gives 0, so a missing isOpen turns the price limit off. If
    // parsing throws, both defaults stay.
    boolean isWechatInstalled =
        ActivityChecker.isWeChatInstalled(activity);
    String wechatSettingJson =
        OnlineParamsManager.getInstance().getParam("mmc_pay_weixin_setting", "");
    boolean isWechatOpen = true;
    int wechatPrice = 3000;
    if (!TextUtils.isEmpty(wechatSettingJson)) {
      try {
        JSONObject object = new JSONObject(wechatSettingJson);
        isWechatOpen = object.optBoolean("isOpen");
        wechatPrice = object.optInt("price");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // Removes through the ListIterator, so the list can change during the loop without a
    // ConcurrentModificationException. The list from ResultModel is edited in place. For example,
    // an original amount of 3500 with the limit on at 3000 removes both WeChat channels even when
    // WeChat is installed.
    ListIterator<PayChannelModel> iterator = channels.listIterator();
    while (iterator.hasNext()) {
      PayChannelModel next = iterator.next();
      String mark = next.getMark();
      if ("wechat_app".equals(mark) && !isWechatInstalled) {
        iterator.remove();
        continue;
      }
      if ("wechat_h5".equals(mark) && !isWechatInstalled) {
        iterator.remove();
        continue;
      }
      if (isWechatOpen && getOriginalAmount() > wechatPrice) {
        if ("wechat_app".equals(mark) || "wechat_h5".equals(mark)) {
          iterator.remove();
        }
      }
    }
  }

  private void notifyPaySuccess() {
    if (listener != null) {
      listener.onPaySuccess(orderModel);
    }
    if (loadingListener != null) {
      loadingListener.onLoadingPaySuccess();
    }
  }

  private void notifyPayFailed() {
    if (listener != null) {
      listener.onPayFailed(orderModel);
    }
    if (loadingListener != null) {
      loadingListener.onLoadingPayFailed();
    }
  }

  /**
   * The subclass fills in the fresh PayParams and returns it. A null return makes initParams
   * throw.
   */
  public abstract PayParams createPayParams(PayParams params);

  /**
   * payHelper is created here, so launchPayment and every params read depend on onCreate having
   * run first.
   */
  private void initParams() {
    params = new PayParams();
    params = createPayParams(params);
    if (params == null) {
      throw new NullPointerException("PayParams 不能为空");
    }
    payHelper = new ActivityChecker();
  }

  public boolean hasOrderId() {
    // Chooses order mode or pay-point mode for onCreate, submitOrder, getPayAmount and
    // getOriginalAmount.
    return params != null && !TextUtils.isEmpty(params.getOrderId());
  }

  public boolean canUseCoupon() {
    return params != null
        && params.isUseCoupon()
        && !TextUtils.isEmpty(params.getUserId())
        && !TextUtils.isEmpty(params.getCouponAppId());
  }

  // A custom amount of 0.01 is only honoured in debug builds
  public boolean hasCustomAmount() {
    // A null custom amount means none is set. The Float is unboxed for an exact comparison, so 5.0
    // passes in any build, while 0.01 in a release build fails, and callers then fall back to
    // getPayAmount.
    return params.getCustomAmount() != null
        && (
        (params.getCustomAmount() == 0.01f && DebugConfig.DEBUG)
            || (params.getCustomAmount() != 0.01f)
    );
  }

  public boolean hasSelectedCoupon() {
    return coupon != null && coupon.getScope() != null
        && !TextUtils.isEmpty(coupon.getScope().getCouponId())
        && !couponUsed;
  }

  private boolean checkAlreadyPaid() {
    // Shows a toast and returns true, which stops submitOrder before any request.
    if (orderModel != null && orderModel.isPay()) {
      ToastUtils.show(activity, "此订单已经支付过了，请确认");
      return true;
    }
    return false;
  }

  private boolean isCouponApplicable(CouponModel checkedCoupon) {
    // Matches by id against the list last loaded by selectBestCoupon. A null or empty list always
    // fails.
    if (checkedCoupon.getScope() == null) {
      return false;
    }
    if (coupons != null && coupons.size() > 0) {
      for (CouponModel customerCoupon : coupons) {
        if (checkedCoupon.getId().equals(customerCoupon.getId())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * A null order means the request failed: it shows a toast and stops without retrying. Otherwise
   * the discount is tracked as original minus charged amount, for example 100 - 85 gives "15.0".
   * Calling submitOrder again then finds orderModel set and couponUsed already true, so in
   * pay-point mode it goes straight to requestPayData.
   */
  private void onOrderCreated(PayOrderModel orderModel) {
    hideLoadingDialog();
    if (orderModel == null) {
      trackAddOrder(false);
      ToastUtils.showRes(activity, R.string.pay_net_error);
      return;
    }
    trackAddOrder(true);
    this.orderModel = orderModel;
    if (listener != null) {
      listener.onOrderLoaded(orderModel);
    }
    PaymentAnalytics.trackCouponPurchase(
        this.orderModel.getOrderId(),
        this.orderModel.getSubject(),
        String.valueOf(this.orderModel.getAmount()),
        this.orderModel.getPayModule().getTitle(),
        coupon,
        String.valueOf(getOriginalAmount() - this.orderModel.getAmount())
    );
    if (this.orderModel.isPay()) {
      notifyAlreadyPaid();
    } else {
      submitOrder();
    }
  }

  private void notifyAlreadyPaid() {
    if (listener != null) {
      listener.onOrderAlreadyPaid(orderModel);
    }
  }

  /**
   * Replaces orderModel even with null. A paid order is reported through onOrderAlreadyPaid, not
   * onPaySuccess. An unpaid or null order is reported as a failure.
   */
  private void onOrderQueried(PayOrderModel orderDetail) {
    hideLoadingDialog();
    orderModel = orderDetail;
    if (listener != null) {
      listener.onOrderUpdated(orderDetail);
    }
    if (orderDetail != null && orderDetail.isPay()) {
      trackPayWay(true);
      notifyAlreadyPaid();
      if (coupon != null) {
        String discount = String.valueOf(getOriginalAmount() - orderModel.getAmount());
        PaymentAnalytics.trackCouponEmployed(activity, coupon, discount);
      }
    } else {
      trackPayWay(false);
      notifyPayFailed();
    }
  }

  /**
   * Returns silently until an order or pay point and a non-empty channel list exist. In order
   * mode, a pending coupon is applied with a price-adjust request on the existing order. In
   * pay-point mode, the order is created again carrying the coupon id. couponUsed is set before
   * that, so the call back from onOrderCreated doesn't repeat it.
   */
  private void submitOrder() {
    if (orderModel == null && pointModel == null) {
      return;
    }
    if (channels == null || channels.isEmpty()) {
      return;
    }
    if (checkAlreadyPaid()) {
      return;
    }
    if (hasOrderId()) {
      if (hasSelectedCoupon()) {
        this.couponUsed = true;
        trackCouponUse();
        showLoadingDialog();
        PayApi.getCsAdjustPrice(
            activity,
            tag,
            orderModel.getOrderId(),
            coupon.getScope().getCouponId(),
            adjustPriceModel -> onAdjustPriceLoaded(adjustPriceModel));
      } else {
        requestPayData();
      }
    } else {
      if (hasSelectedCoupon()) {
        // Clearing the order forces createOrder, instead of paying an order priced without the
        // coupon.
        orderModel = null;
        params.setCouponId(coupon.getScope().getCouponId());
        this.couponUsed = true;
        trackCouponUse();
        createOrder();
      } else {
        if (orderModel != null) {
          requestPayData();
        } else {
          createOrder();
        }
      }
    }
  }

  private void onOrderInfoLoaded(PayOrderModel orderModel) {
    // On success, loads channels and, when allowed, coupons; the two requests run independently. A
    // null order only reports an error.
    if (orderModel != null) {
      this.orderModel = orderModel;
      if (listener != null) {
        listener.onOrderUpdated(orderModel);
      }
      loadPayChannels();
      if (canUseCoupon()) {
        loadCoupons();
      }
    } else {
      if (listener != null) {
        listener.onError("获取订单信息失败");
      }
    }
  }

  private void loadOrder() {
    PayApi.getOrderPay(
        activity,
        tag,
        params.getOrderId(),
        params.getUserId(), pay -> onOrderInfoLoaded(pay));
  }

  public void loadPayPoints() {
    // Requests the main pay point and, only when pointParams is set, a second recommended one.
    // Each result has its own callback.
    PayApi.getPoints(
        activity,
        tag,
        params,
        points -> onPointLoaded(points));
    if (pointParams != null) {
      PayApi.getPoints(
          activity,
          tag,
          pointParams,
          pointRecommend -> onRecommendPointLoaded(pointRecommend));
    }
  }

  private void onPointLoaded(PayPointModel points) {
    // Matches onOrderInfoLoaded: it stores the point, then loads channels and coupons.
    if (points != null) {
      pointModel = points;
      if (listener != null) {
        listener.onPointSelected(pointModel);
      }
      loadPayChannels();
      if (canUseCoupon()) {
        loadCoupons();
      }
    } else {
      if (listener != null) {
        listener.onError("获取付费点信息失败");
      }
    }
  }

  private void onRecommendPointLoaded(PayPointModel recommendPoint) {
    if (recommendPoint != null) {
      if (listener != null) {
        listener.onRecommendPointReady(recommendPoint);
      }
    } else {
      if (listener != null) {
        listener.onError("获取推荐商品付费点信息失败");
      }
    }
  }

  private void onChannelsLoaded(ResultModel channelResult) {
    // Channels are stored and filtered only when a listener exists. Without one, channels stays
    // null and submitOrder never proceeds.
    if (channelResult != null && channelResult.getList() != null
        && !channelResult.getList().isEmpty()) {
      if (listener != null) {
        channels = channelResult.getList();
        filterChannels();
        listener.onChannelsReady(channels);
      }
    } else {
      if (listener != null) {
        listener.onError("获取支付方式列表失败");
      }
    }
  }

  private void loadPayChannels() {
    PayApi.getPayChannels(
        activity,
        tag,
        params.getAppId(),
        resultModel -> onChannelsLoaded(resultModel));
  }

  private void showLoadingDialog() {
    if (loadingListener != null) {
      loadingListener.showLoading();
    }
  }

  private void hideLoadingDialog() {
    if (loadingListener != null) {
      loadingListener.hideLoading();
    }
  }

  /**
   * Runs after getPayCharge and relies on the channel that requestPayData checked. Empty charge
   * data only shows a toast. A mark matching none of the four channels launches nothing.
   */
  private void launchPayment(String payData) {
    hideLoadingDialog();
    String channelMark = channel.getMark();
    if (TextUtils.isEmpty(payData)) {
      ToastUtils.showRes(activity, R.string.pay_net_error);
      return;
    }
    if (listener != null) {
      listener.onPayStarted(payData);
    }
    // Alipay app leaves payLaunched false, so onResume does not poll; its result is expected
    // through the OnPayResultListener methods.
    if ("alipay_app".equals(channelMark)) {
      payHelper.payWithAlipay(activity, payData, this);
    } else if ("wechat_app".equals(channelMark)) {
      payLaunched = true;
      payHelper.payWithWeChat(activity, payData, this);
    } else if ("wechat_h5".equals(channelMark)) {
      payLaunched = true;
      payHelper.payWithWeChatH5(activity, payData, this);
    } else if ("alipay_wap".equals(channelMark)) {
      payLaunched = true;
      payHelper.payWithAlipayH5(activity, payData, this);
    }
  }

  private void requestPayData() {
    // A null channel means selectChannel hasn't been called, so nothing is requested.
    if (channel == null) {
      return;
    }
    // Clears any stale flag from an earlier attempt, so onResume won't poll while this charge
    // request is pending.
    payLaunched = false;
    showLoadingDialog();
    PayApi.getPayCharge(
        activity,
        tag,
        orderModel.getOrderId(),
        channel.getId(),
        params.getAppId(), s -> launchPayment(s));
  }

  private void loadCoupons() {
    // Uses the lingji user id when present. Both the new and old coupon endpoints deliver their
    // result to selectBestCoupon.
    String userId = params.getUserId();
    if (!TextUtils.isEmpty(params.getLingjiUserId())) {
      userId = params.getLingjiUserId();
    }
    if (params.isUseNewCouponLogic()) {
      PayApi.getUserCoupons(activity, tag, userId, params.getCouponAppId(),
          params.getCouponRule(), params.getCouponExtend(), params.getCouponExtend2(),
          params.getCouponDistributionId(),
          result -> selectBestCoupon(result));
    } else {
      PayApi.getCoupons(activity, tag, userId, params.getCouponAppId(),
          params.getCouponRule(), params.getCouponExtend(), params.getCouponExtend2(),
          params.getCouponDistributionId(),
          params.getAdhibitionId(),
          "",
          result -> selectBestCoupon(result));
    }
  }

  // Picks the coupon that yields the lowest price
  private void selectBestCoupon(List<CouponModel> couponList) {
    // An empty or null result reports an empty list, no coupon and 0, and leaves the coupons field
    // unchanged.
    if (couponList == null || couponList.isEmpty()) {
      if (listener != null) {
        listener.onCouponSelected(new ArrayList<>(), null, 0f);
      }
      return;
    }
    this.coupons = couponList;
    float amount = getPayAmount();
    if (hasCustomAmount()) {
      amount = params.getCustomAmount().floatValue();
    }
    float best = amount;
    int selected = -1;
    for (int i = 0; i < couponList.size(); i++) {
      CouponModel c = couponList.get(i);
      // Skips a coupon whose scope amount is above the price, as with a minimum-spend rule.
      if (c.getScope().getAmount() > amount) {
        continue;
      }
      float result = amount;
      String type = c.getType();
      if ("random".equals(type)) {
        float use = c.getSave();
        float max = c.getMaxSave();
        result = Math.max(amount - use, amount - max);
      } else if ("discount".equals(type)) {
        float discount = c.getDiscount() == 0 ? 0 : c.getDiscount() / 100f;
        float max = c.getMaxSave();
        if (discount == 0) {
          result = 0;
        } else {
          result = Math.max(discount * amount, amount - max);
        }
        if (result > 0 && result < 0.01) {
          result = 0.01f;
        }
      } else if ("save".equals(type)) {
        float save = c.getSave();
        float max = c.getMaxSave();
        result = Math.max(amount - save, amount - max);
      }
      // Only a strictly lower price wins, so a tie keeps the earlier coupon. For example, with
      // amount 100, "save" 10 gives 90 and "discount" 85 with maxSave 20 gives max(85, 80) = 85,
      // so the discount coupon is chosen.
      if (result < best) {
        selected = i;
        best = result;
      }
    }
    if (selected != -1) {
      this.coupon = couponList.get(selected);
      if (listener != null) {
        listener.onCouponSelected(couponList, this.coupon, best);
      }
    } else {
      if (listener != null) {
        listener.onCouponSelected(new ArrayList<>(), null, 0f);
      }
    }
  }

  private void onAdjustPriceLoaded(CalraVioAdjustPriceModel adjustPriceModel) {
    hideLoadingDialog();
    if (adjustPriceModel != null && adjustPriceModel.getData() != null) {
      CalraVioAdjustPriceModel.CalraVioAdjustPriceDataBean adjustPriceData =
          adjustPriceModel.getData();
      // On success with a zero adjust amount, no charge is requested and the returned order's paid
      // flag decides the outcome. Any other successful response goes on to fetch charge data.
      if (adjustPriceData.isResult() && adjustPriceData.getAdjustAmount() == 0) {
        orderModel = adjustPriceData.getOrderInfo();
        if (orderModel != null && orderModel.isPay()) {
          trackPayWay(true);
          notifyAlreadyPaid();
          if (coupon != null) {
            String discount = String.valueOf(getOriginalAmount() - orderModel.getAmount());
            PaymentAnalytics.trackCouponEmployed(activity, coupon, discount);
          }
        } else {
          trackPayWay(false);
          notifyPayFailed();
        }
      } else {
        requestPayData();
      }
    } else {
      // A null response or missing data only shows a toast and leaves couponUsed set.
      ToastUtils.showRes(activity, R.string.pay_net_error);
    }
  }

  public void setLoadingListener(LoadingListener loadingListener) {
    this.loadingListener = loadingListener;
  }

  /**
   * Clearing couponUsed lets the new choice be applied on the next submit.
   */
  public void selectCoupon(CouponModel selectedCoupon) {
    this.coupon = selectedCoupon;
    couponUsed = false;
    selectCouponInternal(selectedCoupon);
  }

  /**
   * Must be called before retryOrderSubmit, or requestPayData returns without doing anything.
   */
  public void selectChannel(PayChannelModel selectedChannel) {
    this.channel = selectedChannel;
  }

  public void retryOrderSubmit() {
    submitOrder();
  }

  public float getPayAmount() {
    // Returns 0 until the order or pay point for the current mode has loaded.
    if (hasOrderId()) {
      return orderModel != null ? orderModel.getAmount() : 0f;
    } else {
      return pointModel != null ? pointModel.getAmount() : 0f;
    }
  }

  public float getOriginalAmount() {
    if (hasOrderId()) {
      return orderModel != null ? orderModel.getOriginalAmount() : 0f;
    } else {
      return pointModel != null ? pointModel.getOriginAmount() : 0f;
    }
  }

  @Override
  public void onCreate(@NonNull LifecycleOwner owner) {
    // params exist only after this call. hasOrderId then chooses between loading the order and
    // loading pay points.
    initParams();
    if (hasOrderId()) {
      loadOrder();
    } else {
      loadPayPoints();
    }
  }

  /**
   * Needs a loaded orderModel. pollOrder receives the main-thread handler, and its result goes to
   * onOrderQueried, which hides the loading dialog.
   */
  public void queryPayStatus() {
    showLoadingDialog();
    String userId = params != null ? params.getUserId() : "";
    PayApi.pollOrder(
        activity,
        tag,
        mainHandler,
        orderModel.getOrderId(),
        userId,
        0,
        orderResult -> onOrderQueried(orderResult));
  }

  @Override
  public void onDestroy(@NonNull LifecycleOwner owner) {
    // Cancels every request sent with this tag, so their callbacks don't run after the owner is
    // gone.
    MmcHttp.getInstance().cancelTag(tag);
  }

  @Override
  public void onResume(@NonNull LifecycleOwner owner) {
    if (payLaunched) {
      // The flag is cleared after the poll starts, so later resumes don't poll again.
      queryPayStatus();
      payLaunched = false;
    }
  }

  @Override
  public void onPayFailure() {
    // In pay-point mode (no order id in params), the outcome is checked by polling the server. In
    // order mode the failure is reported directly.
    if (TextUtils.isEmpty(params.getOrderId())) {
      queryPayStatus();
    } else {
      trackPayWay(false);
      notifyPayFailed();
    }
  }

  @Override
  public void onPaySuccess() {
    // In order mode, success is reported through onOrderAlreadyPaid. In pay-point mode it is
    // checked by polling.
    if (TextUtils.isEmpty(params.getOrderId())) {
      queryPayStatus();
    } else {
      trackPayWay(true);
      notifyAlreadyPaid();
    }
  }

  @Override
  public void onPayCancel() {
    // A cancel is tracked and reported the same way as a failed payment.
    trackPayWay(false);
    notifyPayFailed();
  }

  /** The channel's reason for a failure; onPayFailure already handles the failure itself. */
  @Override
  public void onPayError(String error) {
  }

  public void trackFeedClick(boolean isPopDialog) {
    // The flag picks the logged label: the dialog click or the bottom text click.
    String content = isPopDialog ? "弹框点击" : "底部文字点击";
    DeviceInfo2.trackEvent(activity, "V3_Pay_Feed", content);
    PaymentAnalytics.trackPaymentEvent("V3_Pay_Feed", content);
  }

  /**
   * Receives each stage of the flow. Every call in this class first checks that the listener is
   * non-null.
   */
  public interface PayListener {

    void onChannelsReady(List<PayChannelModel> payChannels);

    void onCouponSelected(List<CouponModel> couponList, CouponModel selectedCoupon, float amount);

    void onPayStarted(String payJson);

    void onPayFailed(PayOrderModel payOrderDetail);

    void onPaySuccess(PayOrderModel payOrderDetail);

    void onOrderAlreadyPaid(PayOrderModel payOrderDetail);

    void onError(String errorMsg);

    void onRecommendPointReady(PayPointModel recommondPayPoint);

    void onOrderLoaded(PayOrderModel payOrderDetail);

    void onOrderUpdated(PayOrderModel payOrderDetail);

    void onPointSelected(PayPointModel pay);
  }

  /**
   * Optional. showLoading runs before order, price-adjust, charge and poll requests, and
   * hideLoading runs when their results arrive.
   */
  public interface LoadingListener {

    void showLoading();

    void hideLoading();

    void onLoadingPaySuccess();

    void onLoadingPayFailed();
  }
}
