/*
 * Gives typed, non-null handles to the six views that an analysis screen's layout must contain.
 * Only bind is offered, so the caller inflates the layout and passes in its root. bind looks up
 * each view by id in a fixed order and either returns a binding holding all of them or throws on
 * the first one it cannot find. All fields are final, so a binding does not change after bind
 * returns.
 */
package com.wz.platform.ziwei.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.ziwei.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityZiweiAnalysisTotalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final WzPlatformFontTextView switchMingpanText;

  @NonNull
  public final FrameLayout archiveInfoLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityZiweiAnalysisTotalBinding(@NonNull View rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull WzPlatformFontTextView switchMingpanText,
      @NonNull FrameLayout archiveInfoLayout, @NonNull TabLayout tabLayout,
      @NonNull TopBarView topBarView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.switchMingpanText = switchMingpanText;
    this.archiveInfoLayout = archiveInfoLayout;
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
  public static ActivityZiweiAnalysisTotalBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // error code below. For example, if cl_bottom is found but tv_switch_mingpan is not, id still
    // holds R.id.tv_switch_mingpan, and the four later views are never looked up.
    missingId: {
      id = R.id.cl_bottom;
      // The lookup searches beneath rootView, and its generic result is cast on assignment. A view
      // with this id but another type therefore fails with ClassCastException, not with this
      // method's NullPointerException.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_switch_mingpan;
      WzPlatformFontTextView switchMingpanText = ViewBindings.findChildViewById(rootView, id);
      if (switchMingpanText == null) {
        break missingId;
      }

      id = R.id.vShowArchiveInfoLayout;
      FrameLayout archiveInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (archiveInfoLayout == null) {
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

      return new ActivityZiweiAnalysisTotalBinding(rootView, bottomLayout, switchMingpanText,
          archiveInfoLayout, tabLayout, topBarView, viewPager);
    }
    // getResourceName returns the full name in package:type/entry form, so the message names the
    // exact id that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
