package oms.mmc.fu.module.order;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;

import java.util.Collections;

import app.core.AppContext;
import app.core.PayOrderHelper;
import app.core.PayParamsKt;
import app.core.ServiceIdParser;
import app.core.StringEventListener;
import oms.mmc.fu.DaDeManager;
import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.pay.MMCPayController;

/**
 * Pays for a talisman through the app's pay page (request PayParams.REQUEST_CODE_PAY). The
 * product is the talisman order's service id "type_id_level". A free order (price 0) skips the
 * pay page and counts as paid at once. The pay page's success is read by the screen itself; this
 * controller tells the listener of free orders (onStart), failures (onUpdate) and cancels
 * (onFinish).
 */
public class PaymentController {

    private StringEventListener listener;
    private PaymentParams current;

    public PaymentController(Activity activity, StringEventListener listener) {
        this.listener = listener;
    }

    /** The pay type named by the last number of a service id; null when it is not a service id. */
    public static PaymentParams.PayType getPayType(String serverId) {
        int[] parts = ServiceIdParser.parse(serverId);
        return parts == null ? null : PaymentParams.PayType.valueOf(parts[2]);
    }

    public void pay(PaymentParams param, Activity activity) {
        current = param;
        LingFu fu = param.fu;
        if (param.price == 0) {
            if (listener != null) {
                listener.onStart(String.valueOf(param.type.getValue()));
            }
            return;
        }
        String serviceId = fu.getType() + "_" + fu.getId() + "_" + param.type.getValue();
        PayParams.Products products = new PayParams.Products(PayOrderHelper.resolveServiceKey(serviceId));
        JsonObject content = new JsonObject();
        content.addProperty("id", param.id);
        content.addProperty("jiachiNumber", fu.jiachiNumber);
        content.addProperty("firstJiachiTime", fu.firstJiachiTime);
        content.addProperty("firstQingFu", fu.firstBuyTime);
        content.addProperty("firstKaiGuang", fu.firstKaiGuangTime);
        content.addProperty("lastTime", fu.lastTime);
        products.setParameters(content);
        PayOrderHelper.setDefault(serviceId, new MMCPayController.ServiceContent(0, content.toString()));
        PayParams payParams = PayParams.genPayParams(activity, DaDeManager.Companion.getInstance().getConfig().getAppId(),
                "dade", "user", new RecordModel(), Collections.singletonList(products));
        payParams.setSubject(fu.fuName);
        PayParamsKt.fillParams(payParams, false);
        PayParams.startPay(activity, payParams, AppContext.Companion.getInstance().getPayConfig().getPayActivityClass());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PayParams.REQUEST_CODE_PAY || current == null || listener == null) {
            return;
        }
        String payId = String.valueOf(current.type.getValue());
        int status = data == null ? -1 : data.getIntExtra("pay_status", -1);
        if (status == 2) {
            return;
        }
        if (status == 3 || status == 4) {
            listener.onFinish(payId);
        } else {
            listener.onUpdate(payId, String.valueOf(status));
        }
    }

    /** Results that come in after the screen is gone are dropped. */
    public void release() {
        listener = null;
    }
}
