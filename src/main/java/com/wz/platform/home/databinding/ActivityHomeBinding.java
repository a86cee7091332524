/*
 * Gives typed access to the BCDragView, the BCNavigation, the tab bar and the pager inside an
 * already inflated root. bind searches below the root for each id in field order and returns a
 * binding only when all four are found; otherwise it throws with the first missing id's resource
 * name. The root keeps its plain View type, with no cast.
 */
package com.wz.platform.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wz.platform.home.R;

import oms.mmc.bcview.drag.BCDragView;
import oms.mmc.bcview.navigation.BCNavigation;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BCDragView vBCDragView;

  @NonNull
  public final BCNavigation vBCNavigation;

  @NonNull
  public final TabLayout vTabLayout;

  @NonNull
  public final ViewPager2 vViewPager;

  private ActivityHomeBinding(@NonNull View rootView, @NonNull BCDragView vBCDragView,
      @NonNull BCNavigation vBCNavigation, @NonNull TabLayout vTabLayout,
      @NonNull ViewPager2 vViewPager) {
    this.rootView = rootView;
    this.vBCDragView = vBCDragView;
    this.vBCNavigation = vBCNavigation;
    this.vTabLayout = vTabLayout;
    this.vViewPager = vViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // Only the first missing view is reported: if vBCDragView is absent, the other three ids are
    // never looked up, so the message cites that id even when more views are gone.
    missingId: {
      id = R.id.vBCDragView;
      // A view that exists under this id but has another type fails at this assignment with
      // ClassCastException, not with the missing-view message.
      BCDragView vBCDragView = ViewBindings.findChildViewById(rootView, id);
      if (vBCDragView == null) {
        break missingId;
      }

      id = R.id.vBCNavigation;
      BCNavigation vBCNavigation = ViewBindings.findChildViewById(rootView, id);
      if (vBCNavigation == null) {
        break missingId;
      }

      id = R.id.vTabLayout;
      TabLayout vTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (vTabLayout == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      ViewPager2 vViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vViewPager == null) {
        break missingId;
      }

      return new ActivityHomeBinding(rootView, vBCDragView, vBCNavigation, vTabLayout, vViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
