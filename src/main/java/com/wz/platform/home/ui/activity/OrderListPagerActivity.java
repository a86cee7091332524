/*
 * Tabbed order list with four pages, each a CommonOrderFragment filtered by a comma-separated list
 * of module names. configure picks the layout and tab mode, and onItemSet2 fills the tab list.
 * initFastPager then restyles the built pager view with a light background color and a titled top
 * bar.
 */
package com.wz.platform.home.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.base.ui.activity.BaseWzPagerActivity;
import com.wz.platform.home.R;
import com.wz.platform.home.ui.fragment.CommonOrderFragment;

import java.util.List;

import app.core.PagerTab;
import app.core.PagerConfig;
import app.core.StatusBarUtils;
import kotlin.jvm.internal.Intrinsics;
import app.core.ResourceUtils;
import app.core.TopBarHelper;
import app.core.TopBarViewUtils;

import oms.mmc.fastlist.view.TopBarView;

@StabilityInferred(parameters = 1)
public final class OrderListPagerActivity extends BaseWzPagerActivity {
    @Override
    protected void initFastPager() {
        super.initFastPager();
        // getPagerView can be null, so each styling block checks it before use; with no view the
        // screen keeps the base styling.
        View pagerView = getPagerView();
        if (pagerView != null) {
            pagerView.setBackgroundColor(ResourceUtils.getColor(com.wz.platform.base.R.color.base_color_f5));
        }
        View pagerView2 = getPagerView();
        if (pagerView2 != null) {
            // The top bar is looked up inside the pager view, which uses activity_coupon_pager as
            // set in configure.
            TopBarView topBarView = (TopBarView) pagerView2.findViewById(R.id.vTopBarView);
            if (topBarView != null) {
                topBarView.applyDefaultStyle();
                topBarView.setTitle(R.string.order_pager_total_title);
                TopBarViewUtils.decorate(topBarView);
            }
        }
    }

    @Override
    protected void configure(PagerConfig pagerConfig) {
        Intrinsics.checkNotNullParameter(pagerConfig, "config");
        super.configure(pagerConfig);
        pagerConfig.setLayoutId(R.layout.activity_coupon_pager);
        TopBarHelper.INSTANCE.styleTopBar(pagerConfig);
        pagerConfig.setTabMode(1);
    }

    @Override
    protected void onItemSet2(List<PagerTab> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        CommonOrderFragment.Companion companion = CommonOrderFragment.Companion;
        // Each argument is a comma-separated module list, so one fragment can cover several
        // modules; the second tab, for example, lists three.
        CommonOrderFragment newInstance = companion.newInstance("tools,vip");
        CommonOrderFragment newInstance2 = companion.newInstance("bazi,ziwei,bz_zw_integration");
        CommonOrderFragment newInstance3 = companion.newInstance("hepan");
        CommonOrderFragment newInstance4 = companion.newInstance("mingdeng,cangbaoge,dade");
        // Tabs are appended in order with ids 1 to 4; the list is added to, not cleared, so any
        // entries already present stay ahead of these.
        list.add(new PagerTab(newInstance, ResourceUtils.getString(R.string.order_pager_type_tools), 1L));
        list.add(new PagerTab(newInstance2, ResourceUtils.getString(R.string.order_pager_type_paipan), 2L));
        list.add(new PagerTab(newInstance3, ResourceUtils.getString(R.string.order_pager_type_hepan), 3L));
        list.add(new PagerTab(newInstance4, ResourceUtils.getString(R.string.order_pager_type_qifu), 4L));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtils.setup(this);
    }
}
