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
}
