/*
 * Turns an Alipay result message into exactly one callback on the listener: success, cancel or
 * failure. handleMessage reads the raw result string from the message object and an action id from
 * the message data. It then parses the status with PayResult and picks the callback from the
 * message code and that status. Each notify method does nothing when the listener is null, so a
 * handler built without one only logs, and for status 8000 still shows the alert.
 */
package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import oms.mmc.R;

public class AlipayResultHandler extends Handler {
    private Activity activity;
    private StringEventListener listener;

    private static final String TAG = "g2";

    public AlipayResultHandler(Activity activity, StringEventListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    protected void notifyCancel(String actionId) {
        if (listener != null) {
            listener.onPayCancel(actionId);
        }
    }

    protected void notifyFailure(String actionId, String code) {
        if (listener != null) {
            listener.onPayFailed(actionId, code);
        }
    }


    protected void notifySuccess(String actionId) {
        if (listener != null) {
            listener.onPaySuccess(actionId);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        try {

            String obj = (String) msg.obj;
            BaseBundle data = msg.getData();
            // A message without a data bundle reports an empty action id rather than null.
            String actionId = data != null ? data.getString("action_id") : "";

            DebugConfig.log(AliPayHelper.TAG, "[AliPay] alipay result 支付宝返回结果 = " + obj);


            // For example, a parsed status of "9000" sets success to true; every other value,
            // including null, goes to the status checks below.
            PayResult payResult = new PayResult(obj);
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            boolean success = TextUtils.equals(resultStatus, "9000");

            // Only code 1 is read as a payment result; any other code reports a cancel without
            // looking at the status.
            switch (msg.what) {
                case 1:
                    if (success) {
                        notifySuccess(actionId);
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败返回码
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // The cancel callback runs before the alert is built, so if showing
                            // the alert throws, the catch below also sends a failure for the same
                            // payment.
                            notifyCancel(actionId);
                            // 弹出提示框
                            showAlert(activity, activity.getString(R.string.com_velviria_pay_tips), activity.getString(R.string.com_velviria_pay_alipay_error_msg_confirm), android.R.drawable.ic_dialog_alert);
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            // 返回码为6001：按取消处理
                            notifyCancel(actionId);
                        } else {
                            // 其他未知结果统一当支付失败
                            notifyFailure(actionId, resultStatus);
                        }
                    }
                    break;

                default:
                    notifyCancel(actionId);
                    break;
            }
        } catch (Exception e) {
            // 消息内容无法处理时按支付失败处理
            DebugConfig.e(TAG, "支付宝回调出错", e);
            // A message object that is not a String, or any other exception, reports failure with
            // a null action id and a null code, so listeners must accept nulls.
            notifyFailure(null, null);
        }
    }

    /**
     * Shows a dialog with one confirm button; its null click listener means a tap only closes the
     * dialog.
     */
    public void showAlert(Activity context, String title, String text, int icon) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(icon);
        builder.setTitle(title);
        builder.setMessage(text);
        builder.setPositiveButton(R.string.com_velviria_pay_confirm, null);
        builder.show();
    }
}
