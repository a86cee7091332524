/*
 * Splash screen activity that supplies a fresh DefaultSplashDelegate as its page info and binds
 * its splash view from a layout.
 */
package oms.mmc.fortunetelling.gmpay.eightcharacters.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.home.ui.activity.BaseSplashActivity;

import app.core.DefaultSplashDelegate;
import app.core.HomeNavConfig;

import oms.mmc.bcview.splash.BCSplashView;

@StabilityInferred(parameters = 1)
public final class SplashActivity extends BaseSplashActivity {
    @Override
    public HomeNavConfig.TabProvider getSplashPageInfo() {
        return new DefaultSplashDelegate();
    }

    @Override
    public void setupSplash() {
        setContentView(2131492955);
        // Must follow setContentView, since findViewById searches the inflated layout; a view of
        // another type makes the cast throw ClassCastException.
        setSplashView((BCSplashView) findViewById(2131297367));
    }
}
