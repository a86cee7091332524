/*
 * Gives typed access to six views inside an already inflated root: two ImageViews, a TextView, a
 * tab bar, a top bar and a pager. bind looks them up by id in field order, and the first one not
 * found ends the search with a NullPointerException naming its resource. Only when all six resolve
 * does the private constructor store them as non-null public fields.
 */
package com.wz.platform.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wz.platform.home.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityHomeFortuneTotalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDrawPrize;

  @NonNull
  public final TabLayout vTabLayout;

  @NonNull
  public final TopBarView vTopBarView;

  @NonNull
  public final ImageView vUserAvatar;

  @NonNull
  public final TextView vUserName;

  @NonNull
  public final ViewPager2 vViewPager;

  private ActivityHomeFortuneTotalBinding(@NonNull View rootView, @NonNull ImageView ivDrawPrize,
      @NonNull TabLayout vTabLayout, @NonNull TopBarView vTopBarView,
      @NonNull ImageView vUserAvatar, @NonNull TextView vUserName,
      @NonNull ViewPager2 vViewPager) {
    this.rootView = rootView;
    this.ivDrawPrize = ivDrawPrize;
    this.vTabLayout = vTabLayout;
    this.vTopBarView = vTopBarView;
    this.vUserAvatar = vUserAvatar;
    this.vUserName = vUserName;
    this.vViewPager = vViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeFortuneTotalBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // After a break, id still holds the failing lookup; getResourceName turns it into
    // package:type/name text, so a missing vUserName gives a message ending in id/vUserName.
    missingId: {
      id = R.id.ivDrawPrize;
      // Each lookup searches below rootView and skips the root itself, so a root that carries one
      // of these ids does not satisfy it.
      ImageView ivDrawPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawPrize == null) {
        break missingId;
      }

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

      id = R.id.vUserAvatar;
      ImageView vUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vUserAvatar == null) {
        break missingId;
      }

      id = R.id.vUserName;
      TextView vUserName = ViewBindings.findChildViewById(rootView, id);
      if (vUserName == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      ViewPager2 vViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vViewPager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; ivDrawPrize and vUserAvatar are
      // both ImageView, so swapping them would still compile.
      return new ActivityHomeFortuneTotalBinding(rootView, ivDrawPrize, vTabLayout, vTopBarView,
          vUserAvatar, vUserName, vViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
