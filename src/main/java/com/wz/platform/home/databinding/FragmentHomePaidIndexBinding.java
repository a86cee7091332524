/*
 * Binds an existing view tree to a tab layout, a top bar, an image view and a pager. Only bind is
 * offered, so the caller must already have inflated the layout and pass its root in. Nothing here
 * inflates or attaches views.
 */
package com.wz.platform.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wz.platform.home.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentHomePaidIndexBinding implements ViewBinding {
  /**
   * Typed as View rather than a concrete layout, so bind accepts any root type and needs no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TabLayout vTabLayout;

  @NonNull
  public final TopBarView vTopBarView;

  @NonNull
  public final ImageView vTopSvgaView;

  @NonNull
  public final ViewPager2 vViewPager;

  private FragmentHomePaidIndexBinding(@NonNull View rootView, @NonNull TabLayout vTabLayout,
      @NonNull TopBarView vTopBarView, @NonNull ImageView vTopSvgaView,
      @NonNull ViewPager2 vViewPager) {
    this.rootView = rootView;
    this.vTabLayout = vTabLayout;
    this.vTopBarView = vTopBarView;
    this.vTopSvgaView = vTopSvgaView;
    this.vViewPager = vViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePaidIndexBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Lookups run tab layout, top bar, image, then pager; the first one that fails stops the rest,
    // and its id is the one named in the exception.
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

      id = R.id.vTopSvgaView;
      ImageView vTopSvgaView = ViewBindings.findChildViewById(rootView, id);
      if (vTopSvgaView == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      ViewPager2 vViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vViewPager == null) {
        break missingId;
      }

      // rootView is passed uncast, so a binding is built whenever all four children exist,
      // whatever the root's class.
      return new FragmentHomePaidIndexBinding(rootView, vTabLayout, vTopBarView, vTopSvgaView,
          vViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
