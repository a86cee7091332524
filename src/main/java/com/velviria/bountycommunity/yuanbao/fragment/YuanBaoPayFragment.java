/*
 * Runs a payment page that loads either an existing order (when PayParams carries an order id) or
 * a pay point, shows its price, discount and coupon, lists pay channels, and hands the chosen
 * channel an order to pay. Which mode applies is decided by hasOrderId(), and every price and
 * currency lookup reads the model of that mode. A confirm tap goes through actionPay, which may
 * create an order with addOrder and then re-enter itself to start payment. Results come back
 * through the OnPayResultListener methods, the pay URL handler, or onResume after
 * waitingForPayResult was set, and end either in checkOrderAndPay polling the server or in a
 * dialog. The fields orderModel, couponId, lastCouponId and selectedIndex are shared by these
 * async callbacks, most of which return early once the fragment is no longer added.
 */
package com.velviria.bountycommunity.yuanbao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.talvavan.pay.LoadStateView;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.callback.PayInfoCallback;
import com.talvavan.pay.model.CalraVioAdjustPriceModel;
import com.talvavan.pay.coupon.PayCouponActivity;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayCallbackModel;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.model.ResultModel;
import com.lzy.okgo.utils.HttpErrorUtil;
import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.yuanbao.YuanBaoRepository;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;

import app.core.GooglePayCallback;
import app.core.PayApi;
import app.core.CustomerServiceHandler;
import app.core.SureCancelDialog;
import com.android.billingclient.api.ProductDetailsResponseListener;
import app.core.ActivityChecker;
import com.lzy.okgo.callback.StringCallback;
import app.core.LoadingDialog;
import app.core.PaymentAnalytics;
import app.core.TypeToken;
import app.core.MmcHttp;
import app.core.OnlineParamsManager;
import com.talvavan.pay.PayChannelAdapter;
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

import org.json.JSONException;
import org.json.JSONObject;
import com.lzy.okgo.model.Response;

/**
 * Implements OnPayResultListener so native SDK payments report back here, and View.OnClickListener
 * for the confirm button, feedback row, coupon row and VIP image, which onClick tells apart by
 * view identity.
 */
public class YuanBaoPayFragment extends BaseFragment implements OnPayResultListener, View.OnClickListener {
   /**
    * Created in onCreate only when PayParams carries a PayInfoCallback, so every update to it is
    * null-guarded; it mirrors the current order, point and coupon for that callback.
    */
   private PayCallbackModel payCallbackModel;
   private PayParams payParams;
   /**
    * Launches the native Alipay and WeChat payments with this fragment as listener; released in
    * onDestroy.
    */
   private ActivityChecker payHelper;
   /**
    * Created in onCreate and passed to PayApi.pollOrder when the order state is checked.
    */
   private Handler handler;
   private View payInfoView;
   private LoadStateView payInfoLoadState;
   private TextView priceView;
   private TextView nameView;
   private TextView countdownView;
   private View discountLayout;
   private View countdownLayout;
   private TextView finalPriceView;
   private TextView discountView;
   private ImageView introducerImage;
   private TextView payWayTipView;
   private LoadStateView channelLoadState;
   private ListView channelListView;
   private ImageView vipImage;
   private Button confirmButton;
   private View feedLayout;
   private View couponLayout;
   private TextView couponView;
   private SureCancelDialog cancelDialog;
   private SureCancelDialog failDialog;
   private Bundle arguments;
   private CouponModel couponModel;
   /**
    * Pattern "0.##" keeps at most two decimals and drops trailing zeros: 12.50 formats as "12.5"
    * and 12.00 as "12".
    */
   DecimalFormat priceFormat = new DecimalFormat("0.##");
   private CountDownTimer countDownTimer;
   private PayPointModel pointModel;
   private PayOrderModel orderModel;
   private List<PayChannelModel> payChannels;
   private PayChannelAdapter channelAdapter;
   /**
    * Index into payChannels of the chosen channel; starts at the first entry and is changed only
    * by the adapter's selection listener.
    */
   private int selectedIndex = 0;
   /**
    * Set before handing off to WeChat or wap payments and by markPayPending; onResume consumes it
    * to poll the order once the user comes back.
    */
   private boolean waitingForPayResult = false;
   /**
    * Set just before this page opens its own feedback, online service or coupon screen, so the
    * next markPayPending call clears it instead of flagging a pay check.
    */
   private boolean launchingExternal = false;
   /**
    * Coupon id already priced into the current order; actionPay and actionCSPayOrder compare
    * couponId with it so a coupon triggers a new order or a price adjustment only once.
    */
   private String lastCouponId = "";
   /**
    * Coupon currently chosen, either auto-picked by loadCoupons or returned from the coupon
    * screen; empty means none.
    */
   private String couponId = "";
   private String couponTitle;
   private String couponCode;
   /**
    * Saving formatted by the last showDiscountPrice call, reported with the coupon analytics
    * events.
    */
   private String discountText;
   /**
    * Product ids from PayParams joined with "-" by buildProductIds; passed as the key in the
    * global pay event listener calls.
    */
   private String productId;
   private ProductDetails productDetails;
   private Purchase purchase;
   private GooglePayCallback googleListener;
   /**
    * Product id returned by the IAP charge upload; a later reply with an empty one keeps the
    * previous value.
    */
   private String iapProductId;
   private static final String LOG_TAG = "YuanBaoPayFragment";

   /**
    * Shows the VIP image only when PayParams asks for the VIP intro and otherwise removes it from
    * the layout.
    */
   private void refreshVipVisibility() {
      boolean showVipIntro = this.payParams.isShowVipIntro();
      this.vipImage.setVisibility(showVipIntro ? View.VISIBLE : View.GONE);
   }

   /**
    * True when the caller passed an existing order id; this puts the page into order mode, where
    * prices, currency and payment come from orderModel instead of pointModel.
    */
   private boolean hasOrderId() {
      return !TextUtils.isEmpty(this.payParams.getOrderId());
   }

   /**
    * No-op listener given to the channel tip view, so tapping it in any load state does nothing.
    */
   private static void ignoreClick(View view) {
   }

   /**
    * Retry listener for the channel list: a tap on its error state reloads the channels.
    */
   private void onRetryChannelsClick(View view) {
      this.loadPayChannels();
   }

   /**
    * Result hook for URL payments (PayPal, ChinaTrust): a status of 2 from
    * ActivityChecker.getPayStatus goes to finishPaySuccess, any other status shows the cancel
    * dialog. Returns null as the value of the Kotlin Unit-returning lambda.
    */
   private Unit handlePayResult(Integer resultCode, Intent data) {
      if (ActivityChecker.getPayStatus(resultCode, data) == 2) {
         this.finishPaySuccess();
      } else {
         this.showCancelDialog();
      }

      return null;
   }

   /**
    * Decides whether checkOrderAndPay shows a loading dialog while polling; a subclass can
    * override it to return false.
    */
   protected boolean needsLoading() {
      return true;
   }

   // Flags a pending order check for onResume, unless one of this page's own screens was opened
   public void markPayPending() {
      // Example: after openCouponPage sets launchingExternal, the first call only resets it; the
      // next call, with the flag clear, sets waitingForPayResult so onResume polls the order.
      if (this.launchingExternal) {
         this.launchingExternal = false;
      } else {
         this.waitingForPayResult = true;
      }

   }

   /**
    * Original amount before discounts from the model of the current mode; returns 0 when that
    * model has not arrived yet, for instance before getOrderPay or getPoints answers.
    */
   private float getOriginalAmount() {
      if (this.hasOrderId()) {
         if (this.orderModel != null) {
            return this.orderModel.getOriginalAmount();
         }
      } else if (this.pointModel != null) {
         return this.pointModel.getOriginAmount();
      }

      return 0.0F;
   }

   /**
    * Tells the caller's PayInfoCallback that a payment attempt is starting; runs first in
    * payWithChannel, before any channel branch.
    */
   private void actionPayBtn() {
      if (this.payParams != null) {
         PayInfoCallback payInfoCallback = this.payParams.getPayInfoCallback();
         if (payInfoCallback != null && this.payCallbackModel != null) {
            payInfoCallback.onPayBtnClick(this.payCallbackModel);
         }
      }

   }

   /**
    * Central pay entry. It needs a loaded model and at least one channel, then in order: stops if
    * orderModel is already paid, goes to actionCSPayOrder in order mode, recreates the order when
    * a new coupon was chosen, creates one when none exists, and otherwise pays with the selected
    * channel. addOrder calls back into this method once the order arrives.
    */
   private void actionPay() {
      if ((this.orderModel != null || this.pointModel != null) && this.payChannels != null && this.payChannels.size() > 0) {
         if (this.isOrderPaid()) {
            return;
         }

         if (this.hasOrderId()) {
            this.actionCSPayOrder();
            return;
         }

         // Trace: coupon "c1" chosen while lastCouponId is empty; lastCouponId becomes "c1", the
         // old order is dropped and addOrder creates one carrying the coupon. When addOrder
         // re-enters here, couponId equals lastCouponId and orderModel is set, so the channel
         // payment starts.
         if (!TextUtils.isEmpty(this.couponId) && !this.couponId.equals(this.lastCouponId)) {
            this.lastCouponId = this.couponId;
            // Dropping the order makes the new coupon be priced into a fresh order rather than
            // paying the old one.
            this.orderModel = null;
            if (this.payCallbackModel != null) {
               this.payCallbackModel.setPayOrderModel((PayOrderModel)null);
            }

            this.payParams.setCouponId(this.couponId);
            this.trackCouponUse();
            this.addOrder();
            return;
         }

         if (this.orderModel == null) {
            this.addOrder();
            return;
         }

         try {
            this.payWithChannel(this.payChannels.get(this.selectedIndex));
         } catch (Exception ignored) {
         }
      }

   }

   /**
    * Amount to pay after server-side adjustments; reads the model of the current mode and expects
    * it to be loaded.
    */
   private float getPayAmount() {
      return this.hasOrderId() ? this.orderModel.getAmount() : this.pointModel.getAmount();
   }

   /**
    * PayPal pays through a URL stored on the order per pay method; launchPayUrl opens it and
    * reports back through handlePayResult.
    */
   private void payWithPaypal() {
      if (this.orderModel != null) {
         String payUrl = this.orderModel.getPayUrlByPayMethod("paypal_app");
         this.launchPayUrl(payUrl);
      }

   }

   /**
    * Same URL flow as PayPal, using the order's "chinatrust" pay URL.
    */
   private void payWithChinaTrust() {
      if (this.orderModel != null) {
         String payUrl = this.orderModel.getPayUrlByPayMethod("chinatrust");
         this.launchPayUrl(payUrl);
      }

   }

   /**
    * Applies one load state to both the tip text and the channel list through the same
    * LoadStateView; only the list gets a retry listener. loadPayChannels passes 1 when starting, 4
    * on success and 2 on failure.
    */
   private void updateChannelLoadState(int state) {
      LoadStateView.applyState(this.payWayTipView, this.channelLoadState, state, (View.OnClickListener)((view) -> {
         ignoreClick(view);
      }));
      LoadStateView.applyState(this.channelListView, this.channelLoadState, state, (View.OnClickListener)((view) -> {
         this.onRetryChannelsClick(view);
      }));
   }

   /**
    * Routes a Google Play purchase setup failure through the same listener as a failed purchase,
    * which ends in onPayFailure, and records the message under event "mmc_gm_pay_info".
    */
   private void saveGmPayInfo(String message) {
      this.googleListener.onPurchaseFail(message);
      DeviceInfo2.onEvent(this.getActivity(), "mmc_gm_pay_info", message);
   }

   /**
    * Passes the list and the original amount to YuanBaoRepository.filterPayChannels before storing
    * it, then builds a fresh adapter that also handles item clicks and reports the chosen position
    * back.
    */
   private void showPayChannels(List<PayChannelModel> channels) {
      YuanBaoRepository.filterPayChannels(this.getActivity(), channels, this.getOriginalAmount());
      this.payChannels = channels;
      this.channelAdapter = new PayChannelAdapter(this.getActivity(), this.payChannels);
      this.channelListView.setAdapter(this.channelAdapter);
      this.channelListView.setOnItemClickListener(this.channelAdapter);
      // Each selection updates selectedIndex, which actionPay, the tracking methods and
      // finishWithResult read later.
      this.channelAdapter.setOnChannelSelectedListener((position) -> {
         this.selectedIndex = position;
         PayChannelModel channel = (PayChannelModel)this.payChannels.get(this.selectedIndex);
         if (channel == null) {
            return;
         } else {
            this.trackPayMethod(channel.getName());
            if (ActivityChecker.getPayEventListener() != null) {
               ActivityChecker.getPayEventListener().onChannelSelected(this.productId, channel.getName());
            }

         }
      });
   }

   /**
    * Creates an order from payParams, including any coupon id actionPay set, behind a loading
    * dialog. A null reply tracks failure and shows a network error toast; otherwise the order is
    * stored and, if the server already marks it paid, the page finishes as paid, else actionPay
    * runs again now that orderModel exists.
    */
   private void addOrder() {
      DeviceInfo2.onEvent(this.getActivity(), "V3_Pay_AddOrder", "\u6dfb\u52a0\u8ba2\u5355");
      PaymentAnalytics.trackPaymentEvent("V3_Pay_AddOrder", "\u6dfb\u52a0\u8ba2\u5355");
      LoadingDialog loadingDialog = new LoadingDialog(this.getActivity());
      loadingDialog.show();
      PayApi.createOrderWithInstallation(this.getActivity(), LOG_TAG, this.payParams, new ResultCallback4<PayOrderModel>() {
         @Override
         public void onResult(PayOrderModel order) {
            // The reply can arrive after the fragment has left its activity; in that case nothing
            // is touched.
            if (YuanBaoPayFragment.this.isAdded()) {
               loadingDialog.hide();
               if (ActivityChecker.getPayEventListener() != null) {
                  ActivityChecker.getPayEventListener().onOrderAdded(YuanBaoPayFragment.this.productId);
               }

               if (order == null) {
                  YuanBaoPayFragment.this.trackAddOrderResult(false);
                  ToastUtils.show(YuanBaoPayFragment.this.getActivity(), com.talvavan.pay.R.string.pay_net_error);
               } else {
                  YuanBaoPayFragment.this.trackAddOrderResult(true);
                  YuanBaoPayFragment.this.orderModel = order;
                  if (YuanBaoPayFragment.this.payCallbackModel != null) {
                     YuanBaoPayFragment.this.payCallbackModel.setPayOrderModel(order);
                  }

                  YuanBaoPayFragment.this.trackPayPageOrder();
                  // Re-entering actionPay here is how the first confirm tap continues into payment
                  // once the order exists.
                  if (YuanBaoPayFragment.this.orderModel.isPay()) {
                     YuanBaoPayFragment.this.finishPaySuccess();
                  } else {
                     YuanBaoPayFragment.this.actionPay();
                  }
               }
            }
         }
      });
   }

   /**
    * Builds currency sign plus price in bold (style 1), at 1.5x size in the community_color_333
    * colour, adding a strikethrough for a crossed-out original price. Example: currency "USD" and
    * price 9.9 give "$9.9".
    */
   private SpanTextBuilder buildPriceSpan(String currency, DecimalFormat format, float price, boolean strikethrough) {
      SpanTextBuilder builder = new SpanTextBuilder();
      String text = this.getCurrencySymbol(currency) + format.format((double)price);
      ForegroundColorSpan colorSpan = new ForegroundColorSpan(this.getResources().getColor(R.color.community_color_333));
      StyleSpan styleSpan = new StyleSpan(1);
      RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5F);
      StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
      if (strikethrough) {
         builder.append(text, colorSpan, styleSpan, sizeSpan, strikethroughSpan);
      } else {
         builder.append(text, colorSpan, styleSpan, sizeSpan);
      }

      return builder;
   }

   /**
    * Fills the name and price rows from one of three model kinds: an order in order mode, a pay
    * point, or Google Play ProductDetails for IAP points. The opening isOrderPaid call shows its
    * already-paid toast when the order is paid.
    */
   private void bindPayModel(Object model) {
      this.isOrderPaid();
      boolean strikethrough;
      float price;
      if (model instanceof PayOrderModel) {
         PayOrderModel order = (PayOrderModel)model;
         this.nameView.setText(order.getSubject());
         // An order shows its original amount, or the custom amount when one applies; no discount
         // row is added on this path.
         price = this.getOriginalAmount();
         if (this.hasCustomAmount()) {
            price = this.payParams.getCustomAmount();
         }

         this.priceView.setText(this.buildPriceSpan(this.getCurrencyCode(), this.priceFormat, price, false));
      } else if (model instanceof PayPointModel) {
         PayPointModel point = (PayPointModel)model;
         if (TextUtils.isEmpty(this.payParams.getSubject())) {
            this.nameView.setText(point.getName());
         } else {
            this.nameView.setText(this.payParams.getSubject());
         }

         if (this.hasCustomAmount()) {
            this.priceView.setText(this.buildPriceSpan(this.getCurrencyCode(), this.priceFormat, this.payParams.getCustomAmount(), false));
         } else if (point.isPriceAdjustment()) {
            strikethrough = true;
            this.priceView.setText(this.buildPriceSpan(this.getCurrencyCode(), this.priceFormat, this.getOriginalAmount(), strikethrough));
            this.showDiscountPrice(this.priceFormat, this.getCurrencyCode(), this.getOriginalAmount(), this.getPayAmount(), this.getPriceAdjustmentText());
         } else {
            this.priceView.setText(this.buildPriceSpan(this.getCurrencyCode(), this.priceFormat, this.getOriginalAmount(), false));
            // Without an adjustment, PayParams can request the fixed countdown of
            // startPointCountdown.
            if (this.payParams.isDefCountdown()) {
               this.startPointCountdown();
            }
         }
      } else if (model instanceof ProductDetails) {
         ProductDetails details = (ProductDetails)model;
         this.nameView.setText(details.getName());
         // Play Billing gives prices in micros, so 4990000 micros becomes 4.99. The currency code,
         // not a sign, prefixes the number, which is formatted with exactly two decimals in the
         // default locale's number style.
         String currency = details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
         float amount = (float)details.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 1000000.0F;
         NumberFormat numberFormat = NumberFormat.getInstance();
         numberFormat.setMaximumFractionDigits(2);
         numberFormat.setMinimumFractionDigits(2);
         this.priceView.setText(currency + numberFormat.format((double)amount));
      }

   }

   /**
    * Shows a toast and returns true when the loaded order is already paid; actionPay uses this to
    * stop before paying a second time.
    */
   private boolean isOrderPaid() {
      if (this.orderModel != null && this.orderModel.isPay()) {
         ToastUtils.showText(this.getActivity(), "\u6b64\u8ba2\u5355\u5df2\u7ecf\u652f\u4ed8\u8fc7\u4e86\uFF0C\u8bf7\u786e\u8ba4");
         return true;
      } else {
         return false;
      }
   }

   /**
    * Currency code from the model of the current mode; getCurrencySymbol turns it into the
    * displayed sign.
    */
   private String getCurrencyCode() {
      return this.hasOrderId() ? this.orderModel.getCurrency() : this.pointModel.getCurrency();
   }

   /**
    * Shows the discount row: a countdown when adjustmentEnd, parsed as yyyy-MM-dd HH:mm:ss, lies
    * under 168 hours ahead, then the saving and the final price, and stores the saving in
    * discountText. Example: original 100 and final 85 show "-15" and set discountText to "15".
    */
   private void showDiscountPrice(DecimalFormat format, String currency, float originalPrice, float finalPrice, String adjustmentEnd) {
      this.discountLayout.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(adjustmentEnd)) {
         long endTime = ActivityChecker.parseDateWithPattern("yyyy-MM-dd HH:mm:ss", adjustmentEnd);
         // countdown is shown only when the adjustment ends within a week
         if (ActivityChecker.hoursUntil(endTime) < 168L) {
            this.countdownLayout.setVisibility(View.VISIBLE);
            long now = System.currentTimeMillis();
            // The timer is created once per fragment; later calls, including after
            // startPointCountdown created one, only push a single tick with the new remaining time
            // into countdownView. Example: an end 30 hours away starts a timer of 108,000,000 ms.
            if (this.countDownTimer == null) {
               this.countDownTimer = (new CountDownTimer(endTime - now, 1000L) {
                  @Override
                  public void onTick(long millisUntilFinished) {
                     YuanBaoPayFragment.this.countdownView.setText(ActivityChecker.formatDuration(millisUntilFinished));
                  }

                  @Override
                  public void onFinish() {
                     YuanBaoPayFragment.this.countdownView.setText("00:00:00");
                  }
               }).start();
            } else {
               this.countDownTimer.onTick(endTime - now);
            }
         } else {
            this.countdownLayout.setVisibility(View.GONE);
         }
      } else {
         this.countdownLayout.setVisibility(View.GONE);
      }

      String discountLabel = this.getString(com.talvavan.pay.R.string.pay_info_discount);
      SpanTextBuilder discountBuilder = new SpanTextBuilder(discountLabel);
      double discount = (double)(originalPrice - finalPrice);
      // The saving is shown without a currency sign, bold at 1.2x size in a fixed colour.
      discountBuilder.append("-" + format.format(discount), new ForegroundColorSpan(-15658735), new StyleSpan(1), new RelativeSizeSpan(1.2F));
      this.discountView.setText(discountBuilder);
      String finalLabel = this.getString(com.talvavan.pay.R.string.pay_info__final_price);
      this.finalPriceView.setText(finalLabel + this.buildPriceSpan(currency, format, finalPrice, false));
      this.discountText = format.format(discount);
   }

   /**
    * Builds one cancel dialog lazily and reuses it, doing nothing while it is already showing.
    * Both buttons only dismiss it, leaving the user on the page to try again.
    */
   private void showCancelDialog() {
      if (this.cancelDialog == null || !this.cancelDialog.isShowing()) {
         if (this.cancelDialog == null) {
            this.cancelDialog = new SureCancelDialog(this.getActivity());
            this.cancelDialog.setContentText(com.talvavan.pay.R.string.pay_cancel_tip);
            this.cancelDialog.setSureListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  YuanBaoPayFragment.this.cancelDialog.dismiss();
               }
            });
            this.cancelDialog.setCancelListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  YuanBaoPayFragment.this.cancelDialog.dismiss();
               }
            });
         }

         this.cancelDialog.show();
      }
   }

   /**
    * Applies a load state to the pay info block, with a retry listener that reruns loadPayModel.
    * loadPayModel passes 1 at start, 4 after a model loads and 2 on failure.
    */
   private void showPayInfoState(int state) {
      LoadStateView.applyState(this.payInfoView, this.payInfoLoadState, state, new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            YuanBaoPayFragment.this.loadPayModel();
         }
      });
   }

   /**
    * Order-mode payment. A newly chosen coupon is first sent with the order id and coupon code to
    * getCsAdjustPrice; a JSON code of 200 or 201 records the coupon as applied and pays with the
    * selected channel, while a null reply, a parse error or any other code shows a network error
    * toast. Without a new coupon it pays at once.
    */
   private void actionCSPayOrder() {
      if (!TextUtils.isEmpty(this.couponId) && !this.couponId.equals(this.lastCouponId)) {
         this.trackCouponUse();
         LoadingDialog loadingDialog = new LoadingDialog(this.getActivity());
         loadingDialog.show();
         PayApi.getCsAdjustPrice(this.getActivity(), LOG_TAG, this.orderModel.getOrderId(), this.couponCode, new ResultCallback4<CalraVioAdjustPriceModel>() {
            @Override
            public void onResult(CalraVioAdjustPriceModel model) {
               // The reply comes as a model; its JSON form carries the same "code" read below.
               String result = model == null ? null : JsonUtils2.toJson(model);
               if (YuanBaoPayFragment.this.isAdded()) {
                  loadingDialog.hide();
                  boolean success = false;
                  if (!TextUtils.isEmpty(result)) {
                     try {
                        JSONObject json = new JSONObject(result);
                        int code = json.getInt("code");
                        if (code != 200 && code != 201) {
                           success = false;
                        } else {
                           success = true;
                           // Recording the coupon here means a second tap skips the adjustment and
                           // goes straight to payment.
                           YuanBaoPayFragment.this.lastCouponId = YuanBaoPayFragment.this.couponId;
                        }
                     } catch (JSONException e) {
                        e.printStackTrace();
                        success = false;
                     }

                     if (success) {
                        try {
                           YuanBaoPayFragment.this.payWithChannel((PayChannelModel)YuanBaoPayFragment.this.payChannels.get(YuanBaoPayFragment.this.selectedIndex));
                        } catch (Exception ignored) {
                        }

                        return;
                     }
                  }

                  ToastUtils.show(YuanBaoPayFragment.this.getActivity(), com.talvavan.pay.R.string.pay_net_error);
               }
            }
         });
      } else {
         try {
            this.payWithChannel(this.payChannels.get(this.selectedIndex));
         } catch (Exception ignored) {
         }

      }
   }

   /**
    * Parses the product JSON from PayParams into a list and joins the ids with "-": ids "a" and
    * "b" give "a-b". When the parse returns null, productId stays unset.
    */
   private void buildProductIds() {
      if (this.payParams != null) {
         Type type = (new TypeToken<List<PayParams.Products>>() {
         }).getType();
         List productList = (List)JsonUtils2.fromJsonByType(this.payParams.getProductString(), type);
         if (productList != null) {
            StringBuilder builder = new StringBuilder();

            for(int i = 0; i < productList.size(); ++i) {
               PayParams.Products products = (PayParams.Products)productList.get(i);
               if (i != 0) {
                  builder.append("-");
               }

               builder.append(products.getId());
            }

            this.productId = builder.toString();
         }
      }

   }

   /**
    * Asks the server for the order's state through PayApi.pollOrder, behind a loading dialog when
    * needsLoading allows. The reply replaces orderModel even when null; a paid order tracks
    * success and finishes the page, anything else tracks failure and shows the fail dialog.
    * Requires orderModel to be set.
    */
   private void checkOrderAndPay() {
      LoadingDialog dialog = null;
      if (this.needsLoading()) {
         dialog = new LoadingDialog(this.getActivity());
         dialog.show();
      }

      // Copied into an effectively final local so the anonymous callback can read it.
      final LoadingDialog loadingDialog = dialog;
      String userId = this.payParams != null ? this.payParams.getUserId() : "";
      PayApi.pollOrder(this.getActivity(), LOG_TAG, this.handler, this.orderModel.getOrderId(), userId, 0, new ResultCallback4<PayOrderModel>() {
         @Override
         public void onResult(PayOrderModel order) {
            if (YuanBaoPayFragment.this.isAdded()) {
               // The dialog exists only when needsLoading returned true.
               if (loadingDialog != null && loadingDialog.isShowing()) {
                  loadingDialog.hide();
               }

               YuanBaoPayFragment.this.orderModel = order;
               if (YuanBaoPayFragment.this.payCallbackModel != null) {
                  YuanBaoPayFragment.this.payCallbackModel.setPayOrderModel(order);
               }

               if (order != null && order.isPay()) {
                  YuanBaoPayFragment.this.trackPayResult(true);
                  YuanBaoPayFragment.this.finishPaySuccess();
                  // Coupon usage is reported only for a confirmed paid order that also has a
                  // displayed saving.
                  if (YuanBaoPayFragment.this.couponModel != null && !TextUtils.isEmpty(YuanBaoPayFragment.this.discountText)) {
                     PaymentAnalytics.trackCouponEmployed(YuanBaoPayFragment.this.getActivity(), YuanBaoPayFragment.this.couponModel, YuanBaoPayFragment.this.discountText);
                  }
               } else {
                  YuanBaoPayFragment.this.trackPayResult(false);
                  YuanBaoPayFragment.this.showFailDialog();
               }

            }
         }
      });
   }

   /**
    * Notifies the callbacks, then finishes the activity with status 2, the status for which
    * finishWithResult attaches the order data.
    */
   private void finishPaySuccess() {
      this.notifyPaySuccessCallback();
      this.finishWithResult(2);
   }

   /**
    * Notifies both the caller's PayInfoCallback, when a callback model exists, and the global pay
    * event listener.
    */
   private void notifyPaySuccessCallback() {
      if (this.payParams != null) {
         PayInfoCallback payInfoCallback = this.payParams.getPayInfoCallback();
         if (payInfoCallback != null && this.payCallbackModel != null) {
            payInfoCallback.onPaySuccess(this.payCallbackModel);
         }
      }

      if (ActivityChecker.getPayEventListener() != null) {
         ActivityChecker.getPayEventListener().onPaySuccess(this.productId);
      }

   }

   /**
    * Fetches the user's coupons, using the lingji user id when set and otherwise the user id, and
    * auto-applies the first coupon whose scope threshold the price reaches. Applying it updates
    * the coupon label, couponId, code and title, couponModel and the discount row. The price
    * starts from the pay amount or the custom amount.
    */
   private void loadCoupons() {
      String userId = this.payParams.getUserId();
      String couponUserId = !TextUtils.isEmpty(this.payParams.getLingjiUserId()) ? this.payParams.getLingjiUserId() : userId;
      PayApi.getCouponsBasic(this.getActivity(), LOG_TAG, couponUserId, this.payParams.getCouponAppId(), this.payParams.getCouponRule(), this.payParams.getCouponExtend(), this.payParams.getCouponExtend2(), new ResultCallback4<List<CouponModel>>() {
         @Override
         public void onResult(List<CouponModel> coupons) {
            if (YuanBaoPayFragment.this.isAdded()) {
               if (coupons != null && !coupons.isEmpty()) {
                  float price = YuanBaoPayFragment.this.getPayAmount();
                  if (YuanBaoPayFragment.this.hasCustomAmount()) {
                     price = ((Float)YuanBaoPayFragment.this.payParams.getCustomAmount()).floatValue();
                  }

                  // the first coupon whose threshold the price reaches is applied
                  for (CouponModel coupon : coupons) {
                     CouponModel.ScopeModel scope = coupon.getScope();
                     // Example: at price 100 a coupon with scope amount 120 is skipped; one with
                     // amount 50 is applied and ends the loop.
                     if (scope.getAmount() > price) {
                        continue;
                     }

                     String type = coupon.getType();
                     float discountRate;
                     if ("random".equals(type)) {
                        // For "random" and "save" the saving is the smaller of save and maxSave:
                        // price 100, save 10 and maxSave 5 give max(90, 95) = 95.
                        price = Math.max(price - coupon.getSave(), price - coupon.getMaxSave());
                     } else if ("discount".equals(type)) {
                        // Discount is a percentage, so 80 gives a rate of 0.8. The result is the
                        // larger of rate times price and price minus maxSave, which lets maxSave
                        // cap the saving: price 100 with maxSave 15 gives max(80, 85) = 85. A
                        // positive result under 0.01 is raised to 0.01.
                        discountRate = coupon.getDiscount() == 0.0F ? 0.0F : coupon.getDiscount() / 100.0F;
                        float discounted = Math.max(discountRate * price, price - coupon.getMaxSave());
                        if (discounted > 0.0F) {
                           if (discounted < 0.01F) {
                              price = 0.01F;
                           } else {
                              price = discounted;
                           }
                        } else {
                           price = discounted;
                        }
                     } else if ("save".equals(type)) {
                        price = Math.max(price - coupon.getSave(), price - coupon.getMaxSave());
                     }

                     // A coupon of any other type is still selected, with the price left
                     // unchanged.
                     float finalPrice = price;
                     String selectedText = "已选择：" + coupon.getName();
                     YuanBaoPayFragment.this.couponView.setText(selectedText);
                     YuanBaoPayFragment.this.couponId = scope.getCouponId();
                     YuanBaoPayFragment.this.couponTitle = coupon.getName();
                     YuanBaoPayFragment.this.couponCode = coupon.getCode();
                     // The original price shown next to the saving uses the custom amount when one
                     // applies, matching the starting price above.
                     float originalPrice = YuanBaoPayFragment.this.getOriginalAmount();
                     if (YuanBaoPayFragment.this.hasCustomAmount()) {
                        originalPrice = ((Float)YuanBaoPayFragment.this.payParams.getCustomAmount()).floatValue();
                     }

                     YuanBaoPayFragment.this.showDiscountPrice(YuanBaoPayFragment.this.priceFormat, YuanBaoPayFragment.this.getCurrencyCode(), originalPrice, finalPrice, YuanBaoPayFragment.this.getPriceAdjustmentText());
                     YuanBaoPayFragment.this.couponModel = coupon;
                     if (YuanBaoPayFragment.this.payCallbackModel != null) {
                        YuanBaoPayFragment.this.payCallbackModel.setCouponModel(coupon);
                     }

                     return;
                  }
               }
            }
         }
      });
   }

   /**
    * Returns the adjustment end time only in point mode with an active price adjustment; null
    * otherwise, which makes showDiscountPrice hide the countdown.
    */
   private String getPriceAdjustmentText() {
      return !this.hasOrderId() && this.pointModel.isPriceAdjustment() ? this.pointModel.getPriceAdjustmentE() : null;
   }

   /**
    * Does nothing when the URL is empty or no pay URL handler is registered with RouterManager;
    * otherwise the handler's result goes to handlePayResult.
    */
   private void launchPayUrl(String payUrl) {
      if (!TextUtils.isEmpty(payUrl) && RouterManager.getInstance().getPayUrlHandler() != null) {
         RouterManager.getInstance().getPayUrlHandler().openPayUrl(this.getActivity(), payUrl, (resultCode, data) -> {
            return this.handlePayResult(resultCode, data);
         });
      }

   }

   /**
    * Records the outcome of order creation under V3_Pay_AddOrder in both analytics sinks.
    */
   private void trackAddOrderResult(boolean success) {
      String label;
      if (success) {
         label = "添加订单成功";
      } else {
         label = "添加订单失败";
      }

      DeviceInfo2.onEvent(this.getActivity(), "V3_Pay_AddOrder", label);
      PaymentAnalytics.trackPaymentEvent("V3_Pay_AddOrder", label);
   }

   private void trackCouponClick() {
      DeviceInfo2.onEvent(this.getActivity(), "V3_Pay_Coupon", "\u70B9\u51FB\u53BB\u4F18\u60E0\u5238");
      DeviceInfo2.onEvent(this.getActivity(), "v1024_pay_youhuiqun", "\u652F\u4ED8\u7EC4\u4EF6-\u4F7F\u7528\u4F18\u60E0\u5238\u652F\u4ED8");
      PaymentAnalytics.trackPaymentEvent("V3_Pay_Coupon", "\u70B9\u51FB\u53BB\u4F18\u60E0\u5238");
      PaymentAnalytics.trackPaymentEvent("v1024_pay_youhuiqun", "\u652F\u4ED8\u7EC4\u4EF6-\u4F7F\u7528\u4F18\u60E0\u5238\u652F\u4ED8");
   }

   /**
    * Reports a pay outcome; success also logs the channel mark. Both paths read payChannels at
    * selectedIndex, so the channels must be loaded.
    */
   private void trackPayResult(boolean success) {
      if (success) {
         DeviceInfo2.onEvent(this.getActivity(), "V3_Pay_Way", this.payChannels.get(this.selectedIndex).getMark());
      }

      PayOrderModel order = this.orderModel;
      if (order != null) {
         PaymentAnalytics.trackCouponRedeem(order.getOrderId(), order.getSubject(), String.valueOf(order.getAmount()), this.payChannels.get(this.selectedIndex).getMark(), success, order.getPayModule().getTitle(), this.couponModel, this.discountText);
      }

   }

   /**
    * Maps a currency code to the displayed sign: "CNY", "JPY" or an empty code give "¥", and any
    * other code, such as "USD", gives "$".
    */
   private String getCurrencySymbol(String currency) {
      return !TextUtils.isEmpty(currency) && !"CNY".equals(currency) && !"JPY".equals(currency) ? "$" : "¥";
   }

   private void trackEnterPage() {
      DeviceInfo2.onEvent(this.getActivity(), "v1024_zhifu", "\u8FDB\u5165\u652F\u4ED8\u9875\u9762");
      PaymentAnalytics.trackPaymentEvent("v1024_zhifu", "\u8FDB\u5165\u652F\u4ED8\u9875\u9762");
   }

   /**
    * fromBottomText separates a tap on the feedback row from the fail dialog's confirm button in
    * the V3_Pay_Feed event.
    */
   private void trackFeedClick(boolean fromBottomText) {
      String label;
      if (fromBottomText) {
         label = "底部文字点击";
      } else {
         label = "弹框点击";
      }

      DeviceInfo2.onEvent(this.getActivity(), "V3_Pay_Feed", label);
      PaymentAnalytics.trackPaymentEvent("V3_Pay_Feed", label);
   }

   /**
    * Reports the created order with its coupon and discount details; called after addOrder stores
    * a new order.
    */
   private void trackPayPageOrder() {
      PayOrderModel order = this.orderModel;
      if (order != null) {
         PaymentAnalytics.trackCouponPurchase(order.getOrderId(), order.getSubject(), String.valueOf(order.getAmount()), order.getPayModule().getTitle(), this.couponModel, this.discountText);
      }

   }

   /**
    * Logs the selected channel as "mark_name" when confirm is tapped; skipped when no channels are
    * loaded or the entry is null.
    */
   private void trackPayWayClick() {
      if (this.payChannels != null && this.payChannels.size() > 0) {
         PayChannelModel channel = (PayChannelModel)this.payChannels.get(this.selectedIndex);
         if (channel == null) {
            return;
         }

         String label = channel.getMark() + "_" + channel.getName();
         DeviceInfo2.onEvent(this.getActivity(), "V3_Pay_Way", label);
         PaymentAnalytics.trackPaymentEvent("V3_Pay_Way", label);
      }

   }

   private void trackPayMethod(String channelName) {
      String label = "支付方式：" + channelName;
      DeviceInfo2.onEvent(this.getActivity(), "v1024_pay", label);
      PaymentAnalytics.trackPaymentEvent("v1024_pay", label);
   }

   private void trackPayButtonClick() {
      DeviceInfo2.onEvent(this.getActivity(), "v1024_pay_pay", "\u652F\u4ED8\u7EC4\u4EF6-\u7ACB\u5373\u652F\u4ED8");
      PaymentAnalytics.trackPaymentEvent("v1024_pay_pay", "\u652F\u4ED8\u7EC4\u4EF6-\u7ACB\u5373\u652F\u4ED8");
   }

   /**
    * Labels the event with couponTitle, which loadCoupons or the coupon screen set together with
    * couponId.
    */
   private void trackCouponUse() {
      String label = "使用" + this.couponTitle + "下单";
      DeviceInfo2.onEvent(this.getActivity(), "V3_Pay_Coupon", label);
      PaymentAnalytics.trackPaymentEvent("V3_Pay_Coupon", label);
   }

   private void trackVipClick() {
      DeviceInfo2.onEvent(this.getActivity(), "V3_Vip_Img", "\u70B9\u51FB\u53BBVip\u4ECB\u7ECD\u9875");
      PaymentAnalytics.trackPaymentEvent("V3_Vip_Img", "\u70B9\u51FB\u53BBVip\u4ECB\u7ECD\u9875");
   }

   /**
    * A custom amount overrides the displayed and coupon prices. Null gives false and any value
    * other than 0.01 gives true; a value equal to 0.01 counts only when DebugConfig.isDebug is
    * set.
    */
   private boolean hasCustomAmount() {
      if (this.payParams.getCustomAmount() != null) {
         if (this.payParams.getCustomAmount().floatValue() == 0.01 && DebugConfig.isDebug) {
            return true;
         }

         if (this.payParams.getCustomAmount().floatValue() != 0.01) {
            return true;
         }
      }

      return false;
   }

   /**
    * Shows a 900000 ms (fifteen minute) countdown formatted by ActivityChecker.formatMinutes, with
    * the saving and final price rows hidden, ending at "00:00". It runs from the moment of binding
    * and is kept in countDownTimer so onDestroy cancels it.
    */
   private void startPointCountdown() {
      this.discountLayout.setVisibility(View.VISIBLE);
      this.discountView.setVisibility(View.GONE);
      this.finalPriceView.setVisibility(View.GONE);
      this.countDownTimer = (new CountDownTimer(900000L, 1000L) {
         @Override
         public void onTick(long millisUntilFinished) {
            YuanBaoPayFragment.this.countdownView.setText(ActivityChecker.formatMinutes(millisUntilFinished));
         }

         @Override
         public void onFinish() {
            YuanBaoPayFragment.this.countdownView.setText("00:00");
         }
      }).start();
   }

   /**
    * Built lazily and reused like the cancel dialog; a showing cancel dialog is dismissed first so
    * only one dialog is on screen. Confirm logs a dialog-origin feedback click and opens customer
    * service.
    */
   private void showFailDialog() {
      if (this.failDialog == null || !this.failDialog.isShowing()) {
         if (this.failDialog == null) {
            this.failDialog = new SureCancelDialog(this.getActivity());
            this.failDialog.setContentText(com.talvavan.pay.R.string.pay_fail_tip);
            this.failDialog.setSureListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  YuanBaoPayFragment.this.failDialog.dismiss();
                  YuanBaoPayFragment.this.trackFeedClick(false);
                  YuanBaoPayFragment.this.openFeedback();
               }
            });
            this.failDialog.setCancelListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  YuanBaoPayFragment.this.failDialog.dismiss();
               }
            });
         }

         if (this.cancelDialog != null && this.cancelDialog.isShowing()) {
            this.cancelDialog.dismiss();
         }

         this.failDialog.show();
      }
   }

   /**
    * Sets launchingExternal before leaving so the return does not raise the pending-pay flag; does
    * nothing further when no customer service handler is registered.
    */
   private void openFeedback() {
      this.launchingExternal = true;
      CustomerServiceHandler navigator = ActivityChecker.getCustomerServiceHandler();
      if (navigator != null) {
         navigator.openCustomerService(this.getActivity());
      }

   }

   /**
    * Fetches an image URL and loads it into introducerImage; an empty URL leaves the view as it
    * is.
    */
   private void loadVipImage() {
      PayApi.getIntroducerImage(this.getActivity(), LOG_TAG, new ResultCallback4<String>() {
         @Override
         public void onResult(String imageUrl) {
            if (YuanBaoPayFragment.this.isAdded()) {
               if (!TextUtils.isEmpty(imageUrl)) {
                  ImageLoaderManager.getInstance().loadImage(YuanBaoPayFragment.this.getActivity(), imageUrl, YuanBaoPayFragment.this.introducerImage, 0);
               }

            }
         }
      });
   }

   /**
    * Loads the pay model for the current mode. Coupons are offered only when PayParams enables
    * them and both the user id and coupon app id are set; in order mode the order platform id must
    * also be 1. A loaded model also starts channel loading and switches the info block to state 4,
    * while a null reply switches it to 2.
    */
   private void loadPayModel() {
      this.showPayInfoState(1);
      boolean useCoupon;
      if (this.payParams.isUseCoupon() && !TextUtils.isEmpty(this.payParams.getUserId()) && !TextUtils.isEmpty(this.payParams.getCouponAppId())) {
         useCoupon = true;
      } else {
         useCoupon = false;
      }

      if (this.hasOrderId()) {
         final boolean showCoupon = useCoupon;
         PayApi.getOrderPay(this.getActivity(), LOG_TAG, this.payParams.getOrderId(), this.payParams.getUserId(), new ResultCallback4<PayOrderModel>() {
            @Override
            public void onResult(PayOrderModel order) {
               if (YuanBaoPayFragment.this.isAdded()) {
                  if (order != null) {
                     YuanBaoPayFragment.this.orderModel = order;
                     if (YuanBaoPayFragment.this.payCallbackModel != null) {
                        YuanBaoPayFragment.this.payCallbackModel.setPayOrderModel(order);
                     }

                     YuanBaoPayFragment.this.loadPayChannels();
                     // Channels are requested before binding, and the two results arrive
                     // independently of each other.
                     YuanBaoPayFragment.this.bindPayModel(order);
                     if (showCoupon && YuanBaoPayFragment.this.payParams.getOrderPlatformid() == 1) {
                        YuanBaoPayFragment.this.loadCoupons();
                        YuanBaoPayFragment.this.couponLayout.setVisibility(View.VISIBLE);
                     } else {
                        YuanBaoPayFragment.this.couponLayout.setVisibility(View.GONE);
                     }

                     YuanBaoPayFragment.this.showPayInfoState(4);
                  } else {
                     YuanBaoPayFragment.this.showPayInfoState(2);
                  }
               }
            }
         });
      } else {
         final boolean showCoupon = useCoupon;
         PayApi.getPoints(this.getActivity(), LOG_TAG, this.payParams, new ResultCallback4<PayPointModel>() {
            @Override
            public void onResult(PayPointModel point) {
               if (YuanBaoPayFragment.this.isAdded()) {
                  if (point != null) {
                     YuanBaoPayFragment.this.pointModel = point;
                     if (YuanBaoPayFragment.this.payCallbackModel != null) {
                        YuanBaoPayFragment.this.payCallbackModel.setPayPointModel(point);
                     }

                     // When the point's first IAP entry has type "google", the price row comes
                     // from Play Billing product details instead of the point model.
                     if (point.getIapList() != null && point.getIapList().size() > 0 && ((PayPointModel.IapBean)point.getIapList().get(0)).getType().equals("google")) {
                        YuanBaoPayFragment.this.queryGoogleProduct(((PayPointModel.IapBean)point.getIapList().get(0)).getIap());
                     } else {
                        YuanBaoPayFragment.this.bindPayModel(point);
                     }

                     YuanBaoPayFragment.this.loadPayChannels();
                     if (showCoupon) {
                        YuanBaoPayFragment.this.loadCoupons();
                        YuanBaoPayFragment.this.couponLayout.setVisibility(View.VISIBLE);
                     } else {
                        YuanBaoPayFragment.this.couponLayout.setVisibility(View.GONE);
                     }

                     YuanBaoPayFragment.this.showPayInfoState(4);
                  } else {
                     // A missing point also reports an error with a fixed message to the global
                     // pay event listener.
                     YuanBaoPayFragment.this.showPayInfoState(2);
                     if (ActivityChecker.getPayEventListener() != null) {
                        ActivityChecker.getPayEventListener().onPayError(YuanBaoPayFragment.this.productId, "\u83B7\u53D6\u4ED8\u8D39\u70B9\u4FE1\u606F\u9519\u8BEF\uFF0Cdata==null");
                     }
                  }
               }
            }
         });
      }
   }

   /**
    * Queries Play Billing for one SKU, as "subs" when PayParams marks a subscription and as
    * "inapp" otherwise; the first returned details are kept in productDetails and bound to the
    * price row. An empty list leaves the row unfilled, and this callback does not check isAdded.
    */
   private void queryGoogleProduct(String productSku) {
      String productType = this.payParams.isGoogleSub() ? "subs" : "inapp";
      GooglePayManager.getInstance().queryProductDetails(this.getActivity(), Collections.singletonList(productSku), productType, new ProductDetailsResponseListener() {
         @Override
         public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> detailsList) {
            if (detailsList != null && detailsList.size() > 0) {
               ProductDetails details = (ProductDetails)detailsList.get(0);
               YuanBaoPayFragment.this.productDetails = details;
               YuanBaoPayFragment.this.bindPayModel(details);
            }

         }
      });
   }

   /**
    * Loads channels for the app id; a non-empty list is filtered and shown, while a null or empty
    * list sets state 2 and reports an error to the global listener.
    */
   private void loadPayChannels() {
      this.updateChannelLoadState(1);
      PayApi.getPayChannels(this.getActivity(), LOG_TAG, this.payParams.getAppId(), new ResultCallback4<ResultModel<PayChannelModel>>() {
         @Override
         public void onResult(ResultModel<PayChannelModel> result) {
            if (YuanBaoPayFragment.this.isAdded()) {
               if (result != null && result.getList() != null && !result.getList().isEmpty()) {
                  YuanBaoPayFragment.this.showPayChannels(result.getList());
                  YuanBaoPayFragment.this.updateChannelLoadState(4);
               } else {
                  YuanBaoPayFragment.this.updateChannelLoadState(2);
                  if (ActivityChecker.getPayEventListener() != null) {
                     ActivityChecker.getPayEventListener().onPayError(YuanBaoPayFragment.this.productId, "\u83B7\u53D6\u652F\u4ED8\u6E20\u9053\u9519\u8BEF");
                  }
               }
            }
         }
      });
   }

   /**
    * Returns "" rather than reading from a null orderModel.
    */
   private String getOrderIdOrEmpty() {
      return this.orderModel == null ? "" : this.orderModel.getOrderId();
   }

   /**
    * Dispatches on the channel mark: google_iap, paypal_app and chinatrust have their own flows,
    * and every other mark first fetches a charge string from getPayCharge, then launches Alipay,
    * WeChat, WeChat H5 or Alipay wap through payHelper. An empty charge shows a network error
    * toast; an unrecognised mark does nothing once the charge arrives.
    */
   private void payWithChannel(PayChannelModel channel) {
      this.actionPayBtn();
      if ("google_iap".equals(channel.getMark())) {
         this.startGooglePay(channel);
      } else if ("paypal_app".equals(channel.getMark())) {
         this.payWithPaypal();
      } else if ("chinatrust".equals(channel.getMark())) {
         this.payWithChinaTrust();
      } else {
         LoadingDialog loadingDialog = new LoadingDialog(this.getActivity());
         loadingDialog.show();
         PayApi.getPayCharge(this.getActivity(), LOG_TAG, this.getOrderIdOrEmpty(), channel.getId(), this.payParams.getAppId(), new ResultCallback4<String>() {
            @Override
            public void onResult(String charge) {
               if (YuanBaoPayFragment.this.isAdded()) {
                  String mark = channel.getMark();
                  loadingDialog.hide();
                  if (TextUtils.isEmpty(charge)) {
                     ToastUtils.show(YuanBaoPayFragment.this.getActivity(), com.talvavan.pay.R.string.pay_net_error);
                  } else {
                     if ("alipay_app".equals(mark)) {
                        YuanBaoPayFragment.this.payHelper.payWithAlipay(YuanBaoPayFragment.this.getActivity(), charge, YuanBaoPayFragment.this);
                     } else if ("wechat_app".equals(mark)) {
                        // WeChat and the wap payments set waitingForPayResult so onResume polls
                        // the order; alipay_app only passes this fragment as listener to
                        // payHelper.
                        YuanBaoPayFragment.this.waitingForPayResult = true;
                        YuanBaoPayFragment.this.payHelper.payWithWeChat(YuanBaoPayFragment.this.getActivity(), charge, YuanBaoPayFragment.this);
                     } else if ("wechat_h5".equals(mark)) {
                        YuanBaoPayFragment.this.waitingForPayResult = true;
                        YuanBaoPayFragment.this.payHelper.payWithWeChatH5(YuanBaoPayFragment.this.getActivity(), charge, YuanBaoPayFragment.this);
                     } else if ("alipay_wap".equals(mark)) {
                        YuanBaoPayFragment.this.waitingForPayResult = true;
                        YuanBaoPayFragment.this.payHelper.payWithAlipayH5(YuanBaoPayFragment.this.getActivity(), charge, YuanBaoPayFragment.this);
                     }

                  }
               }
            }
         });
      }
   }

   /**
    * Google Play flow: a GooglePayCallback routes purchase outcomes to onPaySuccess, onPayCancel
    * and onPayFailure, then the charge is uploaded to obtain iap_product and payment_id, and
    * billing starts only when both are present. Subscriptions go through initWithDelay with the
    * old SKU and token from PayParams; one-time products use initSimple.
    */
   private void startGooglePay(PayChannelModel channel) {
      googleListener = new GooglePayCallback() {
         @Override
         public void onPurchaseSuccess(String message, Purchase purchase, GmProductDetails details) {
            YuanBaoPayFragment.this.purchase = purchase;
            YuanBaoPayFragment.this.onPaySuccess();
         }

         @Override
         public void onCancel() {
            YuanBaoPayFragment.this.onPayCancel();
         }

         @Override
         public void onPurchaseFail(String message) {
            YuanBaoPayFragment.this.onPayFailure();
         }
      };
      LoadingDialog loadingDialog = new LoadingDialog(this.getActivity());
      loadingDialog.show();
      // The charge is tied to orderModel, which actionPay makes sure exists before payWithChannel
      // runs.
      PayApi.uploadIapCharge(this.getActivity(), "google", channel.getId(), this.orderModel.getOrderId(), new StringCallback() {
         @Override
         public void onSuccess(Response<String> response) {
            try {
               JSONObject json = new JSONObject(response.body());
               // getString throws on a missing key, so an absent field or unparsable body lands in
               // the catch, which hides the dialog and reports the charge failure string.
               String iapProduct = json.getString("iap_product");
               if (!TextUtils.isEmpty(iapProduct)) {
                  YuanBaoPayFragment.this.iapProductId = iapProduct;
               }

               String paymentId = json.getString("payment_id");
               if (!TextUtils.isEmpty(YuanBaoPayFragment.this.iapProductId) && !TextUtils.isEmpty(paymentId)) {
                  loadingDialog.hide();
                  if (YuanBaoPayFragment.this.payParams.isGoogleSub()) {
                     GooglePayManager.getInstance().initWithDelay(YuanBaoPayFragment.this.getActivity(),
                             YuanBaoPayFragment.this.orderModel.getOrderId(),
                             YuanBaoPayFragment.this.iapProductId,
                             YuanBaoPayFragment.this.payParams.getOldSubSku(),
                             YuanBaoPayFragment.this.payParams.getOldToken(), channel.getId(), paymentId,
                             YuanBaoPayFragment.this.payParams.isSkipVerify(),
                             YuanBaoPayFragment.this.googleListener);
                  } else {
                     GooglePayManager.getInstance().initSimple(YuanBaoPayFragment.this.getActivity(),
                             YuanBaoPayFragment.this.orderModel.getOrderId(),
                             YuanBaoPayFragment.this.iapProductId, channel.getId(), paymentId,
                             YuanBaoPayFragment.this.payParams.isSkipVerify(),
                             YuanBaoPayFragment.this.googleListener);
                  }
               } else {
                  // A missing SKU or payment id is reported as a purchase failure through
                  // googleListener.
                  YuanBaoPayFragment.this.saveGmPayInfo("sku或paymentid为空");
               }
            } catch (Exception e) {
               e.printStackTrace();
               loadingDialog.hide();
               YuanBaoPayFragment.this.saveGmPayInfo(YuanBaoPayFragment.this.getString(com.talvavan.pay.R.string.pay_gm_charge_fail));
            }

         }

         @Override
         public void onError(Response<String> response) {
            loadingDialog.hide();
            // HTTP errors report the message extracted by HttpErrorUtil as a purchase failure.
            YuanBaoPayFragment.this.saveGmPayInfo(HttpErrorUtil.getErrorInfo(response).getMsg());
         }
      });
   }

   /**
    * Finishes the host activity with RESULT_OK (-1) and an Intent carrying pay_status; status 2
    * also attaches the order as JSON under pay_order_data and, when selectedIndex is in range, the
    * channel mark under pay_web_data. Nothing happens when the fragment has no activity.
    */
   private void finishWithResult(int status) {
      Intent intent = new Intent();
      if (status == 2) {
         intent.putExtra("pay_order_data", JsonUtils2.toJson(this.orderModel));
         if (this.payChannels != null && this.payChannels.size() > this.selectedIndex) {
            intent.putExtra("pay_web_data", ((PayChannelModel)this.payChannels.get(this.selectedIndex)).getMark());
         }
      }

      intent.putExtra("pay_status", status);
      if (this.getActivity() != null) {
         this.getActivity().setResult(-1, intent);
         this.getActivity().finish();
      }

   }

   /**
    * Marks the launch as this page's own and opens online service; nothing happens when no handler
    * is registered.
    */
   private void openVipIntro() {
      this.launchingExternal = true;
      CustomerServiceHandler navigator = ActivityChecker.getCustomerServiceHandler();
      if (navigator != null) {
         navigator.openOnlineService(this.getActivity());
      }

   }

   /**
    * Cancel from an SDK or Play Billing: ignored once the activity is gone, otherwise reported to
    * the global listener, tracked as a failure and answered with the cancel dialog.
    */
   @Override
   public void onPayCancel() {
      if (ActivityChecker.isActivityGone(this.getActivity())) {
         return;
      }
      if (ActivityChecker.getPayEventListener() != null) {
         ActivityChecker.getPayEventListener().onPayCancel(productId);
      }
      trackPayResult(false);
      showCancelDialog();
   }

   /**
    * Only forwards the verification failure message to the global listener; no dialog is shown.
    */
   @Override
   public void onPayError(String message) {
      if (ActivityChecker.getPayEventListener() != null) {
         ActivityChecker.getPayEventListener().onPayVerifyFail(productId, message);
      }
   }

   /**
    * In order mode the reported failure is taken as final: tracked and answered with the fail
    * dialog.
    */
   @Override
   public void onPayFailure() {
      if (ActivityChecker.isActivityGone(getActivity())) {
         return;
      }
      if (TextUtils.isEmpty(payParams.getOrderId())) {
         // no order id was passed in, so the created order is checked with the server
         checkOrderAndPay();
      } else {
         trackPayResult(false);
         showFailDialog();
      }
   }

   /**
    * In order mode the reported success is accepted without polling the server.
    */
   @Override
   public void onPaySuccess() {
      if (ActivityChecker.isActivityGone(getActivity())) {
         return;
      }
      if (TextUtils.isEmpty(payParams.getOrderId())) {
         // no order id was passed in, so the created order is checked with the server
         checkOrderAndPay();
      } else {
         trackPayResult(true);
         finishPaySuccess();
      }
   }

   /**
    * Handles the coupon screen's answer for request 785 with RESULT_OK. The coupon id, code, title
    * and model replace the auto-selected ones, so actionPay treats it as a new coupon whenever its
    * id differs from lastCouponId.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (requestCode == 785 && resultCode == -1 && data != null) {
         String selectedCouponId = data.getStringExtra("KEY_COUPON_ID");
         String selectedCouponCode = data.getStringExtra("KEY_COUPON_CODE");
         String selectedCouponTitle = data.getStringExtra("KEY_COUPON_TITLE");
         float defaultPrice;
         if (!TextUtils.isEmpty(this.payParams.getOrderId())) {
            defaultPrice = this.orderModel.getAmount();
         } else {
            defaultPrice = this.pointModel.getAmount();
         }

         // Example: when the coupon screen returns no KEY_PRICE, the final price equals the
         // current pay amount and the saving shown is the original amount minus that.
         float finalPrice = data.getFloatExtra("KEY_PRICE", defaultPrice);
         String selectedText = "已选择：" + selectedCouponTitle;
         this.couponView.setText(selectedText);
         this.couponId = selectedCouponId;
         this.couponTitle = selectedCouponTitle;
         this.couponCode = selectedCouponCode;
         float originalPrice = this.getOriginalAmount();
         if (this.hasCustomAmount()) {
            originalPrice = ((Float)this.payParams.getCustomAmount()).floatValue();
         }

         this.showDiscountPrice(this.priceFormat, this.getCurrencyCode(), originalPrice, finalPrice, this.getPriceAdjustmentText());
         // couponModel is rebuilt from the KEY_MODEL JSON extra and read later by the coupon
         // analytics.
         this.couponModel = (CouponModel)JsonUtils2.fromJson(data.getStringExtra("KEY_MODEL"), CouponModel.class);
      }

   }

   /**
    * The confirm tap tracks the click, runs actionPay and then reports the selected channel name
    * to the global listener, using an empty name when no channels are loaded.
    */
   @Override
   public void onClick(View view) {
      if (view == this.confirmButton) {
         this.trackPayWayClick();
         this.trackPayButtonClick();
         this.actionPay();
         if (ActivityChecker.getPayEventListener() != null) {
            String channelName = "";
            if (this.payChannels != null && this.payChannels.size() > 0) {
               PayChannelModel channel = (PayChannelModel)this.payChannels.get(this.selectedIndex);
               if (channel != null) {
                  channelName = channel.getName();
               }
            }

            ActivityChecker.getPayEventListener().onChannelSelected(this.productId, channelName);
         }
      } else if (view == this.feedLayout) {
         this.trackFeedClick(true);
         this.openFeedback();
      } else if (view == this.couponLayout) {
         this.trackCouponClick();
         this.openCouponPage();
      } else if (view == this.vipImage) {
         this.trackVipClick();
         this.openVipIntro();
      }

   }

   /**
    * Reads PayParams from the fragment arguments; without it the activity finishes and no other
    * setup happens. Otherwise it creates the SDK helper and polling handler, sets up the callback
    * model when a PayInfoCallback exists, and builds productId before announcing the page to the
    * global listener.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.arguments = this.getArguments();
      this.payParams = (PayParams)this.arguments.getSerializable("com_velviria_pay_intent_params");
      if (this.payParams == null) {
         this.getActivity().finish();
      } else {
         this.payHelper = new ActivityChecker();
         PaymentAnalytics.trackPaymentPageEnd();
         this.handler = new Handler();
         PayInfoCallback payInfoCallback = this.payParams.getPayInfoCallback();
         if (payInfoCallback != null) {
            this.payCallbackModel = new PayCallbackModel();
            this.payCallbackModel.setPayParams(this.payParams);
            payInfoCallback.onPayViewCreated(this.payCallbackModel);
         }

         this.buildProductIds();
         if (ActivityChecker.getPayEventListener() != null) {
            ActivityChecker.getPayEventListener().onPayViewCreated(this.productId);
         }
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.yuanbao_pay_main_fragment, container, false);
   }

   /**
    * Cancels HTTP requests tagged LOG_TAG, releases the pay SDK and stops any countdown before
    * notifying the PayInfoCallback that the view is gone.
    */
   @Override
   public void onDestroy() {
      super.onDestroy();
      MmcHttp.getInstance().cancelTag(LOG_TAG);
      this.payHelper.releaseSdk();
      if (this.countDownTimer != null) {
         this.countDownTimer.cancel();
      }

      PaymentAnalytics.trackPaymentPageStart();
      PayInfoCallback payInfoCallback;
      if (this.payParams != null) {
         payInfoCallback = this.payParams.getPayInfoCallback();
         if (payInfoCallback != null) {
            payInfoCallback.onPayViewDestroy(this.payCallbackModel);
         }
      }

   }

   /**
    * On return from WeChat, a wap payment or another external step the flag is consumed once, and
    * the order is polled only when one exists.
    */
   @Override
   public void onResume() {
      super.onResume();
      if (this.waitingForPayResult) {
         this.waitingForPayResult = false;
         if (this.orderModel != null) {
            this.checkOrderAndPay();
         }
      }

   }

   /**
    * Binds the views, hides the discount and coupon rows until pricing and coupon loading show
    * them, routes clicks to onClick, then starts loading the pay model and introducer image. The
    * VIP image URL comes from the online parameter mmc_pay_vip_url, with the bundled pay_vip_img
    * drawable as placeholder.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      this.payInfoLoadState = (LoadStateView)view.findViewById(R.id.pay_info_wait);
      this.payInfoView = view.findViewById(R.id.pay_info);
      this.discountLayout = view.findViewById(R.id.pay_discount_lay);
      this.countdownLayout = view.findViewById(R.id.pay_time_lay);
      this.discountLayout.setVisibility(View.GONE);
      this.countdownView = (TextView)view.findViewById(R.id.pay_time_count);
      this.priceView = (TextView)view.findViewById(R.id.pay_info_price);
      this.nameView = (TextView)view.findViewById(R.id.pay_info_name);
      this.discountView = (TextView)view.findViewById(R.id.pay_price_discount);
      this.finalPriceView = (TextView)view.findViewById(R.id.pay_price_final);
      this.channelLoadState = (LoadStateView)view.findViewById(R.id.pay_list_wait);
      this.channelLoadState.inflateLayout();
      this.payWayTipView = (TextView)view.findViewById(R.id.pay_way_tip);
      this.channelListView = (ListView)view.findViewById(R.id.pay_list_view);
      this.confirmButton = (Button)view.findViewById(R.id.pay_confirm_btn);
      this.confirmButton.setOnClickListener(this);
      this.vipImage = (ImageView)view.findViewById(R.id.pay_vip_img);
      String vipImageUrl = OnlineParamsManager.getInstance().getParamLegacy(this.getActivity(), "mmc_pay_vip_url", "");
      if (!TextUtils.isEmpty(vipImageUrl)) {
         ImageLoaderManager.getInstance().loadImage(this.getActivity(), vipImageUrl, this.vipImage, com.talvavan.pay.R.drawable.pay_vip_img);
      }

      this.vipImage.setOnClickListener(this);
      this.introducerImage = (ImageView)view.findViewById(R.id.pay_introducer_img);
      this.feedLayout = view.findViewById(R.id.pay_feed_layout);
      this.feedLayout.setOnClickListener(this);
      this.couponLayout = view.findViewById(R.id.pay_coupon_lay);
      this.couponView = (TextView)view.findViewById(R.id.pay_coupon_text);
      this.couponLayout.setOnClickListener(this);
      this.couponLayout.setVisibility(View.GONE);
      this.loadPayModel();
      this.loadVipImage();
      this.refreshVipVisibility();
      this.trackEnterPage();
   }

   /**
    * Lets a subclass supply a different coupon screen.
    */
   protected Class<?> getCouponActivityClass() {
      return PayCouponActivity.class;
   }

   /**
    * Opens the coupon screen with the price to discount (the custom amount whenever one is set,
    * else the pay amount) and the currency sign. Both are written into the fragment's arguments
    * bundle, which also holds PayParams, and the whole bundle is copied into the intent; the
    * activity starts it with request code 785, which onActivityResult checks.
    */
   protected void openCouponPage() {
      this.launchingExternal = true;
      float price = this.getPayAmount();
      if (this.payParams.getCustomAmount() != null) {
         price = ((Float)this.payParams.getCustomAmount()).floatValue();
      }

      Intent intent = new Intent(this.getActivity(), this.getCouponActivityClass());
      this.arguments.putFloat("KEY_PRICE", price);
      this.arguments.putString("KEY_CURRENCY", this.getCurrencySymbol(this.getCurrencyCode()));
      intent.putExtras(this.arguments);
      this.getActivity().startActivityForResult(intent, 785);
   }
}
