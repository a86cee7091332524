package oms.mmc.fu;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.weldano.platform.name.ComposeUi;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.HomeActivity;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class FuJobsTest {
    private Activity catalogue;

    /** Takes the swinging grid off the window and lets its last frames run, so later tests' Compose screens get frames. */
    @After
    public void stopAnimations() {
        if (catalogue != null) ((ViewGroup) catalogue.getWindow().getDecorView()).removeAllViews();
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void amuletCatalogue() {
        HomeActivity home = Jobs.home();
        // the category grid swings for ever: frames then run only as ComposeUi lets time pass
        ShadowChoreographer.setPaused(true);
        HomeJumpRouter.Companion.getInstance().openModule(home, "dadefuyun", "", null);
        catalogue = Jobs.open(home);
        String shown = ComposeUi.texts(catalogue);
        assertTrue(shown, shown.contains("平安\n财运\n"));
    }

    @Test
    public void amuletDetailOffersQingFuWhileUnpaid() {
        Activity pay = buyFromDetail(Jobs.home());
        String shown = Jobs.texts(pay.getWindow().getDecorView());
        assertTrue("the qing-fu price is offered: " + shown, shown.contains("¥6.00"));
    }

    @Test
    public void myAmuletsListTheOneBought() throws Exception {
        HomeActivity home = Jobs.home();
        buyFromDetail(home).findViewById(com.wz.platform.base.R.id.CompassCommonPay_tvPayNow).performClick();
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Jobs.idle();
        }
        Jobs.SERVER.markPaid(latestOrderId());
        HomeJumpRouter.Companion.getInstance().openModule(home, "dade_mine", "", null);
        String shown = ComposeUi.texts(Jobs.open(home));
        com.nlf.calendar.Solar today = Jobs.today();
        assertTrue(shown, shown.contains(String.format("平安符\n%d-%02d-%02d\n化符\n", today.getYear(), today.getMonth(), today.getDay())));
    }

    /** Opens the talisman 101 as dade_detail does, checks what it shows and taps its buy button: the pay page. */
    private Activity buyFromDetail(HomeActivity home) {
        ShadowChoreographer.setPaused(true);
        HomeJumpRouter.Companion.getInstance().openModule(home, "dade_detail", "101", null);
        catalogue = Jobs.open(home);
        ComposeUi.texts(catalogue); // the catalogue loads its list, then opens the talisman given
        Activity detail = Jobs.open(catalogue);
        for (int i = 0; i < 30; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // it slides in and opens before it takes taps
        String shown = Jobs.texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("平安符\n保平安\n已有1024人请符\n"));
        detail.findViewById(R.id.fy_fu_operation_item_bottom_status_image).performClick();
        Jobs.idle();
        Activity pay = Jobs.open(detail);
        for (int i = 0; i < 3; i++) { // its price, then its pay channels load
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Jobs.idle();
        }
        return pay;
    }

    private static String latestOrderId() throws Exception {
        try (InputStream in = new URL(Jobs.SERVER.baseUrl() + "/order_app/orders").openStream()) {
            Matcher m = Pattern.compile("\"id\":\"(order-\\d+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue("no order", m.find());
            return m.group(1);
        }
    }
}
