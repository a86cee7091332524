/*
 * Runs the paid-service list page on top of CommonConfigAdFragment: it makes the list transparent,
 * hides the top bar while keeping its status-bar padding, sets the title from a string resource
 * and reports a fixed page id.
 */
package com.wz.platform.home.ui.fragment;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.home.R;

import app.core.ResourceUtils;
import app.core.FastListConfig;

import oms.mmc.fastlist.view.FastListView;
import oms.mmc.fastlist.view.TopBarView;

@StabilityInferred(parameters = 1)
public final class HomePaidServiceFragment extends CommonConfigAdFragment {
    @Override
    protected void initView(View view) {
        TopBarView vTopBarView;
        super.initView(view);
        View listView = getListView();
        if (listView != null) {
            listView.setBackgroundColor(0);
        }
        FastListView listView2 = getListView();
        if (!(listView2 == null || (vTopBarView = listView2.getVTopBarView()) == null)) {
            // Makes the top bar leave room for the status bar.
            vTopBarView.setNeedStatusBarHeight(true);
        }
    }

    @Override
    public String getPageTitle() {
        return "671";
    }

    @Override
    protected void configure(FastListConfig config) {
        super.configure(config);
        // 8 is the value of View.GONE, so the top bar takes no space.
        config.setTopBarVisibility(8);
        config.setTitle(ResourceUtils.getString(R.string.home_tabs_paid_service));
    }
}
