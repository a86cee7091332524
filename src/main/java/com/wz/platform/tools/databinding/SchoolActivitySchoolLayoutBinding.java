/*
 * Binds three child views of a tree the caller has already inflated; no inflate method is offered.
 * The root is kept as a plain View and is never cast, so any root class is accepted. bind checks
 * the ids in order and throws a NullPointerException naming the first missing one. Otherwise it
 * builds the instance with the root it was given.
 */
package com.wz.platform.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wz.platform.tools.R;

import oms.mmc.fastlist.view.TopBarView;

public final class SchoolActivitySchoolLayoutBinding implements ViewBinding {
  /**
   * Typed as View, unlike the ConstraintLayout roots of the other bindings here, so getRoot
   * returns a plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TabLayout vTabLayout;

  @NonNull
  public final TopBarView vTopBarView;

  @NonNull
  public final ViewPager2 vViewPager;

  /**
   * Private, so bind is the way to get an instance, and every argument has been checked for null
   * first.
   */
  private SchoolActivitySchoolLayoutBinding(@NonNull View rootView, @NonNull TabLayout vTabLayout,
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
  public static SchoolActivitySchoolLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked first, so when several views are absent, vTabLayout is the one named.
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

      return new SchoolActivitySchoolLayoutBinding(rootView, vTabLayout, vTopBarView, vViewPager);
    }
    // id still holds the failed lookup, because each assignment comes right before its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
