/*
 * Serves fragments and page titles by position from two parallel lists for a non-state-saving
 * FragmentPagerAdapter; the page count comes from the fragment list alone.
 */
package oms.mmc.fastpager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment Lazy PagerAdapter（非状态化）
 */
public class FragmentLazyPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String>   titles;

    protected FragmentLazyPagerAdapter() {
        super(null);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Uses the same index as the fragment, so the titles list needs at least as many entries as
     * there are fragments.
     */
    @Override
    public String getPageTitle(int position) {
        return titles.get(position);
    }

}
