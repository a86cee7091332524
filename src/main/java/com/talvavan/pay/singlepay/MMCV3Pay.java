/*
 * Runs one payment as a chain of asynchronous server calls: fetchPayChannels picks the channel
 * matching the PayWay, requestOrder loads or creates the order, startPayRequest fetches charge
 * data, and launchPayChannel hands it to the WeChat or Alipay launcher. Each step runs inside the
 * previous step's callback and returns early once the activity is invalid. Per-payment state lives
 * in fields of one shared instance; startPay fills them, and reset clears them after failure,
 * cancel or success. For polling channels, scheduleRetry checks the order status and falls back to
 * a retry dialog.
 */
package com.talvavan.pay.singlepay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;

import com.talvavan.pay.R;
import com.talvavan.pay.callback.PayInfoCallback;
import com.talvavan.pay.model.PayCallbackModel;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;

import java.util.List;

import app.core.ActivityChecker;
import app.core.ActivityUtils;
import app.core.CustomerServiceHandler;
import app.core.JsonUtils2;
import app.core.LoadingDialog;
import app.core.PayApi;
import app.core.PayCallback;
import app.core.OnPayResultListener;
import app.core.DeviceInfo2;

/**
 * Android V3 支付客户端封装
 * <p>
 * 流程: 获取支付渠道 - 创建订单 - 发起支付
 */
public class MMCV3Pay {
	/**
	 * Holder idiom: the nested class is initialised on the first getInstance call, so the JVM
	 * creates the single instance lazily and exactly once.
	 */
	private static class InstanceHolder {
		private static final MMCV3Pay instance = new MMCV3Pay();
        public static MMCV3Pay getInstance() {
			return instance;
		}
	}

	private final String logTag = "MMCV3Pay";
	private final String eventName = "mmc_v3_pay";

	public enum PayWay {
		ALIPAY, WEIXIN, PAYPAL, CHINATRUST
	}

	/**
	 * Per-payment state set by startPay and by the server callbacks and shared by every caller of
	 * the singleton; reset nulls these fields but leaves activity, loadingDialog, callbackModel
	 * and lastOrderId untouched.
	 */
	private PayParams payParams;
	private PayCallback payCallback;
	/**
	 * Built by startPay only when the params carry a PayInfoCallback; the order callbacks fill in
	 * its order model, and the notify methods pass it out.
	 */
	private PayCallbackModel callbackModel;

	// 支付渠道ID与标识(wechat_app、wechat_h5、alipay_app、alipay_wap)，从接口查询
	private String channelId;
	private String channelMark;

	// 当前支付的订单ID
	private String orderId;

	// 最后一次订单id
	private String lastOrderId;

	// Android 当前支付方式
	private PayWay payWay;
	// 是否需要在返回后查询订单状态
	private boolean pollingEnabled = false;
	

	/**
	 * Blocking spinner shown by startPay; only launchPayChannel or failPay hides it, so it stays
	 * up through the whole channel, order and charge chain.
	 */
	private LoadingDialog loadingDialog;
	private Activity activity;

	private MMCV3Pay() {
	}
	
	/**
	 * Package-private bridges that let OrderStatusCallback and PayCallbackAdapter read state and
	 * trigger the private steps.
	 */
	Activity getActivity() {
		return activity;
	}
	
	String getOrderId() {
		return orderId;
	}
	
	PayCallback getCallback() {
		return payCallback;
	}
	
	void resetPay() {
		reset();
	}
	
	void notifySuccessFrom() {
		notifyPaySuccess();
	}
	
	void showRetry() {
		showRetryDialog();
	}

	/**
	 * 清理数据
	 */
	private void reset() {
		payParams = null;
		payCallback = null;
		channelId = null;
		channelMark = null;
		orderId = null;
		payWay = null;
		pollingEnabled = false;
	}

	public static MMCV3Pay getInstance() {
		return InstanceHolder.getInstance();
	}

	/**
	 * 创建订单
	 */
	private void createOrder() {
		// The server returns the new order; its id becomes both orderId and lastOrderId, and a
		// null response or an empty id ends the payment through failPay.
		PayApi.createOrderWithInstallation(activity, logTag, payParams, data -> {
			// 外部可能在页面销毁后才返回结果
			if (ActivityUtils.isInvalid(activity)) {
                return;
            }
			if (data != null) {
				if (callbackModel != null) {
					callbackModel.setPayOrderModel(data);
				}
				orderId = data.getOrderId();
				lastOrderId = data.getOrderId();
				if (!TextUtils.isEmpty(orderId)) {
					startPayRequest();
				} else {
					failPay(activity.getString(R.string.pay_gm_request_order_fail));
				}
			} else {
				failPay(activity.getString(R.string.pay_gm_request_order_fail));
			}

		});
	}

	/**
	 * 获取扩展支付渠道
	 */
	private void fetchPayChannels() {
		PayApi.getPayChannels(activity, logTag, payParams.getAppId(),
				data -> {
					// 外部可能在页面销毁后才返回结果
					if (ActivityUtils.isInvalid(activity)) {
                        return;
                    }
					// Cleared to empty before scanning so the isEmpty check after the loop detects
					// a miss; for example, PayWay.PAYPAL matches no mark and fails with the
					// channel error.
					channelId = "";
					channelMark = "";
					if (data != null && data.getList() != null && !data.getList().isEmpty()) {
						for (PayChannelModel model : (List<PayChannelModel>) data.getList()) {
							if (payWay == PayWay.WEIXIN && ("wechat_app".equals(model.getMark()) || "wechat_h5".equals(model.getMark()))) {
								channelId = model.getId();
								channelMark = model.getMark();
							} else if (payWay == PayWay.ALIPAY && ("alipay_app".equals(model.getMark()) || "alipay_wap".equals(model.getMark()))) {
								channelId = model.getId();
								channelMark = model.getMark();
							}

							// 两个值都有值才是有效的支付信息
							if (!TextUtils.isEmpty(channelId) && !TextUtils.isEmpty(channelMark)) {
								requestOrder();
								break;
							}
						}

						// 若不满足条件，则提示渠道获取失败
						if (TextUtils.isEmpty(channelId)) {
							failPay(activity.getString(R.string.pay_gm_pay_channel_fail));
                        }
					} else {
						failPay(activity.getString(R.string.pay_gm_pay_channel_fail));
					}
				});
	}

	/**
	 * 请求订单
	 */
	private void requestOrder() {
		// A non-empty order id in the params means an existing order is paid, fetched with the
		// user id; otherwise a new order is created.
		if (!TextUtils.isEmpty(payParams.getOrderId())) {
			PayApi.getOrderPay(activity, logTag, payParams.getOrderId(), payParams.getUserId(),
					data -> {
						// 外部可能在页面销毁后才返回结果
						if (ActivityUtils.isInvalid(activity)) {
                            return;
                        }
						if (data != null) {
							if (callbackModel != null) {
								callbackModel.setPayOrderModel(data);
							}
							orderId = payParams.getOrderId();
							lastOrderId = payParams.getOrderId();
							startPayRequest();
						} else {
							failPay(activity.getString(R.string.pay_gm_get_order_fail));
						}
					});
		} else {
			createOrder();
		}
	}

	/**
	 * 获取支付参数，并调起对应渠道支付
	 */
	private void startPayRequest() {
		// The button-click hook fires before the charge request, once an order id is known.
		notifyPayButtonClick();
		PayApi.getPayCharge(activity, logTag, orderId, channelId, payParams.getAppId(), payData -> launchPayChannel(payData));
	}

	private void onRetryClick(DialogInterface dialogInterface, int id) {
		scheduleRetry();
		DeviceInfo2.logEvent(activity, eventName, "重试弹框--点击重试");
	}

	private void onRetryCancelClick(DialogInterface dialogInterface, int id) {
		// Cancelling reports a failure and then a cancel to the same callback before clearing
		// state.
		if (payCallback != null) {
			payCallback.onFailure(activity.getString(R.string.pay_finish_fail_fail));
        }
		if (payCallback != null) {
			payCallback.onCancel();
        }
		reset();
		DeviceInfo2.logEvent(activity, eventName, "重试弹框--点击取消");
	}

	private void onRetryServiceClick(DialogInterface dialogInterface, int id) {
		// The customer-service handler may be absent; state is reset either way, and no result
		// callback fires.
		CustomerServiceHandler service = ActivityChecker.getCustomerServiceHandler();
		if (service != null) {
			service.openCustomerService(activity);
		}
		reset();
		DeviceInfo2.logEvent(activity, eventName, "重试弹框--点击联系客服");
	}

	private void launchPayChannel(final String payData) {
		// 外部可能在页面销毁后才返回结果
		if (ActivityUtils.isInvalid(activity)) {
            return;
        }
		// The spinner goes away once charge data arrives, and an empty charge string ends the
		// payment.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.hide();
        }
		if (TextUtils.isEmpty(payData)) {
			failPay(activity.getString(R.string.pay_gm_charge_fail));
			return;
		}

		ActivityChecker checker = new ActivityChecker();
		OnPayResultListener listener = new PayCallbackAdapter(this);
		// channelMark, set in fetchPayChannels, picks the launcher; pollingEnabled is true for
		// wechat_app, wechat_h5 and alipay_wap but false for alipay_app, so scheduleRetry does
		// nothing after alipay_app.
		if ("wechat_app".equals(channelMark)) {
			checker.payWithWeChat(activity, payData, listener);
			pollingEnabled = true;
		} else if ("wechat_h5".equals(channelMark)) {
			checker.payWithWeChatH5(activity, payData, listener);
			pollingEnabled = true;
		} else if ("alipay_app".equals(channelMark)) {
			checker.payWithAlipay(activity, payData, listener);
			pollingEnabled = false;
		} else if ("alipay_wap".equals(channelMark)) {
			checker.payWithAlipayH5(activity, payData, listener);
			pollingEnabled = true;
		}
	}

	private void notifyPayButtonClick() {
		// The hook is optional: without params, a PayInfoCallback or a callbackModel, the click is
		// silently not reported.
		if (payParams == null) {
            return;
        }
		PayInfoCallback callback = payParams.getPayInfoCallback();
		if (callback == null) {
            return;
        }
		if (callbackModel == null) {
            return;
        }
		callback.onPayBtnClick(callbackModel);
	}

	private void notifyPaySuccess() {
		if (payParams == null) {
            return;
        }
		PayInfoCallback callback = payParams.getPayInfoCallback();
		if (callback == null) {
            return;
        }
		if (callbackModel == null) {
            return;
        }
		callback.onPaySuccess(callbackModel);
	}

	private void showRetryDialog() {
		DeviceInfo2.logEvent(activity, eventName, "重试弹框");
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// Retry polls again, cancel ends the payment as a failure, and the neutral button opens
		// customer service.
		builder.setTitle(activity.getString(R.string.pay_gm_retry_dialog_title)).setMessage(activity.getString(R.string.pay_check_status)).setPositiveButton(activity.getString(R.string.pay_gm_retry_dialog_ok), (dialog, id) -> onRetryClick(dialog, id))
				.setNegativeButton(activity.getString(R.string.pay_gm_retry_dialog_cancel), (dialog, id) -> onRetryCancelClick(dialog, id))
				.setNeutralButton(activity.getString(R.string.pay_gm_retry_dialog_kefu), (dialog, which) -> onRetryServiceClick(dialog, which));

		// Not cancelable, so back presses and outside taps cannot dismiss it; the user must choose
		// one of the three buttons.
		builder.setCancelable(false).show();
	}

	private void pollOrderStatus(LoadingDialog loadingDialog) {
		// The given spinner is passed on so that OrderStatusCallback can hide it however the query
		// ends.
		PayApi.<PayOrderModel>getOrder(activity, logTag, orderId, payParams.getUserId()).execute(new OrderStatusCallback(this, loadingDialog));
	}

	/**
	 * Common failure path: reports msg, logs it, hides the spinner and clears the per-payment
	 * state.
	 */
	private void failPay(String msg) {
		if (payCallback != null) {
			payCallback.onFailure(msg);
        }
		DeviceInfo2.logEvent(activity, "mmc_v3_pay", msg);

		if(loadingDialog != null && loadingDialog.isShowing()){
			loadingDialog.hide();
		}

		reset();
	}

	/**
	 * 延迟查询订单的支付状态，未支付时弹出重试框
	 *
	 */
	public void scheduleRetry() {
		// Polling needs an active payment with an order id and a channel that enabled it; after
		// alipay_app or after reset, nothing happens.
		if (payParams == null || TextUtils.isEmpty(orderId) || !pollingEnabled) {
            return;
        }
		LoadingDialog dialog = new LoadingDialog(activity);
		dialog.show();
		// The no-argument Handler posts to the calling thread's Looper, so the status query starts
		// there about 2000 ms later while the new spinner shows.
		new Handler().postDelayed(() -> pollOrderStatus(dialog), 2000);
	}

	/**
	 * 开始支付
	 *
	 * @param activity    activity
	 * @param payParams   参数
	 * @param payWay      支付方式
	 * @param payCallback 回调
	 */
	public void startPay(Activity activity, PayParams payParams, PayWay payWay, PayCallback payCallback) {
		// Fields are stored before the null check, so a call with a null argument still overwrites
		// the previous state but then does nothing further.
		this.activity = activity;
		this.payParams = payParams;
		this.payCallback = payCallback;
		this.payWay = payWay;

		if (activity == null || payParams == null || payCallback == null) {
            return;
        }
		// 支付按钮点击回调
		if (payParams.getPayInfoCallback() != null) {
			callbackModel = new PayCallbackModel();
			callbackModel.setPayParams(payParams);
			callbackModel.setPayWay(payWay);
		}
		// Products are serialised to JSON once here, for the order requests that follow.
		payParams.setProductString(JsonUtils2.toJson(payParams.getProducts()));
		loadingDialog = new LoadingDialog(activity);
		loadingDialog.setCancelable(false);
		loadingDialog.show();
		fetchPayChannels();
	}

	/**
	 * 释放资源
	 */
	public void release() {
		// Unlike reset, release also forgets lastOrderId; the success paths call it.
		lastOrderId = null;
		reset();
	}

}
