package oms.mmc.fu;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import java.time.Duration;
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
        HomeActivity home = Jobs.home();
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shown = Jobs.texts(pay.getWindow().getDecorView());
        assertTrue("the qing-fu price is offered: " + shown, shown.contains("¥6.00"));
    }
}
