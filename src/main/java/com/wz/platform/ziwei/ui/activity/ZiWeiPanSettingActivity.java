/*
 * Shows the chart settings screen by placing the settings fragment into the container of the
 * activity's own layout. It then makes the status bar transparent and light, and applies window
 * insets to that same container.
 */
package com.wz.platform.ziwei.ui.activity;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.ziwei.R;
import com.wz.platform.ziwei.ui.fragment.ZiWeiPanSettingFragment;

import me.yokeyword.fragmentation.SupportActivity;

import app.core.InsetsUtils;
import app.core.StatusBarUtils;

/**
 * 紫微排盘设置页面 Activity
 */
@StabilityInferred(parameters = 1)
public final class ZiWeiPanSettingActivity extends SupportActivity {

    /**
     * 设置 Fragment
     */
    private void setupFragment() {
        var fragment = new ZiWeiPanSettingFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, fragment)
                .commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide R.id.container, which is used both as the fragment host and as
        // the view that receives insets.
        setContentView(R.layout.activity_pan_setting);

        // 设置 Fragment
        if (savedInstanceState == null) {
            // Only on a fresh start: after recreation the fragment manager restores the earlier
            // fragment, and adding it again would stack a second copy.
            setupFragment();
        }

        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setLightStatusBar(this);

        InsetsUtils.applyInsets(findViewById(R.id.container));
    }
}
