/*
 * Holds typed references to a tab layout, a top bar and a ViewPager2 found under a given root
 * view. bind is the only factory: it looks up the three children by id in that order and throws
 * NullPointerException naming the first one missing.
 */
package com.wz.platform.compass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wz.platform.compass.R;

import oms.mmc.fastlist.view.TopBarView;

public final class JiajvActivityJiajvResultBinding implements ViewBinding {

  /**
   * Kept as a plain View, so bind needs no cast and accepts a root of any view type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TabLayout vTabLayout;

  @NonNull
  public final TopBarView vTopBarView;

  @NonNull
  public final ViewPager2 vViewPager;

  private JiajvActivityJiajvResultBinding(@NonNull View rootView, @NonNull TabLayout vTabLayout,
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
  public static JiajvActivityJiajvResultBinding bind(@NonNull View rootView) {
    int id;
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

      return new JiajvActivityJiajvResultBinding(rootView, vTabLayout, vTopBarView, vViewPager);
    }
    // Reached only by a break; getResourceName turns the failed id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
