package app.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import oms.mmc.pay.MMCPayController;

/**
 * Pays an order through the Alipay SDK's PayTask off the main thread and reports the result
 * status on the main thread: "9000" paid, "6001" cancelled, anything else failed.
 */
public class AlipayApi {
    private final Activity activity;

    public AlipayApi(Activity activity) {
        this.activity = activity;
    }

    public void pay(final String orderInfo, final MMCPayController.ResultListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                String status = result.get("resultStatus");
                final int code = "9000".equals(status) ? MMCPayController.RESULT_SUCCESS
                        : "6001".equals(status) ? MMCPayController.RESULT_CANCEL : MMCPayController.RESULT_FAIL;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onPayResult(code);
                    }
                });
            }
        }).start();
    }
}
