/*
 * Holds typed references to six required views of the fragment_hd_compass_introduce layout, whose
 * root must be a ConstraintLayout. Both inflate overloads create the view tree and then pass it to
 * bind, and callers can also give bind a tree they already have. bind looks each view up by id in
 * a fixed order and builds the holder only when every lookup succeeds. On the first failed lookup
 * it throws with that view's resource name, so a broken layout fails at bind time and not later at
 * first use.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.compass.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentHdCompassIntroduceBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView compassIcon;

  @NonNull
  public final Space space;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final WzPlatformFontTextView changeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentTitle;

  /**
   * Private, so every instance comes from bind, after all six views have been found non-null.
   */
  private FragmentHdCompassIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView compassIcon, @NonNull Space space, @NonNull TopBarView topBar,
      @NonNull WzPlatformFontTextView changeText, @NonNull TextView contentText,
      @NonNull TextView contentTitle) {
    this.rootView = rootView;
    this.compassIcon = compassIcon;
    this.space = space;
    this.topBar = topBar;
    this.changeText = changeText;
    this.contentText = contentText;
    this.contentTitle = contentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHdCompassIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHdCompassIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so inflate returns the layout's own root and not parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_hd_compass_introduce, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHdCompassIntroduceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the search, so after a break id names the view that was
    // absent. Example: if HdCompassIntroduce_ivCompass is found but HdCompassIntroduce_space is
    // not, the block exits with id set to HdCompassIntroduce_space and skips the four later
    // lookups.
    missingId: {
      id = R.id.HdCompassIntroduce_ivCompass;
      AppCompatImageView compassIcon = ViewBindings.findChildViewById(rootView, id);
      if (compassIcon == null) {
        break missingId;
      }

      id = R.id.HdCompassIntroduce_space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.HdCompassIntroduce_topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.HdCompassIntroduce_tvChange;
      WzPlatformFontTextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.HdCompassIntroduce_tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.HdCompassIntroduce_tvContentTitle;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all six children exist.
      return new FragmentHdCompassIntroduceBinding((ConstraintLayout) rootView, compassIcon, space,
          topBar, changeText, contentText, contentTitle);
    }
    // getResourceName gives the package:id/entry form, so a missing space view yields a message
    // ending in id/HdCompassIntroduce_space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
