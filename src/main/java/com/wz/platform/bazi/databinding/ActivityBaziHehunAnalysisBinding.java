/*
 * Wraps an inflated layout root together with its tab bar, top bar and ViewPager2 children, which
 * bind finds by id. Construction only happens through bind, which returns a binding with all three
 * views or throws, so the public fields are never null.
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

public final class ActivityBaziHehunAnalysisBinding implements ViewBinding {
    /**
     * The root is kept as a plain View, so bind never casts it and accepts any root type.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final TabLayout vTabLayout;
    @NonNull
    public final TopBarView vTopBarView;
    @NonNull
    public final ViewPager2 vViewPager;

    private ActivityBaziHehunAnalysisBinding(@NonNull View rootView, @NonNull TabLayout vTabLayout,
            @NonNull TopBarView vTopBarView, @NonNull ViewPager2 vViewPager) {
        this.rootView = rootView;
        this.vTabLayout = vTabLayout;
        this.vTopBarView = vTopBarView;
        this.vViewPager = vViewPager;
    }

    @NonNull
    public static ActivityBaziHehunAnalysisBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to the view being sought, so the first of
        // the three that is missing is reported in the NullPointerException message through
        // getResourceName.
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

            return new ActivityBaziHehunAnalysisBinding(rootView, tabLayout, topBarView,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
