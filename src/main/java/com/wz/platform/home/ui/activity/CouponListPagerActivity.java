/*
 * Three-tab pager of coupon lists, one CouponListSingleStatusFragment for each of the types 0, 1
 * and 2. It uses a grey background and a light status bar, with window insets applied to the pager
 * view. configure sets the layout and top bar and opens on the middle tab, while onItemSet2 fills
 * the tab list.
 */
package com.wz.platform.home.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.base.ui.activity.BaseWzPagerActivity;
import com.wz.platform.home.R;
import com.wz.platform.home.ui.fragment.CouponListSingleStatusFragment;

import java.util.List;

import app.core.PagerConfig;
import app.core.PagerTab;
import app.core.ResourceUtils;
import app.core.StatusBarUtils;
import app.core.TopBarHelper;
import app.core.InsetsUtils;

@StabilityInferred(parameters = 1)
public final class CouponListPagerActivity extends BaseWzPagerActivity {

    @Override
    protected void initFastPager() {
        super.initFastPager();
        View view = getPagerView();
        if (view != null) {
            // The pager view can be null, so the colour is set only when it exists.
            view.setBackgroundColor(ResourceUtils.getColor(com.wz.platform.base.R.color.base_color_f5));
        }
    }

    @Override
    protected void configure(PagerConfig config) {
        super.configure(config);
        config.setLayoutId(R.layout.activity_coupon_pager);
        TopBarHelper.INSTANCE.styleTopBar(config);
        // Index 1 is the second tab added in onItemSet2, the one built with type 1, so that page
        // is shown first.
        config.setStartIndex(1);
    }

    @Override
    protected void onItemSet2(List<PagerTab> list) {
        CouponListSingleStatusFragment normal = CouponListSingleStatusFragment.Factory.createWithType(0);
        CouponListSingleStatusFragment used = CouponListSingleStatusFragment.Factory.createWithType(1);
        CouponListSingleStatusFragment expired = CouponListSingleStatusFragment.Factory.createWithType(2);

        // Tab ids 1 to 3 follow the same order as types 0 to 2.
        list.add(new PagerTab(normal, ResourceUtils.getString(R.string.coupon_pager_tab_normal), 1L));
        list.add(new PagerTab(used, ResourceUtils.getString(R.string.coupon_pager_tab_used), 2L));
        list.add(new PagerTab(expired, ResourceUtils.getString(R.string.coupon_pager_tab_expired), 3L));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyLightStatusBar(this);
        // Insets go to the same pager view that initFastPager tinted.
        InsetsUtils.applyInsets(getPagerView());
    }
}
