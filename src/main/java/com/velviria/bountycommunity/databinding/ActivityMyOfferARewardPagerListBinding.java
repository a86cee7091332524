/*
 * Binds the top bar, tab strip and ViewPager2 of a paged list screen from a root that is already
 * inflated, giving the caller direct fields for connecting the tabs to the pager. bind checks the
 * three ids in order, stops at the first absent one and throws naming it. Otherwise the
 * constructor stores all three together with the root that getRoot returns.
 */
package com.velviria.bountycommunity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.bountycommunity.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityMyOfferARewardPagerListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMyOfferARewardPagerListBinding(@NonNull View rootView,
      @NonNull TopBarView topBarView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.topBarView = topBarView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOfferARewardPagerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vMyOfferARewardPageTopBar;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.vTabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyOfferARewardPagerListBinding(rootView, topBarView, tabLayout, viewPager);
    }
    // This is reached only through a break, so id holds the first id whose search came back null.
    // getResourceName turns that int into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
