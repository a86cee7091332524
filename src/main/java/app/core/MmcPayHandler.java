/*
 * Starts a payment and routes its outcome. startPay and startPayWithDetails check the pay point
 * id, store the service content (six order fields as JSON) and the title in static fields, and
 * assemble product parameters for PayParams. Results come back through the OnPayListener built in
 * the constructor or through the PayCallback4 methods, and both routes end in handleSuccess,
 * handleFailure or handleCancel. The listener also resets the stored pay type on cancel or failure
 * and sets the order's OrderStore status to 1 on success. The static pending fields are shared by
 * every instance.
 */
package app.core;

import com.google.gson.JsonObject;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.model.PayParams;

import oms.mmc.fu.order.OrderStore;
import oms.mmc.pay.MMCPayController;

import org.json.JSONObject;

public class MmcPayHandler extends BasePayFragment implements PayCallback4
{
    public static final String[] labels = null;
    public static final String[][] pairKeys = null;
    public static final String[][] pairValues = null;
    public static final String[][] ruleKeys = null;
    public static final String[][] ruleValues = null;
    /**
     * Static, so every instance and thread sees the value from the most recent startPayWithDetails
     * call that passed the pay point check.
     */
    private static MMCPayController.ServiceContent pendingContent;
    private static String pendingTitle;
    protected String orderId;
    private String lastOrderId;
    /**
     * Built once per instance in the constructor; each of its three outcomes reports through
     * onPayResult before or after the matching hook.
     */
    protected MMCPayController.OnPayListener payCallback;

    static {
        ApplicationRegistry.getInstance().getConfig();
        // Always throws; the if only lets the initializer complete normally for the compiler
        if (true) {
            throw null;
        }
    }

    public MmcPayHandler() {
        this.payCallback = new MMCPayController.OnPayListener() {
            @Override
            public void onCancel(final String s, final String s2, final String s3, final MMCPayController.ServiceContent serviceContent) {
                // Cancel and failure both write -1 under the pay type key before the hooks run.
                PreferenceStore.putInt(MmcPayHandler.this.getHostContext(), ApiConstants.payTypeKey, -1);
                MmcPayHandler.this.handleCancel();
                // onPayResult receives the first and third string arguments, and the second is not
                // passed on.
                MmcPayHandler.this.onPayResult(s, s3, serviceContent);
            }

            @Override
            public void onFail(final String s, final String s2, final String s3, final MMCPayController.ServiceContent serviceContent) {
                PreferenceStore.putInt(MmcPayHandler.this.getHostContext(), ApiConstants.payTypeKey, -1);
                MmcPayHandler.this.handleFailure();
                MmcPayHandler.this.onPayResult(s, s3, serviceContent);
            }

            @Override
            public void onSuccess(final String orderId, final String s, final String s2, final MMCPayController.ServiceContent serviceContent) {
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(MmcPayHandler.this.getHostContext(), "\u652f\u4ed8\u6210\u529f", 1).show();
                if (DebugConfig.enabled) {
                    DebugConfig.print("Mira --->\u652f\u4ed8\u6210\u529f:" + serviceContent);
                    final StringBuilder sb = new StringBuilder();
                    sb.append("--->\u652f\u4ed8\u6210\u529f:");
                    sb.append(orderId);
                    DebugConfig.logWithTag("DaDePlugin", sb.toString());
                }
                // The result is reported first. The order is then given status 1 in OrderStore
                // using the application context, and handleSuccess runs last with the third string
                // argument.
                MmcPayHandler.this.onPayResult(orderId, s2, serviceContent);
                OrderStore.updateStatus(ApplicationRegistry.getInstance().getContext(), orderId, 1);
                MmcPayHandler.this.handleSuccess(s2);
            }
        };
    }

    public static String normalizeParam(final String s) {
        // Alias of normalizeValue, which hands the string to Base64Util.decode.
        return normalizeValue(s);
    }

    /**
     * Puts the six fields under fixed keys; the same keys are sent again through JsonObject
     * in startPayWithDetails.
     */
    public static MMCPayController.ServiceContent buildServiceContent(final String contentId, final int jiachiNumber, final long firstJiachiTime, final long firstQingFu, final long firstKaiGuang, final long lastTime) {
        final JSONObject jsonObject = new JSONObject();
        String string = "id";
        try {
            // A null contentId removes the id mapping instead of storing null, so the JSON then
            // has five keys.
            jsonObject.put(string, contentId);
            string = "jiachiNumber";
            jsonObject.put(string, jiachiNumber);
            string = "firstJiachiTime";
            jsonObject.put(string, firstJiachiTime);
            string = "firstQingFu";
            jsonObject.put(string, firstQingFu);
            string = "firstKaiGuang";
            jsonObject.put(string, firstKaiGuang);
            string = "lastTime";
            jsonObject.put(string, lastTime);
            // Both the normal and the catch path wrap the JSON text as it stands with type code 2.
            return new MMCPayController.ServiceContent(2, jsonObject.toString());
        }
        catch (final Exception ex) {
            ex.printStackTrace();
            return new MMCPayController.ServiceContent(2, jsonObject.toString());
        }
    }

    static String normalizeValue(final String s) {
        return Base64Util.decode(s);
    }

    public static MMCPayController.ServiceContent getPendingContent() {
        return MmcPayHandler.pendingContent;
    }

    public static String getPendingTitle() {
        return MmcPayHandler.pendingTitle;
    }

    public static void startPay(final FragmentActivity fragmentActivity, final int n, final String s, final String s2, final String s3, final float n2, final String contentId, final String str, final int jiachiNumber, final long firstJiachiTime, final long firstQingFu, final long firstKaiGuang, final long lastTime, final String payPointId) {
        // Same as startPayWithDetails with a null desc.
        startPayWithDetails(fragmentActivity, n, s, s2, s3, n2, contentId, null, str, jiachiNumber, firstJiachiTime, firstQingFu, firstKaiGuang, lastTime, payPointId);
    }

    public static void startPayWithDetails(final FragmentActivity fragmentActivity, final int n, final String s, final String s2, final String s3, final float n2, final String contentId, final String desc, final String s5, final int jiachiNumber, final long firstJiachiTime, final long firstQingFu, final long firstKaiGuang, final long lastTime, final String payPointId) {
        // When TextChecks.isEmpty reports payPointId empty, only a toast is shown, and no static
        // field changes.
        if (TextChecks.isEmpty(payPointId)) {
            ToastUtils.show(fragmentActivity, "\u4ed8\u8d39\u70b9\u4e3a\u7a7a\uff01");
            return;
        }
        // Pending content and title are replaced before the product parameters are built, so later
        // steps cannot leave the previous call's values in place.
        MmcPayHandler.pendingContent = buildServiceContent(contentId, jiachiNumber, firstJiachiTime, firstQingFu, firstKaiGuang, lastTime);
        MmcPayHandler.pendingTitle = s;
        s.replaceAll("ddfy_", "");
        final PayParams.Products products = new PayParams.Products();
        products.setId(payPointId);
        final JsonObject jsonObjectBuilder = new JsonObject();
        jsonObjectBuilder.addProperty("id", contentId);
        jsonObjectBuilder.addProperty("jiachiNumber", jiachiNumber);
        jsonObjectBuilder.addProperty("firstJiachiTime", firstJiachiTime);
        jsonObjectBuilder.addProperty("firstQingFu", firstQingFu);
        jsonObjectBuilder.addProperty("firstKaiGuang", firstKaiGuang);
        jsonObjectBuilder.addProperty("lastTime", lastTime);
        // payPointId must be a decimal integer string: "12" becomes 12, while "p12" makes
        // Integer.parseInt throw NumberFormatException after the pending fields were already
        // replaced.
        jsonObjectBuilder.addProperty("pay_point_id", Integer.parseInt(payPointId));
        products.setParameters(jsonObjectBuilder);
        ApplicationRegistry.getInstance().getConfig();
        throw null;
    }

    public static void launchPay(final FragmentActivity fragmentActivity, final String s, final MMCPayController.ServiceContent serviceContent, final PayParams.Products products) {
        ApplicationRegistry.getInstance().getConfig();
        throw null;
    }

    @Override
    public void onPaySuccessed(final String s) {
        DebugConfig.log("-------onPaySuccessed-------");
        // The two null checks are independent, so the status update and handleSuccess can each run
        // without the other.
        if (this.orderId != null) {
            OrderStore.updateStatus(ApplicationRegistry.getInstance().getContext(), this.orderId, 1);
        }
        if (this.lastOrderId != null) {
            this.handleSuccess(this.lastOrderId);
        }
    }

    @Override
    public void onPayFailed(String str, String str2) {
        // The current orderId is logged only in debug mode; the failure hook runs either way.
        if (DebugConfig.enabled) {
            final StringBuilder sb = new StringBuilder();
            sb.append("--->\u5fae\u4fe1\u652f\u4ed8\u5931\u8d25:");
            sb.append(this.orderId);
            DebugConfig.log(sb.toString());
        }
        this.handleFailure();
    }

    @Override
    public void onPayCancel(final String s) {
        this.handleCancel();
    }

    public void onPayResult(final String s, final String s2, final MMCPayController.ServiceContent serviceContent) {
        System.currentTimeMillis();
        ApplicationRegistry.getInstance().getConfig();
        throw null;
    }

    public void onPayResultDetail(final String s, final String s2, final MMCPayController.ServiceContent serviceContent, final String s3, final String s4) {
        System.currentTimeMillis();
        ApplicationRegistry.getInstance().getConfig();
        throw null;
    }
}
