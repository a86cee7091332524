package com.wz.platform.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import com.wz.platform.pay.ui.PaySuccessActivity;
import oms.mmc.fortunetelling.gmpay.eightcharacters.ComposeTexts;
import org.robolectric.Robolectric;
import android.provider.Settings;
import app.core.PayApi;
import app.core.PayCallback2;
import com.lzy.okgo.model.HttpHeaders;
import com.talvavan.pay.model.PayOrderModel;
import com.wz.platform.base.R;
import com.wz.platform.home.ui.activity.HomeActivity;
import com.wz.platform.pay.user.SettlementManager;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayRulesTest {
    /** The pay requests' signature: HMAC-SHA1 of "date: <Date>\n<METHOD> <uri> HTTP/1.1" under the secret; no keys, no signing. */
    @Test
    public void hmacHeadersSignDateAndRequestLine() throws Exception {
        Field keyId = PayApi.class.getDeclaredField("accessKeyId");
        Field secret = PayApi.class.getDeclaredField("secretKey");
        keyId.setAccessible(true);
        secret.setAccessible(true);
        Object appKeyId = keyId.get(null);
        Object appSecret = secret.get(null);
        try {
            signs();
        } finally {
            keyId.set(null, appKeyId);
            secret.set(null, appSecret);
        }
    }

    private static void signs() throws Exception {
        PayApi.setAccessKeyId("key-id");
        PayApi.setSecretKey("s3cret");
        HttpHeaders headers = PayApi.buildHmacHeaders("api.service.example", "GET", "/order_app/goods");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec("s3cret".getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String signed = "date: " + headers.get("Date") + "\nGET /order_app/goods HTTP/1.1";
        String signature = Base64.getEncoder().encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8)));
        assertEquals("hmac username=\"key-id\",algorithm=\"hmac-sha1\",headers=\"date request-line\",signature=\"" + signature + "\"",
                headers.get("Authorization"));
        assertTrue(headers.get("Date").matches("[A-Z][a-z]{2}, \\d{2} [A-Z][a-z]{2} \\d{4} \\d{2}:\\d{2}:\\d{2} GMT"));

        PayApi.setSecretKey("");
        try {
            PayApi.buildHmacHeaders("api.service.example", "GET", "/order_app/goods");
            fail("signed without a secret");
        } catch (IllegalArgumentException expected) {
        }
    }

    /** A record's product stays locked while its order is unpaid and unlocks once the order is paid. */
    @Test
    public void recordUnlocksOnlyAfterPayment() throws Exception {
        // a device of its own, so the purchase stays with this test
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "pay-rules-device");
        HomeActivity home = Jobs.home();
        SettlementManager.getInstance().queryRecords(home, null); // this device's records, as the app syncs them
        Jobs.idle();
        SettlementManager.getInstance().unlock(home, "huangli_zeri", new PayCallback2() {
            @Override public void onPaySuccess(PayOrderModel order, String msg) {}
        });
        Activity pay = Jobs.open(home);
        pay.findViewById(R.id.CompassCommonPay_tvPayNow).performClick();
        Jobs.idle();
        SettlementManager.getInstance().queryRecords(home, null);
        Jobs.idle();
        assertFalse(SettlementManager.getInstance().isUnlocked("huangli_zeri"));

        Jobs.SERVER.markPaid(Jobs.latestOrderId(null));
        SettlementManager.getInstance().queryRecords(home, null);
        Jobs.idle();
        assertTrue(SettlementManager.getInstance().isUnlocked("huangli_zeri"));
    }

    /** The pay success page's coupon offer (a block for order type 0) is left out of other orders' pages, which have their own titles. */
    @Test
    public void paySuccessCouponOfferOnlyForFirstOrder() {
        HomeActivity home = Jobs.home();
        assertEquals("支付成功\n感谢您的支持\n", paySuccessTexts(home, 1));
        assertEquals("会员开通成功\n感谢您的支持\n", paySuccessTexts(home, 2));
    }

    private static String paySuccessTexts(HomeActivity home, int orderType) {
        Activity done = Robolectric.buildActivity(PaySuccessActivity.class,
                new Intent(home, PaySuccessActivity.class).putExtra("orderType", orderType)).setup().get();
        Jobs.idle();
        return ComposeTexts.of(done.getWindow().getDecorView()) + Jobs.texts(((ViewGroup) done.findViewById(
                com.wz.platform.archive.R.id.PaySuccessRvData)));
    }
}
