/*
 * Builds a tabbed pager from a PagerConfig. initView inflates the configured layout and finds the
 * ViewPager2 and TabLayout. It lets the PagesCallback fill the shared items list, then creates a
 * FastPagerAdapter over that same list, using the fragment's child manager when a fragment is
 * given and the activity otherwise. It then applies swiping, the initial page and offscreen
 * caching, and links the tabs through TabLayoutMediator. A page-change callback forwards each
 * selection to the config listener and to TabLayoutHelper. release undoes only the mediator and
 * the callback that initView created. Extending NestedScrollableHost lets the pager swipe inside
 * another ViewPager2.
 */
package oms.mmc.fastpager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.IntListener;
import app.core.PagerConfig;
import app.core.PagerTab;
import app.core.PagesCallback;
import core.TabLayoutHelper;

import oms.mmc.fastpager.R;
import oms.mmc.fastpager.adapter.FastPagerAdapter;

public final class FastPagerView extends NestedScrollableHost {
    public static final Companion companion = new Companion(null);
    private ViewPager2          viewPager;
    private TabLayout           tabLayout;
    private FastPagerAdapter    adapter;
    private TabLayoutMediator   mediator;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Shared by reference with the adapter and with bindTab; replacing it with setItems after
     * initView leaves the adapter holding the earlier list.
     */
    private List<PagerTab> items           = new ArrayList<>();

    public FastPagerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * The layout must contain vViewPager and vTabLayout; if either is missing, the method sets up
     * nothing further.
     */
    public final void initView(final PagerConfig config) {
        LayoutInflater inflater =LayoutInflater.from(getContext());
        inflater.inflate(config.getLayoutRes(), this, true);

        this.viewPager = (ViewPager2)findViewById(R.id.vViewPager);
        this.tabLayout = (TabLayout)findViewById(R.id.vTabLayout);
        if (this.viewPager != null && tabLayout != null) {
            final TabLayoutHelper helper = new TabLayoutHelper(tabLayout, config).setup();
            // ViewPager2's first child is its internal RecyclerView; the type check guards the
            // casts below.
            View childView = viewPager.getChildAt(0);
            boolean isRecyclerView = childView instanceof RecyclerView;
            //内部 RecyclerView 关闭过度滚动
            if (isRecyclerView) {
                ((RecyclerView) childView).setOverScrollMode(OVER_SCROLL_NEVER);
            }

            PagesCallback callback = config.getPagesCallback();
            if (callback != null) {
                // The callback must fill items here, before the adapter is built, because both the
                // adapter count and the selection bounds check read this list.
                callback.onPagesCreated(this.items);
            }

            if (config.getFragment() != null) {
                Fragment fragment = config.getFragment();
                List<PagerTab> itemList = this.items;
                this.adapter = new FastPagerAdapter(fragment, itemList);
            } else {
                FragmentActivity activity = config.getActivity();
                List<PagerTab> itemList = this.items;
                this.adapter = new FastPagerAdapter(activity, itemList);
            }

            if (viewPager!=null){
                viewPager.setAdapter(adapter);
                viewPager.setUserInputEnabled(config.isScrollEnabled());
                // Index 0 is already the default, and indexes outside the range are ignored; with
                // 5 items, index 5 is skipped.
                if (config.getSelectedIndex() > 0 && config.getSelectedIndex() < this.items.size()) {
                    viewPager.setCurrentItem(config.getSelectedIndex(), false);
                }
            }
            // Mode 0 keeps the default limit but sizes the RecyclerView item cache, mode 1 keeps
            // one page on each side, and mode 2 keeps the configured limit or every page. Any
            // other mode leaves ViewPager2's defaults in place.
            switch (config.getOffscreenMode()) {
                case 0:
                    if (viewPager!=null){
                        viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
                    }
                    //未指定上限时缓存全部页面
                    if (isRecyclerView){
                        int limit;
                        // A limit of -1 means no limit, so with 4 items the cache holds 4 views.
                        if (config.getOffscreenLimit() != -1) {
                            limit = config.getOffscreenLimit();
                        } else {
                            limit = this.items.size();
                        }
                        ((RecyclerView) childView).setItemViewCacheSize(limit);
                    }
                    break;
                case 1:
                    if (viewPager!=null){
                        viewPager.setOffscreenPageLimit(1);
                    }
                    break;
                case 2:
                    int saveLimit;
                    // PagerConfig's limit is 0 until set, so only a limit of 1 or more counts.
                    if (config.getOffscreenLimit() > 0) {
                        saveLimit = config.getOffscreenLimit();
                    } else {
                        // setOffscreenPageLimit rejects values below 1 other than the default, so
                        // an empty items list falls back to the default.
                        saveLimit = this.items.isEmpty()
                                ? ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT : this.items.size();
                    }
                    if (viewPager!=null){
                        viewPager.setOffscreenPageLimit(saveLimit);
                    }
                    break;
            }

            this.pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

                @Override
                public void onPageSelected(int position) {
                    // The listener is read from the config on each selection rather than captured
                    // once.
                    IntListener pageSelectListener = config.getPageSelectListener();
                    if (pageSelectListener != null) {
                        pageSelectListener.onValue(position);
                    }
                    helper.onPageSelected(position);
                }
            };
            ViewPager2.OnPageChangeCallback callbackListener = this.pageChangeCallback;
            if (viewPager!=null) {
                viewPager.registerOnPageChangeCallback(callbackListener);
            }

            // With tabs disabled, the TabLayout is hidden and no mediator is made, so getMediator
            // stays null and the tabs-created listener is never called; the page callback remains
            // registered.
            if (!config.isTabEnabled()) {
                if (tabLayout!=null){
                    tabLayout.setVisibility(View.GONE);
                    return;
                }
                return;
            }

            helper.prepareTabs();
            // The mediator creates one tab per adapter item, and bindTab titles each tab from
            // items at the same position.
            this.mediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> bindTab(helper,this,tab, position));
            this.mediator.attach();
            // Tab backgrounds are applied with the selection, so the first one is set here.
            helper.onPageSelected(viewPager.getCurrentItem());
            IntListener tabsCreatedListener = config.getTabsCreatedListener();
            if (tabsCreatedListener != null) {
                // After attach, the tab count equals the number of adapter items.
                tabsCreatedListener.onValue(tabLayout.getTabCount());
            }
        }
    }

    /**
     * The null checks let this run even when initView did not create the mediator or callback.
     */
    public final void release() {
        if (this.mediator != null) {
            this.mediator.detach();
        }

        if (this.pageChangeCallback != null && viewPager != null){
            viewPager.unregisterOnPageChangeCallback(this.pageChangeCallback);
        }
    }

    /**
     * Static target of the mediator lambda; the index i is the adapter position.
     */
    private static void bindTab(final TabLayoutHelper tabLayoutExt, final FastPagerView this$0, final TabLayout.Tab tab, final int i) {
        tabLayoutExt.setTabTitle(tab, this$0.items.get(i).getTitle());
    }

    /**
     * Holds no members; only the marker constructor, which forwards to the private one.
     */
    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }

    public final FastPagerAdapter getAdapter() {
        return this.adapter;
    }

    public final List<PagerTab> getItems() {
        return this.items;
    }

    public final TabLayoutMediator getMediator() {
        return this.mediator;
    }

    public final TabLayout getVTabLayout() {
        return this.tabLayout;
    }

    public final ViewPager2 getVViewPager() {
        return this.viewPager;
    }

    /**
     * Replaces only the field; the ViewPager2 keeps the adapter it was given in initView.
     */
    public final void setAdapter(FastPagerAdapter fastPagerAdapter) {
        this.adapter = fastPagerAdapter;
    }

    public final void setItems(List<PagerTab> list) {
        this.items = list;
    }

    public final void setMediator(TabLayoutMediator tabLayoutMediator) {
        this.mediator = tabLayoutMediator;
    }

    public final void setVTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public final void setVViewPager(ViewPager2 viewPager2) {
        this.viewPager = viewPager2;
    }
}
