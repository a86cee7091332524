/*
 * Gives typed, non-null handles to the five named child views of an already inflated layout. bind
 * looks them up by id in a fixed order and either builds the binding with all five or throws, so a
 * constructed instance never holds a null view. Only bind is offered, so callers inflate the
 * layout themselves and pass in its root.
 */
package com.wz.platform.bazi.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.bazi.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityBaziAnalysisTotalBinding implements ViewBinding {
    /**
     * The root is kept as a plain View with no cast, so bind accepts a root of any view type.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final WzPlatformFontTextView vChangePaiPan;
    @NonNull
    public final FrameLayout vShowArchiveInfoLayout;
    @NonNull
    public final TabLayout vTabLayout;
    @NonNull
    public final TopBarView vTopBarView;
    @NonNull
    public final ViewPager2 vViewPager;

    private ActivityBaziAnalysisTotalBinding(@NonNull View rootView, @NonNull WzPlatformFontTextView vChangePaiPan,
            @NonNull FrameLayout vShowArchiveInfoLayout, @NonNull TabLayout vTabLayout,
            @NonNull TopBarView vTopBarView, @NonNull ViewPager2 vViewPager) {
        this.rootView = rootView;
        this.vChangePaiPan = vChangePaiPan;
        this.vShowArchiveInfoLayout = vShowArchiveInfoLayout;
        this.vTabLayout = vTabLayout;
        this.vTopBarView = vTopBarView;
        this.vViewPager = vViewPager;
    }

    @NonNull
    public static ActivityBaziAnalysisTotalBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the view that was not
        // found. If several views are missing, only the first in this order is reported.
        missingId: {
            id = R.id.vChangePaiPan;
            WzPlatformFontTextView changePaiPan = ViewBindings.findChildViewById(rootView, id);
            if (changePaiPan == null) {
                break missingId;
            }

            id = R.id.vShowArchiveInfoLayout;
            FrameLayout showArchiveInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (showArchiveInfoLayout == null) {
                break missingId;
            }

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

            return new ActivityBaziAnalysisTotalBinding(rootView,
                    changePaiPan, showArchiveInfoLayout, tabLayout, topBarView, viewPager);
        }
        // getResourceName gives the full package:type/entry form, so the NullPointerException
        // message names the missing view's id entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
