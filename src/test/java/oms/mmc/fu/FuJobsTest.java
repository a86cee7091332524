package oms.mmc.fu;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.weldano.platform.name.ComposeUi;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.HomeActivity;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class FuJobsTest {
    @Test
    public void amuletCatalogue() {
        HomeActivity home = Jobs.home();
        // the category grid swings for ever: frames then run only as ComposeUi lets time pass
        ShadowChoreographer.setPaused(true);
        HomeJumpRouter.Companion.getInstance().openModule(home, "dadefuyun", "", null);
        Activity catalogue = Jobs.open(home);
        String shown = ComposeUi.texts(catalogue);
        assertTrue(shown, shown.contains("平安\n财运\n"));
    }
}
