package core;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import app.core.PagerConfig;

/**
 * Styles a pager's TabLayout from its PagerConfig: row height and background, fixed or scrolling
 * tabs, the indicator, and each tab's title in the selected or unselected text colour and size.
 */
public final class TabLayoutHelper {
    private final TabLayout tabLayout;
    private final PagerConfig config;
    private int selected;

    public TabLayoutHelper(TabLayout tabLayout, PagerConfig config) {
        this.tabLayout = tabLayout;
        this.config = config;
        this.selected = config.getSelectedIndex();
    }

    public TabLayoutHelper setup() {
        ViewGroup.LayoutParams params = tabLayout.getLayoutParams();
        if (params != null) {
            params.height = config.getTabHeight();
            tabLayout.setLayoutParams(params);
        }
        if (config.getBackgroundColor() != null) {
            tabLayout.setBackgroundColor(config.getBackgroundColor());
        }
        tabLayout.setTabMode(config.isFixedWidth() ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        tabLayout.setSelectedTabIndicator(config.getIndicatorDrawable());
        tabLayout.setSelectedTabIndicatorHeight(config.getIndicatorHeight());
        if (config.getIndicatorColor() != null) {
            tabLayout.setSelectedTabIndicatorColor(config.getIndicatorColor());
        }
        tabLayout.setTabIndicatorAnimationMode(config.isSmoothIndicator()
                ? TabLayout.INDICATOR_ANIMATION_MODE_ELASTIC : TabLayout.INDICATOR_ANIMATION_MODE_LINEAR);
        if (config.getTabLayoutBackground() != 0) {
            tabLayout.setBackgroundResource(config.getTabLayoutBackground());
        }
        if (config.isFillIndicator()) {
            tabLayout.setTabIndicatorFullWidth(true);
        }
        return this;
    }

    /**
     * Clears tabs left from an earlier attach, so the mediator builds the row afresh.
     */
    public void prepareTabs() {
        tabLayout.removeAllTabs();
    }

    public void setTabTitle(TabLayout.Tab tab, String title) {
        TextView textView = new TextView(tabLayout.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(title);
        if (config.getTypeface() != null) {
            textView.setTypeface(config.getTypeface());
        }
        tab.setCustomView(textView);
        if (config.getHorizontalSpace() > 0) {
            int half = config.getHorizontalSpace() / 2;
            tab.view.setPadding(half, tab.view.getPaddingTop(), half, tab.view.getPaddingBottom());
        }
        style(textView, tab.getPosition() == selected);
    }

    public void onPageSelected(int position) {
        selected = position;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View view = tab != null ? tab.getCustomView() : null;
            if (view instanceof TextView) {
                style((TextView) view, i == position);
            }
            int background = i == position ? config.getTabSelectedBackground() : config.getTabBackground();
            if (tab != null && background != 0) {
                tab.view.setBackgroundResource(background);
            }
        }
    }

    private void style(TextView textView, boolean isSelected) {
        textView.setTextColor(isSelected ? config.getSelectedTextColor() : config.getUnselectedTextColor());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, isSelected ? config.getSelectedTextSize() : config.getTabTextSize());
    }
}
