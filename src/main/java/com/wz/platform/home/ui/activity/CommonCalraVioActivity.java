/*
 * Single-fragment screen that shows RecommendConfigAdFragment under a light status bar. Callers
 * open it through the static launcher, which packs the page id, top-bar flags and title into the
 * intent extras.
 */
package com.wz.platform.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.base.ui.activity.BaseWzCommonActivity;
import com.wz.platform.home.R;
import com.wz.platform.home.ui.fragment.RecommendConfigAdFragment;

import app.core.ResourceUtils;
import app.core.StatusBarUtils;

@StabilityInferred(parameters = 1)
public final class CommonCalraVioActivity extends BaseWzCommonActivity {

    @Override
    protected void initialize() {
        super.initialize();
        // Applied after super.initialize, so it comes after the base setup.
        StatusBarUtils.applyLightStatusBar(this);
    }

    @Override
    public Class<?> getFragmentClass() {
        return RecommendConfigAdFragment.class;
    }

    public static final Launcher launcher = new Launcher();

    public static final class Launcher {
        private Launcher() {}

        public final void launch(Context context, String pageId, String title) {
            Intent intent = new Intent(context, CommonCalraVioActivity.class);
            Bundle args = new Bundle();
            args.putString("pageId", pageId);
            // Both top-bar flags are always true here, so every launch asks for the bar and the
            // back icon.
            args.putBoolean("isNeedShowTopBar", true);
            args.putBoolean("isNeedShowBackIcon", true);
            // Only null falls back to the default title resource; an empty string is passed
            // through unchanged.
            String finalTitle = (title != null) ? title : ResourceUtils.getString(R.string.home_more_calravio_common_title);
            args.putString("title", finalTitle);
            intent.putExtras(args);
            context.startActivity(intent);
        }
    }
}
