/*
 * Binds the nine views of a chart-display screen: a bottom bar, a tab container, three switch
 * labels, an archive info frame, tabs, a top bar and a pager. Only bind is provided, so the layout
 * must already be inflated. bind resolves the ids one after another in a fixed order. It returns a
 * binding only when every view is present, and otherwise throws, naming the first id that was not
 * found.
 */
package com.wz.platform.ziwei.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wz.platform.ziwei.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityZiweiPaipanTotalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView switchArchiveText;

  @NonNull
  public final TextView switchMingshuText;

  @NonNull
  public final TextView switchOldMingPanText;

  @NonNull
  public final FrameLayout archiveInfoLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments follow the lookup order in bind. switchArchiveText, switchMingshuText and
   * switchOldMingPanText are all TextView, so reordering them in the call would compile and
   * silently bind each field to the wrong label.
   */
  private ActivityZiweiPaipanTotalBinding(@NonNull View rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull LinearLayout tabContainer,
      @NonNull TextView switchArchiveText, @NonNull TextView switchMingshuText,
      @NonNull TextView switchOldMingPanText, @NonNull FrameLayout archiveInfoLayout,
      @NonNull TabLayout tabLayout, @NonNull TopBarView topBarView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.tabContainer = tabContainer;
    this.switchArchiveText = switchArchiveText;
    this.switchMingshuText = switchMingshuText;
    this.switchOldMingPanText = switchOldMingPanText;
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
  public static ActivityZiweiPaipanTotalBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // A null from any lookup breaks out of this block to the throw. For example, if cl_bottom,
    // ll_tab and tvSwitchArchive are found but tv_switch_mingshu is not, id holds
    // R.id.tv_switch_mingshu, and the five later views are never looked up.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      // The result is cast to LinearLayout on assignment. A view with this id but another class
      // throws ClassCastException, not the missing-view error.
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tvSwitchArchive;
      TextView switchArchiveText = ViewBindings.findChildViewById(rootView, id);
      if (switchArchiveText == null) {
        break missingId;
      }

      id = R.id.tv_switch_mingshu;
      TextView switchMingshuText = ViewBindings.findChildViewById(rootView, id);
      if (switchMingshuText == null) {
        break missingId;
      }

      id = R.id.tvSwitchOldMingPan;
      TextView switchOldMingPanText = ViewBindings.findChildViewById(rootView, id);
      if (switchOldMingPanText == null) {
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

      return new ActivityZiweiPaipanTotalBinding(rootView, bottomLayout, tabContainer,
          switchArchiveText, switchMingshuText, switchOldMingPanText, archiveInfoLayout, tabLayout,
          topBarView, viewPager);
    }
    // getResourceName turns the numeric id left by the failed step into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
