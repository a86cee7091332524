/*
 * Holds the settings for a paged view with an optional tab row: layout, off-screen page handling,
 * tab and indicator look, start page and listeners. The constructor fills in defaults, several
 * already converted from dp or sp to pixels. Everything else is plain getters and setters that
 * store arguments as given, without checks. The activity and fragment are fixed at construction.
 */
package app.core;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import oms.mmc.fastpager.R;

public final class PagerConfig {
    private final FragmentActivity activity;
    private final Fragment fragment;
    /**
     * Set through setItemSetListener and read through getPagesCallback; null until set.
     */
    private PagesCallback pagerListener;
    @LayoutRes
    private int layoutRes;
    /**
     * Starts at 0 until setOffscreenLimit is called.
     */
    private int offscreenLimit;
    private int offscreenMode;
    private boolean tabEnabled;
    private int unselectedTextColor;
    private float selectedTextSize;
    /**
     * Null means no background colour was chosen; the boxed type is what lets it stay unset.
     */
    private Integer backgroundColor;
    /**
     * Holds the listener used by setOnPageSelectedListener and getPageSelectListener.
     */
    private IntListener tabProvider;
    /**
     * Null until setIndicatorColor gives a colour, like backgroundColor.
     */
    private Integer indicatorColor;
    private int indicatorDrawable;
    private int tabTextColor;
    private int indicatorHeight;
    private int tabHeight;
    /**
     * Start page from setStartIndex; 0 unless set.
     */
    private int selectedIndex;
    /**
     * Starts at 1 and is changed only through setColumns.
     */
    private int columns;
    private boolean autoLoad;
    /**
     * Starts at -1 and has only a getter in this class.
     */
    private int selectedTab;
    private float tabTextSize;
    private int selectedTextColor;
    /**
     * Null by default, so getTypeface may return null.
     */
    private Typeface typeface;
    private boolean smoothIndicator;
    /**
     * Written by both setTabMode and setFixedWidth, so whichever ran last decides.
     */
    private boolean fixedWidth;
    private boolean scrollEnabled;
    /**
     * indicatorEnabled, indicatorWidth and indicatorOffset start at false and 0 and are written
     * only by their setters.
     */
    private boolean indicatorEnabled;
    private int indicatorWidth;
    private int indicatorOffset;
    private int tabLayoutBackground;
    private int tabBackground;
    private int tabSelectedBackground;
    private boolean fillIndicator;
    private int horizontalSpace;
    private IntListener tabsCreatedListener;

    // Default-argument bridge: bit 2 of the mask means the fragment was not given
    public PagerConfig(FragmentActivity activity, Fragment fragment, int mask, DefaultConstructorMarker marker) {
        // The marker argument is never read, and mask bits other than 2 change nothing.
        this(activity, (mask & 2) != 0 ? null : fragment);
    }

    public PagerConfig(FragmentActivity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        // Defaults: tabs on, one column, auto-load and swiping on, no start tab (-1); booleans not
        // set here, such as fixedWidth and smoothIndicator, stay false.
        layoutRes = R.layout.fast_pager_view;
        tabEnabled = true;
        columns = 1;
        // Colours are parsed to opaque ARGB ints; tabTextColor and selectedTextColor share
        // #333333, and unselected text gets #666666.
        tabTextColor = Color.parseColor("#333333");
        // Heights and text sizes are converted to pixels here, so these fields hold pixels, and
        // the matching setters store their argument as-is with no conversion.
        tabHeight = ResourceUtils.dpToPxInt(60);
        indicatorHeight = ResourceUtils.dpToPxInt(2);
        indicatorDrawable = R.drawable.fast_tab_indicator;
        selectedTextColor = Color.parseColor("#333333");
        unselectedTextColor = Color.parseColor("#666666");
        tabTextSize = ResourceUtils.spToPx(16f);
        selectedTextSize = ResourceUtils.spToPx(14f);
        selectedTab = -1;
        autoLoad = true;
        scrollEnabled = true;
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public final Fragment getFragment() {
        return fragment;
    }

    public final PagesCallback getPagesCallback() {
        return pagerListener;
    }

    /**
     * Stores the callback later returned by getPagesCallback; passing null clears it.
     */
    public final void setItemSetListener(PagesCallback pagesCallback) {
        this.pagerListener = pagesCallback;
    }

    public final int getLayoutRes() {
        return layoutRes;
    }

    public final void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    /**
     * Same effect as setLayoutRes; the argument is not checked to be a layout resource.
     */
    public final void setLayoutId(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    /**
     * How FastPagerView keeps off-screen pages: 0 its default limit with every page in the view
     * cache, 1 one page on each side, 2 offscreenLimit pages on each side.
     */
    public final int getOffscreenMode() {
        return offscreenMode;
    }

    public final int getOffscreenLimit() {
        return offscreenLimit;
    }

    public final void setOffscreenLimit(int offscreenLimit) {
        // No range check; a negative value is stored as given.
        this.offscreenLimit = offscreenLimit;
    }

    public final boolean isTabEnabled() {
        return tabEnabled;
    }

    public final void setTabEnabled(boolean tabEnabled) {
        this.tabEnabled = tabEnabled;
    }

    public final int getTabTextColor() {
        return tabTextColor;
    }

    public final int getSelectedTextColor() {
        return selectedTextColor;
    }

    public final void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public final int getUnselectedTextColor() {
        return unselectedTextColor;
    }

    public final void setUnselectedTextColor(int unselectedTextColor) {
        this.unselectedTextColor = unselectedTextColor;
    }

    public final float getTabTextSize() {
        return tabTextSize;
    }

    public final void setTabTextSize(float tabTextSize) {
        this.tabTextSize = tabTextSize;
    }

    public final float getSelectedTextSize() {
        return selectedTextSize;
    }

    public final void setSelectedTextSize(float selectedTextSize) {
        // Stored as given, in the same pixel units as the 14sp default.
        this.selectedTextSize = selectedTextSize;
    }

    public final Integer getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Passing null returns to the unset state.
     */
    public final void setBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public final IntListener getPageSelectListener() {
        return tabProvider;
    }

    public final void setOnPageSelectedListener(IntListener intListener) {
        this.tabProvider = intListener;
    }

    public final Integer getIndicatorColor() {
        return indicatorColor;
    }

    /**
     * Passing null returns to the unset state, as with setBackgroundColor.
     */
    public final void setIndicatorColor(Integer indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public final int getIndicatorDrawable() {
        return indicatorDrawable;
    }

    /**
     * Replaces the fast_tab_indicator default; 0 is stored like any other value.
     */
    public final void setIndicatorDrawable(int indicatorDrawable) {
        this.indicatorDrawable = indicatorDrawable;
    }

    public final int getIndicatorHeight() {
        return indicatorHeight;
    }

    public final void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    public final void setIndicatorEnabled(boolean indicatorEnabled) {
        this.indicatorEnabled = indicatorEnabled;
    }

    public final void setIndicatorWidth(int indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
    }

    public final void setIndicatorOffset(int indicatorOffset) {
        this.indicatorOffset = indicatorOffset;
    }

    public final int getTabHeight() {
        return tabHeight;
    }

    public final void setTabHeight(int tabHeight) {
        this.tabHeight = tabHeight;
    }

    /**
     * Returns the start page from setStartIndex, or 0 if it was never called.
     */
    public final int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * The page the pager starts on; its tab is shown selected.
     */
    public final void setStartIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * TabLayout's tab modes: MODE_FIXED gives fixed-width tabs, MODE_SCROLLABLE a scrolling row.
     */
    public final void setTabMode(int tabMode) {
        // Any value other than MODE_FIXED, including MODE_SCROLLABLE, clears fixedWidth.
        this.fixedWidth = tabMode == TabLayout.MODE_FIXED;
    }

    /**
     * Sets the off-screen mode read by getOffscreenMode.
     */
    public final void setOption(int offscreenMode) {
        // Values other than 0, 1 and 2 are stored without a check.
        this.offscreenMode = offscreenMode;
    }

    /** Drawable resource behind the whole tab row; 0 keeps the layout's. */
    public final int getTabLayoutBackground() {
        return tabLayoutBackground;
    }

    public final void setTabLayoutBackground(int tabLayoutBackground) {
        this.tabLayoutBackground = tabLayoutBackground;
    }

    /** Drawable resources behind an unselected and the selected tab; 0 keeps the tab's own. */
    public final int getTabBackground() {
        return tabBackground;
    }

    public final void setTabBackground(int tabBackground) {
        this.tabBackground = tabBackground;
    }

    public final int getTabSelectedBackground() {
        return tabSelectedBackground;
    }

    public final void setTabSelectedBackground(int tabSelectedBackground) {
        this.tabSelectedBackground = tabSelectedBackground;
    }

    /** Whether the indicator spans the whole tab rather than the title. */
    public final boolean isFillIndicator() {
        return fillIndicator;
    }

    public final void setFillIndicator(boolean fillIndicator) {
        this.fillIndicator = fillIndicator;
    }

    /** Space in px between neighbouring tab titles; 0 keeps TabLayout's padding. */
    public final int getHorizontalSpace() {
        return horizontalSpace;
    }

    public final void setHorizontalSpace(int horizontalSpace) {
        this.horizontalSpace = horizontalSpace;
    }

    /** Called once all tabs are in the row, with the tab count. */
    public final IntListener getTabsCreatedListener() {
        return tabsCreatedListener;
    }

    /**
     * Passing null clears the listener.
     */
    public final void setOnTabsCreatedListener(IntListener tabsCreatedListener) {
        this.tabsCreatedListener = tabsCreatedListener;
    }

    public final int getColumns() {
        return columns;
    }

    public final void setColumns(int columns) {
        // Stored without a check, so 0 or a negative count is kept as given.
        this.columns = columns;
    }

    public final int getSelectedTab() {
        return selectedTab;
    }

    public final Typeface getTypeface() {
        return typeface;
    }

    public final boolean isSmoothIndicator() {
        return smoothIndicator;
    }

    public final void setSmoothIndicator(boolean smoothIndicator) {
        this.smoothIndicator = smoothIndicator;
    }

    public final boolean isFixedWidth() {
        return fixedWidth;
    }

    /**
     * Overrides whatever setTabMode stored, and setTabMode in turn overrides this.
     */
    public final void setFixedWidth(boolean fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    /**
     * Whether the user may swipe between pages; true unless setScrollable(false).
     */
    public final boolean isScrollEnabled() {
        return scrollEnabled;
    }

    public final void setScrollable(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

}
