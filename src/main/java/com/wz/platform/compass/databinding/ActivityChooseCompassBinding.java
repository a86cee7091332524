/*
 * View binding for the compass choosing screen. bind searches a given root view for five required
 * children by id and, if all are found, wraps them with the root in an immutable holder. Before
 * each search it stores the id in a local variable. When a view is absent, the labeled block is
 * exited and that last id is turned into a resource name for the thrown error.
 */
package com.wz.platform.compass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wz.platform.compass.R;
import com.wz.platform.compass.ui.view.FslpBannerView;

import oms.mmc.fastlist.view.StatusBarHeightView;
import oms.mmc.fastlist.view.TopBarView;

/**
 * 切换指南针界面
 */
public final class ActivityChooseCompassBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FslpBannerView bannerChangeBtn;

  @NonNull
  public final StatusBarHeightView statusBarHeightView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityChooseCompassBinding(@NonNull View rootView,
      @NonNull FslpBannerView bannerChangeBtn, @NonNull StatusBarHeightView statusBarHeightView,
      @NonNull TabLayout tabLayout, @NonNull TopBarView topBarView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerChangeBtn = bannerChangeBtn;
    this.statusBarHeightView = statusBarHeightView;
    this.tabLayout = tabLayout;
    this.topBarView = topBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCompassBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still holding the id that failed. For
    // example, if the tab layout is missing, id stays at R.id.vTabLayout and the later lookups are
    // never tried.
    missingId: {
      id = R.id.vBannerChangeBtn;
      FslpBannerView bannerChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (bannerChangeBtn == null) {
        break missingId;
      }

      id = R.id.vStatusBarHeightView;
      StatusBarHeightView statusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeightView == null) {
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

      // All five lookups succeeded, so every NonNull field gets a real view. The root is kept as a
      // plain View with no cast.
      return new ActivityChooseCompassBinding(rootView, bannerChangeBtn, statusBarHeightView,
          tabLayout, topBarView, viewPager);
    }
    // Reached only on failure. The numeric id is converted to its full resource name, so the
    // NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
