/*
 * Gives typed access to the tab bar, top bar and pager inside an already inflated layout root.
 * bind looks up each child by id in field order and either returns a binding whose fields are all
 * non-null or throws naming the first missing id. There is no inflate here, so the caller inflates
 * the layout first.
 */
package com.wz.platform.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wz.platform.home.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityCouponPagerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TabLayout vTabLayout;

  @NonNull
  public final TopBarView vTopBarView;

  @NonNull
  public final ViewPager2 vViewPager;

  private ActivityCouponPagerBinding(@NonNull View rootView, @NonNull TabLayout vTabLayout,
      @NonNull TopBarView vTopBarView, @NonNull ViewPager2 vViewPager) {
    this.rootView = rootView;
    this.vTabLayout = vTabLayout;
    this.vTopBarView = vTopBarView;
    this.vViewPager = vViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponPagerBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // id always holds the lookup in progress, so after a break it names the view that failed: if
    // vTabLayout is found but vTopBarView is not, the message cites vTopBarView and vViewPager is
    // never searched.
    missingId: {
      id = R.id.vTabLayout;
      TabLayout vTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (vTabLayout == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView vTopBarView = ViewBindings.findChildViewById(rootView, id);
      if (vTopBarView == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      ViewPager2 vViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vViewPager == null) {
        break missingId;
      }

      return new ActivityCouponPagerBinding(rootView, vTabLayout, vTopBarView, vViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
