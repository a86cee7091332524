/*
 * Holds the tab layout, top bar and ViewPager2 found under a given root view. bind is the only way
 * to build one: it searches the three ids in that order and either returns a complete binding or
 * throws, so none of the public fields is ever null.
 */
package com.wz.platform.bazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wz.platform.bazi.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityBaziPaipanSettingTotalBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TabLayout vTabLayout;
    @NonNull
    public final TopBarView vTopBarView;
    @NonNull
    public final ViewPager2 vViewPager;

    private ActivityBaziPaipanSettingTotalBinding(@NonNull View rootView, @NonNull TabLayout vTabLayout,
            @NonNull TopBarView vTopBarView, @NonNull ViewPager2 vViewPager) {
        this.rootView = rootView;
        this.vTabLayout = vTabLayout;
        this.vTopBarView = vTopBarView;
        this.vViewPager = vViewPager;
    }

    @NonNull
    public static ActivityBaziPaipanSettingTotalBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so a break carries the id of the missing view to the
        // error message. If several views are absent, the order tab layout, then top bar, then
        // pager decides which one is named.
        missingId: {
            id = R.id.vTabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.vTopBarView;
            TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
            if (topBarView == null) {
                break missingId;
            }

            id = R.id.vViewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityBaziPaipanSettingTotalBinding(rootView, tabLayout, topBarView,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same root that was passed to bind, without any cast.
        return rootView;
    }
}
