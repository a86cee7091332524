/*
 * A routed activity that shows a two-tab pager: private consult orders in OrderManagerMainFragment
 * and bounty questions in OfferARewardQuestionMainFragment. It overrides hooks of the base pager
 * activity. configure sets the layout and tab styling, onItemSet2 supplies the tabs, and
 * initFastPager adjusts the status bar and the top bar.
 */
package com.velviria.chatroom.code.ui.pay;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.bountycommunity.yuanbao.fragment.OfferARewardQuestionMainFragment;
import com.velviria.chatroom.R;

import java.util.List;

import app.core.PagerConfig;
import app.core.PagerTab;
import app.core.ResourceUtils;
import app.core.StatusBarHelper;

import oms.mmc.fastlist.view.TopBarView;
import oms.mmc.fastpager.base.BaseFastPagerActivity;

@Route(path = "/chatroom/order_manage")
public final class OrderManagerActivity extends BaseFastPagerActivity {
    @Override
    protected void initFastPager() {
        super.initFastPager();
        // The status bar is set up first. The top bar then adds the status bar height itself so
        // its content sits below it.
        StatusBarHelper.applyStatusBarDefault(this, false, false, 6, null);
        TopBarView topBarView = findViewById(R.id.vTopBarView);
        topBarView.setNeedStatusBarHeight(true);

    }

    @Override
    protected void configure(PagerConfig config) {
        super.configure(config);
        config.setLayoutId(R.layout.chat_room_activity_order_manager);
        config.setIndicatorDrawable(R.drawable.chat_tea_info_tab_i_layer);
        config.setFillIndicator(true);
        // Text size and spacing are converted from dp to pixels, while the indicator width of 2 is
        // passed unconverted.
        config.setTabTextSize(ResourceUtils.dpToPx(16));
        config.setHorizontalSpace(ResourceUtils.dpToPx(16));
        config.setIndicatorWidth(2);
    }

    @Override
    protected void onItemSet2(List<PagerTab> list) {
        // The third PagerTab argument is 1 and 2 here, while the main fragment numbers its own
        // tabs from 0.
        list.add(new PagerTab(new OrderManagerMainFragment(), ResourceUtils.getString(R.string.chat_privacy_consult), 1));
        list.add(new PagerTab(new OfferARewardQuestionMainFragment(), ResourceUtils.getString(R.string.chat_bounty_ask), 2));
    }
}
