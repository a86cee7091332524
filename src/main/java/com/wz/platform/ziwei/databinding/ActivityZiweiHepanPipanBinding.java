/*
 * Holds the nine views of a two-archive comparison screen: a bottom bar, two archive radio buttons
 * in a radio group, a type label, an archive info frame, tabs, a top bar and a pager. The caller
 * inflates the layout and passes its root to bind, the only factory. bind finds each view by id in
 * a fixed order and returns a binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.wz.platform.ziwei.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wz.platform.ziwei.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityZiweiHepanPipanBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RadioButton archive1Radio;

  @NonNull
  public final RadioButton archive2Radio;

  @NonNull
  public final RadioGroup archivesRadioGroup;

  @NonNull
  public final TextView hepanTypeText;

  @NonNull
  public final FrameLayout archiveInfoLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the order of the lookups in bind. archive1Radio and archive2Radio share a
   * type, so exchanging them in the call would compile silently and swap which button each field
   * refers to.
   */
  private ActivityZiweiHepanPipanBinding(@NonNull View rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull RadioButton archive1Radio,
      @NonNull RadioButton archive2Radio, @NonNull RadioGroup archivesRadioGroup,
      @NonNull TextView hepanTypeText, @NonNull FrameLayout archiveInfoLayout,
      @NonNull TabLayout tabLayout, @NonNull TopBarView topBarView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.archive1Radio = archive1Radio;
    this.archive2Radio = archive2Radio;
    this.archivesRadioGroup = archivesRadioGroup;
    this.hepanTypeText = hepanTypeText;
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
  public static ActivityZiweiHepanPipanBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Any lookup that returns null breaks out here. For example, if both radio buttons are found
    // but rg_archives is not, id holds R.id.rg_archives, the views already found are dropped, and
    // the five later ids are never searched.
    missingId: {
      id = R.id.cl_bottom;
      // The generic result is cast to the declared type on assignment. A view carrying this id but
      // of another class throws ClassCastException before the null check is reached.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rb_archive1;
      RadioButton archive1Radio = ViewBindings.findChildViewById(rootView, id);
      if (archive1Radio == null) {
        break missingId;
      }

      id = R.id.rb_archive2;
      RadioButton archive2Radio = ViewBindings.findChildViewById(rootView, id);
      if (archive2Radio == null) {
        break missingId;
      }

      id = R.id.rg_archives;
      RadioGroup archivesRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (archivesRadioGroup == null) {
        break missingId;
      }

      id = R.id.tv_hepan_type;
      TextView hepanTypeText = ViewBindings.findChildViewById(rootView, id);
      if (hepanTypeText == null) {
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

      return new ActivityZiweiHepanPipanBinding(rootView, bottomLayout, archive1Radio,
          archive2Radio, archivesRadioGroup, hepanTypeText, archiveInfoLayout, tabLayout, topBarView,
          viewPager);
    }
    // The id left over from the failed step is turned into its full resource name, so the message
    // points at the exact layout id to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
