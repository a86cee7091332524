/*
 * Feeds a ViewPager2 from a list of PagerTab entries, creating each page's fragment with the tab's
 * newFragment. The list is kept by reference, so the count and ids follow later changes to it.
 * getItemId and containsItem use the same id rule so that FragmentStateAdapter can match restored
 * fragments to pages.
 */
package oms.mmc.fastpager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.core.PagerTab;

/**
 * 动态分页适配器
 * <p>ViewPager2 专用 FragmentStateAdapter
 *
 */
public class FastPagerAdapter extends FragmentStateAdapter {
    private final List<PagerTab> pages;
    private boolean              stableIds;

    public FastPagerAdapter(FragmentActivity activity, List<PagerTab> pages) {
        this(activity.getSupportFragmentManager(), activity.getLifecycle(), pages);
    }

    public FastPagerAdapter(Fragment fragment, List<PagerTab> pages) {
        this(fragment.getChildFragmentManager(), fragment.getLifecycle(), pages);
    }

    public FastPagerAdapter(FragmentManager manager, Lifecycle lifecycle, List<PagerTab> pages) {
        super(manager, lifecycle);
        this.pages = pages;

        // 首项 id 为 -1 时使用默认的 id
        PagerTab currTab = CollectionsKt.firstOrNull(pages);
        // Only the first tab decides the mode. A first id of -1 selects position-based ids; any
        // other first id, or an empty list, selects the tabs' own ids.
        this.stableIds = !(currTab != null && currTab.getItemId() == -1L);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public Fragment createFragment(int i) {
        return pages.get(i).newFragment();
    }

    @Override
    public long getItemId(int i) {
        if (this.stableIds) {
            return pages.get(i).getItemId();
        }
        // The base adapter's id is the position itself.
        return super.getItemId(i);
    }

    @Override
    public boolean containsItem(long j) {
        if (!this.stableIds) {
            return super.containsItem(j);
        }
        // Scans the tabs linearly; an id absent from the list tells FragmentStateAdapter that the
        // saved fragment no longer belongs to a page.
        Iterator<PagerTab> it = this.pages.iterator();
        while (true) {
            if (it.hasNext()) {
                PagerTab currTab = it.next();
                if (currTab.getItemId() == j) {
                    return true;
                }
            } else {
                break;
            }
        }
        return false;
    }

}
