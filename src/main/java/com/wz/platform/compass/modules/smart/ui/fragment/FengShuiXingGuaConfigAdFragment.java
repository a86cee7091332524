package com.wz.platform.compass.modules.smart.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.base.R$color;
import com.wz.platform.compass.R$string;

import app.core.DensityUtil;
import app.core.FastListConfig;
import app.core.NullChecks;

import oms.mmc.bcpage.base.BaseAdFragment;

@StabilityInferred(parameters = 1)
public final class FengShuiXingGuaConfigAdFragment extends BaseAdFragment {
    @Override
    public String getPageTitle() {
        return "672";
    }

    @Override
    protected void configure(FastListConfig config) {
        NullChecks.checkParameter(config, "config");
        super.configure(config);
        // The title comes from a string resource and is shown explicitly, after the base
        // configuration so it overrides any title set there.
        config.setTitle(DensityUtil.getString(R$string.compass_xinggua_total_title));
        config.setTitleVisible(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View listView = getListView();
        // The list view may be absent, so the grey background is only applied when it exists.
        if (listView != null) {
            listView.setBackgroundColor(DensityUtil.getColor(R$color.base_color_f5));
        }
    }
}
