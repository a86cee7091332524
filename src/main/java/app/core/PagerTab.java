package app.core;

import androidx.fragment.app.Fragment;

/**
 * One page of a FastPagerView: its fragment, the tab title and a stable id (-1 lets the adapter use
 * positions as ids).
 */
public class PagerTab {
    private final Fragment fragment;
    private final String title;
    private final long itemId;

    public PagerTab(Fragment fragment, String title, long itemId) {
        this.fragment = fragment;
        this.title = title;
        this.itemId = itemId;
    }

    public Fragment getFragment() {
        return fragment;
    }

    /**
     * The fragment the adapter shows for this page.
     */
    public Fragment newFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }

    public long getItemId() {
        return itemId;
    }

    /**
     * Identifies the page: its id.
     */
    public long getKey() {
        return itemId;
    }
}
