package oms.mmc.fortunetelling.gmpay.eightcharacters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import com.google.gson.Gson;
import com.wz.platform.compass.ui.activity.CompassIndexActivity;
import com.wz.platform.home.ui.activity.HomeActivity;
import oms.mmc.fortunetelling.gmpay.eightcharacters.ui.activity.SplashActivity;
import oms.mmc.repository.dto.model.BCData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: the launcher's privacy gate leads to the home screen, and goHome hands the right content on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void agreeingToPrivacyOpensHome() {
        HomeActivity homeActivity = Jobs.home();
        assertFalse(homeActivity.isFinishing());
        // the privacy dialog that was agreed to named the app (its manifest meta-data)
        assertEquals("欢迎使用八字", ((TextView) ShadowDialog.getShownDialogs().get(0).findViewById(R.id.PrivacyDialog_tvTitle)).getText().toString());
    }

    @Test
    public void deepLinkReachesItsScreen() {
        HomeActivity home = Jobs.home(new Intent(Intent.ACTION_VIEW, Uri.parse("app://open?modulename=compass_index&data=")));
        assertEquals(CompassIndexActivity.class, Jobs.open(home).getClass());
    }

    @Test
    public void laterSourcesWinInGoHome() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("app://open?modulename=bazi&data=1"))
                .putExtra("action", "web").putExtra("actioncontent", "");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).get();
        splash.goHome(null);
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals("web", home.getStringExtra("contentType"));
        assertEquals("{\"modulename\":\"bazi\",\"data\":\"1\"}", home.getStringExtra("content"));

        BCData data = new Gson().fromJson("{\"contentType\":\"model\",\"content\":\"{}\"}", BCData.class);
        splash.goHome(data);
        home = shadowOf(splash).getNextStartedActivity();
        assertEquals("model", home.getStringExtra("contentType"));
        assertEquals("{}", home.getStringExtra("content"));
    }

    @Test
    public void splashTappedDuringCountdownOpensHomeOnce() {
        Jobs.home(); // the first start keeps today's splash entries for the later ones
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // a later start shows the kept entry with its countdown; tap the entry, then (next start) the close view
        for (int view : new int[]{R.id.vSplashView, R.id.vBCViewClose}) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Jobs.idle();
            splash.findViewById(view).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6)); // past the countdown's end
            Intent home = shadowOf(splash).getNextStartedActivity();
            assertEquals(view == R.id.vSplashView ? "model" : null, home.getStringExtra("contentType"));
            assertNull(shadowOf(splash).getNextStartedActivity());
        }
    }
}
