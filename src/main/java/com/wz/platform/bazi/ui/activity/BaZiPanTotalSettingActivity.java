/*
 * Shows three settings tabs in a fixed tab layout and opens the tab named by the "totalTab" string
 * extra. The top bar back icon calls onBackPressedSupport, which is overridden to run
 * closeWithResult. So both back paths set RESULT_OK for the caller before the activity finishes.
 */
package com.wz.platform.bazi.ui.activity;

import android.app.Activity;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wz.platform.base.ui.activity.BaseWzPagerActivity;
import com.wz.platform.bazi.R;
import com.wz.platform.bazi.ui.fragment.PanSettingCommonSettingFragment;
import com.wz.platform.bazi.ui.fragment.PanSettingMingPanFragment;
import com.wz.platform.bazi.ui.fragment.PanSettingXiPanFragment;

import java.util.ArrayList;
import java.util.List;

import app.core.PagerTab;
import app.core.PagerConfig;
import app.core.StatusBarUtils;
import kotlin.jvm.internal.Intrinsics;
import app.core.ResourceUtils;
import app.core.TopBarHelper;
import kotlin.Unit;
import app.core.ViewClickUtils;

import oms.mmc.fastlist.view.TopBarView;

@StabilityInferred(parameters = 1)
public final class BaZiPanTotalSettingActivity extends BaseWzPagerActivity {


    /**
     * Tab ids run from 1 to 3, while selectTabFromIntent works with positions 0 to 2.
     */
    private List<PagerTab> buildSettingTabs() {
        ArrayList<PagerTab> tabs = new ArrayList<PagerTab>();
        tabs.add(new PagerTab(new PanSettingCommonSettingFragment(), ResourceUtils.getString(R.string.pan_setting_tab_common), 1L));
        tabs.add(new PagerTab(new PanSettingMingPanFragment(), ResourceUtils.getString(R.string.pan_setting_tab_mingpan), 2L));
        tabs.add(new PagerTab(new PanSettingXiPanFragment(), ResourceUtils.getString(R.string.pan_setting_tab_xipan), 3L));
        return tabs;
    }

    private void closeWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    private static final Unit onBackIconClick(BaZiPanTotalSettingActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(view, "it");
        this$0.onBackPressedSupport();
        return Unit.INSTANCE;
    }

    private void selectTabFromIntent() {
        String totalTab = getIntent().getStringExtra("totalTab");
        int tabIndex = 0;
        if (totalTab != null) {
            // "mingpan" maps to position 1 and "xipan" to position 2. A null or unmatched extra
            // keeps 0, so the common tab stays showing.
            switch (totalTab) {
                case "mingpan":
                    tabIndex = 1;
                    break;
                case "xipan":
                    tabIndex = 2;
                    break;
                default:
                    break;
            }
        }
        List items = getItems();
        int size = items != null ? items.size() : 0;
        // The guard skips the move when the target is already the first page or lies beyond the
        // number of tabs built.
        if (tabIndex != 0 && tabIndex < size) {
            ViewPager2 viewPager = getViewPager();
            if (viewPager != null) {
                viewPager.setCurrentItem(tabIndex, false);
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setLightMode(this);
        View pagerView = getPagerView();
        if (pagerView != null) {
            pagerView.setBackgroundColor(ResourceUtils.getColor(com.wz.platform.base.R.color.base_color_f5));
        }
        View pagerView2 = getPagerView();
        TopBarView topBarView = pagerView2 != null ? (TopBarView) pagerView2.findViewById(R.id.vTopBarView) : null;
        if (topBarView != null) {
            // The back icon is looked up on the whole activity, not inside topBarView. The
            // not-null check throws if the layout lacks it.
            View findViewById = findViewById(oms.mmc.fastlist.R.id.vTopBarBackIcon);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            ViewClickUtils.setClickListener(findViewById, view ->
                    onBackIconClick(this, view)
            );
        }
    }

    @Override
    protected void configure(PagerConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        super.configure(config);
        config.setLayoutId(R.layout.activity_bazi_paipan_setting_total);
        TopBarHelper.INSTANCE.styleTopBar(config);
        // Fixed mode shows the three tabs at once instead of letting them scroll.
        config.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected void onItemSet2(List<PagerTab> items) {
        Intrinsics.checkNotNullParameter(items, "list");
        items.addAll(buildSettingTabs());
    }

    @Override
    protected void onPagerInit() {
        super.onPagerInit();
        selectTabFromIntent();
    }

    @Override
    public void onBackPressedSupport() {
        // Overridden so that back always closes with RESULT_OK rather than using the base
        // behaviour.
        closeWithResult();
    }
}
