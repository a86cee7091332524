/*
 * Sets up an ad-driven list page. The page title is the fixed key "672", and the list shows a
 * visible title taken from the compass string resources. Once the base view exists, the list's
 * background is painted with a shared light color.
 */
package com.wz.platform.compass.modules.smart.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.base.R;

import app.core.ResourceUtils;
import app.core.FastListConfig;
import kotlin.jvm.internal.Intrinsics;

import oms.mmc.bcpage.base.BaseAdFragment;

@StabilityInferred(parameters = 1)
public final class FengShuiXingGuaConfigAdFragment extends BaseAdFragment {
    @Override
    public String getPageTitle() {
        return "672";
    }

    @Override
    protected void configure(FastListConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        // Base configuration runs first, so the title and visibility set below are applied after
        // its defaults.
        super.configure(config);
        config.setTitle(ResourceUtils.getString(com.wz.platform.compass.R.string.compass_xinggua_total_title));
        config.setTitleVisible(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View listView = getListView();
        // getListView can return null, and in that case no background color is set.
        if (listView != null) {
            listView.setBackgroundColor(ResourceUtils.getColor(R.color.base_color_f5));
        }
    }
}
