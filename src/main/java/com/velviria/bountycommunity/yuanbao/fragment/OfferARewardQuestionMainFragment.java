/*
 * Hosts a three-page pager of OfferARewardQuestionFragment pages on top of BaseFastPagerFragment.
 * onItemSet supplies the pages, which differ only in their "pageType" argument, and configure sets
 * the layout and hides the indicator. setupPager runs after the base setup. It shows the top bar
 * when the host is OfferARewardQuestionActivity, then registers a page-change callback that
 * restyles the three custom tab views through TabStyleHelper. Finally it centers and fixes the
 * tabs, then builds and attaches a TabLayoutMediator whose strategy, configureTab, builds a
 * TextView for each tab from the pager items. Tab indices 0 to 2 must line up with the page order
 * set in onItemSet.
 */
package com.velviria.bountycommunity.yuanbao.fragment;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.yuanbao.activity.OfferARewardQuestionActivity;

import java.util.List;

import app.core.PagerTab;
import app.core.PagerConfig;
import app.core.TabStyleHelper;
import kotlin.jvm.internal.Intrinsics;
import app.core.ResourceUtils;

import oms.mmc.fastlist.view.TopBarView;
import oms.mmc.fastpager.base.BaseFastPagerFragment;
import oms.mmc.fastpager.view.FastPagerView;

@StabilityInferred(parameters = 1)
public final class OfferARewardQuestionMainFragment extends BaseFastPagerFragment {
    public OfferARewardQuestionMainFragment() {
    }

    /**
     * Tab position i indexes the pager items directly, so tab order must match the list order
     * built in onItemSet.
     */
    private static final void configureTab(OfferARewardQuestionMainFragment fragment, TabLayout.Tab tab, int i) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        FastPagerView contextView = fragment.getPagerView();
        TextView curTabItem = new TextView(contextView != null ? contextView.getContext() : null);
        // 设置布局参数
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        curTabItem.setLayoutParams(params);
        // 设置文字居中
        curTabItem.setGravity(Gravity.CENTER);
        // 创建 ColorStateList
        int[][] states = new int[][]{new int[]{android.R.attr.state_selected}, new int[0]}; // 状态：选中和未选中
        // ColorStateList uses the first state set that matches. The selected state therefore comes
        // before the empty set, which matches every other state and acts as the fallback.
        int[] colors = new int[]{ResourceUtils.getColor(R.color.community_color_333), ResourceUtils.getColor(R.color.community_color_666)}; // 对应颜色

        ColorStateList colorStateList = new ColorStateList(states, colors);
        FastPagerView itemsView = fragment.getPagerView();
        List<PagerTab> items = itemsView != null ? itemsView.getItems() : null;  // 设置样式和内容
        // Throws if the pager view or its items are missing. Otherwise tab i takes the title of
        // page i.
        Intrinsics.checkNotNull(items);
        curTabItem.setText(items.get(i).getTitle());
        // Pixels, so the spToPx result is applied without further scaling.
        curTabItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.spToPx(14.0F));
        curTabItem.setTextColor(colorStateList);
        // The custom TextView replaces the default tab label, and onPageSelected later reads it
        // back through getCustomView and casts it to TextView.
        tab.setCustomView(curTabItem);
    }

    @Override
    protected void setupPager(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base setup runs before any of the pager, tab and view pager lookups below.
        super.setupPager(view);
        // 判断宿主是否为 OfferARewardQuestionActivity
        if (getActivity() instanceof OfferARewardQuestionActivity) {
            // The top bar is shown only for this host. With any other host, it keeps whatever
            // visibility the layout gives it.
            TopBarView topBar = view.findViewById(R.id.vMyOfferARewardPageTopBar);
            if (topBar != null) {
                // 显示
                topBar.setVisibility(View.VISIBLE);
            }
        }
        FastPagerView pagerView = this.getPagerView();
        if (pagerView != null) {
            pagerView.setBackgroundColor(ResourceUtils.getColor(R.color.community_page_background_color));
        }
        // 初始化Tab
        TabStyleHelper tabStyleHelper = TabStyleHelper.INSTANCE;
        // 获取各标签选中与未选中时的 Drawable
        Drawable tab0Selected = tabStyleHelper.getDrawable(0, true);
        // All six drawables are fetched once and captured by the callback, so every page change
        // reuses the same instances; indices 0 to 2 are tab positions.
        Drawable tab0UnSelected = tabStyleHelper.getDrawable(0, false);
        Drawable tab1Selected = tabStyleHelper.getDrawable(1, true);
        Drawable tab1UnSelected = tabStyleHelper.getDrawable(1, false);
        Drawable tab2Selected = tabStyleHelper.getDrawable(2, true);
        Drawable tab2UnSelected = tabStyleHelper.getDrawable(2, false);

        // 监听 ViewPager2 的滑动事件,当页面选中时，更新 CustomView 的样式
        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Each tab's custom view is looked up again on every page change. If any step of
                // the lookup returns null, that tab's TextView is passed to updateTabs as null.
                FastPagerView tab0Pager = OfferARewardQuestionMainFragment.this.getPagerView();
                TabLayout tab0Layout;
                TabLayout.Tab tab0;
                View tab0View;
                if (tab0Pager != null && (tab0Layout = tab0Pager.getVTabLayout()) != null
                        && (tab0 = tab0Layout.getTabAt(0)) != null) {
                    tab0View = tab0.getCustomView();
                } else {
                    tab0View = null;
                }
                TextView tab0Name = (TextView) tab0View;

                FastPagerView tab1Pager = OfferARewardQuestionMainFragment.this.getPagerView();
                TabLayout tab1Layout;
                TabLayout.Tab tab1;
                View tab1View;
                if (tab1Pager != null && (tab1Layout = tab1Pager.getVTabLayout()) != null
                        && (tab1 = tab1Layout.getTabAt(1)) != null) {
                    tab1View = tab1.getCustomView();
                } else {
                    tab1View = null;
                }
                TextView tab1Name = (TextView) tab1View;

                FastPagerView tab2Pager = OfferARewardQuestionMainFragment.this.getPagerView();
                View tab2View = null;
                if (tab2Pager != null) {
                    TabLayout tab2Layout = tab2Pager.getVTabLayout();
                    if (tab2Layout != null) {
                        TabLayout.Tab tab2 = tab2Layout.getTabAt(2);
                        if (tab2 != null) {
                            tab2View = tab2.getCustomView();
                        }
                    }
                }
                TextView tab2Name = (TextView) tab2View;
                // Besides the position and the three labels, updateTabs takes a pair of drawables
                // for each tab, with the unselected drawable before the selected one.
                TabStyleHelper.INSTANCE.updateTabs(position, tab0Name, tab1Name, tab2Name, tab0UnSelected, tab0Selected, tab1UnSelected, tab1Selected, tab2UnSelected, tab2Selected);
            }
        };
        pagerView = this.getPagerView();
        if (pagerView != null) {
            ViewPager2 viewPager = pagerView.getVViewPager();
            if (viewPager != null) {
                // The callback is registered before the mediator is attached, so it is in place
                // before the tabs exist.
                viewPager.registerOnPageChangeCallback(pageChangeCallback);
            }
        }

        pagerView = this.getPagerView();
        TabLayout tabLayout = pagerView != null ? pagerView.getVTabLayout() : null;
        if (tabLayout != null) {
            tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        }

        pagerView = this.getPagerView();
        tabLayout = pagerView != null ? pagerView.getVTabLayout() : null;
        if (tabLayout != null) {
            // The three tabs share the width instead of scrolling.
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }

        pagerView = this.getPagerView();
        if (pagerView != null) {
            FastPagerView innerPagerView = this.getPagerView();
            TabLayout mediatorTabLayout = innerPagerView != null ? innerPagerView.getVTabLayout() : null;
            // Throws if the tab layout or the view pager is absent, even though pagerView itself
            // was checked above.
            Intrinsics.checkNotNull(mediatorTabLayout);
            innerPagerView = this.getPagerView();
            ViewPager2 mediatorPager = innerPagerView != null ? innerPagerView.getVViewPager() : null;
            Intrinsics.checkNotNull(mediatorPager);
            // Every tab the mediator creates is passed, with its position, to configureTab.
            TabLayoutMediator.TabConfigurationStrategy strategy = (tab, position) -> configureTab(this, tab, position);
            // The mediator is stored on the pager view and read back below for attaching.
            pagerView.setMediator(new TabLayoutMediator(mediatorTabLayout, mediatorPager, strategy));
        }

        pagerView = this.getPagerView();
        if (pagerView != null) {
            TabLayoutMediator mediator = pagerView.getMediator();
            if (mediator != null) {
                // Attaching creates the tabs from the view pager's pages and calls configureTab
                // for each position, so the custom tab views exist only after this line.
                mediator.attach();
            }
        }
    }

    @Override
    protected void configure(PagerConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        super.configure(config);
        // With a zero height, the selected tab is shown only by the custom text color and the
        // TabStyleHelper styling.
        config.setIndicatorHeight(ResourceUtils.dpToPx(0));    // 关闭下划线
        config.setLayoutRes(R.layout.activity_my_offer_a_reward_pager_list);
    }

    @Override
    protected void onItemSet(List<PagerTab> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Each page gets its own fragment instance and its own Bundle; only the pageType value
        // tells them apart.
        Fragment fragment = new OfferARewardQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageType", "question");
        fragment.setArguments(bundle);
        // add(0, ...), add(1, ...) and add(2, ...) insert at the front, so any items already in
        // the list move behind these three. The ids 0L to 2L follow the same order that
        // configureTab and TabStyleHelper index by.
        list.add(0, new PagerTab(fragment, "我的提问", 0L));
        fragment = new OfferARewardQuestionFragment();
        bundle = new Bundle();
        bundle.putString("pageType", "reply");
        fragment.setArguments(bundle);
        list.add(1, new PagerTab(fragment, "我的回复", 1L));
        fragment = new OfferARewardQuestionFragment();
        bundle = new Bundle();
        bundle.putString("pageType", "collection");
        fragment.setArguments(bundle);
        list.add(2, new PagerTab(fragment, "我的收藏", 2L));
    }
}
