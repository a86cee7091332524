/*
 * Holds typed references to six required views of the fragment_level layout, four text views, a
 * TopBarView and a LevelView, under a ConstraintLayout root. The inflate overloads create the tree
 * and then call bind, and callers may also pass an existing tree straight to bind. bind finds the
 * views by id in a fixed order and builds the holder only if all are present. Otherwise it stops
 * at the first absent id and throws a NullPointerException that names it.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;
import com.wz.platform.compass.ui.view.LevelView;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView levelChuiZhiContentText;

  @NonNull
  public final TextView levelChuiZhiText;

  @NonNull
  public final TextView levelContentText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TopBarView topBar;

  /**
   * LevelView is found under the id vlevelImg; the lookup casts whatever view has that id, so the
   * layout must declare a LevelView there.
   */
  @NonNull
  public final LevelView levelImage;

  /**
   * Private, so only bind creates instances, after all six views have passed their null checks.
   */
  private FragmentLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView levelChuiZhiContentText, @NonNull TextView levelChuiZhiText,
      @NonNull TextView levelContentText, @NonNull TextView levelText,
      @NonNull TopBarView topBar, @NonNull LevelView levelImage) {
    this.rootView = rootView;
    this.levelChuiZhiContentText = levelChuiZhiContentText;
    this.levelChuiZhiText = levelChuiZhiText;
    this.levelContentText = levelContentText;
    this.levelText = levelText;
    this.topBar = topBar;
    this.levelImage = levelImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens separately below, so the
    // return value is the layout's root and not parent.
    View root = inflater.inflate(R.layout.fragment_level, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With both vLevelTv and vTopBar missing, the block exits at vLevelTv, so only that id is
    // reported and vTopBar is never checked.
    missingId: {
      id = R.id.vLevelChuiZhiContentTv;
      TextView levelChuiZhiContentText = ViewBindings.findChildViewById(rootView, id);
      if (levelChuiZhiContentText == null) {
        break missingId;
      }

      id = R.id.vLevelChuiZhiTv;
      TextView levelChuiZhiText = ViewBindings.findChildViewById(rootView, id);
      if (levelChuiZhiText == null) {
        break missingId;
      }

      id = R.id.vLevelContentTv;
      TextView levelContentText = ViewBindings.findChildViewById(rootView, id);
      if (levelContentText == null) {
        break missingId;
      }

      id = R.id.vLevelTv;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.vTopBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.vlevelImg;
      // The result is cast to LevelView on assignment; a view of another class under vlevelImg
      // throws ClassCastException instead of the missing-view error.
      LevelView levelImage = ViewBindings.findChildViewById(rootView, id);
      if (levelImage == null) {
        break missingId;
      }

      // The root cast needs fragment_level's top view to be a ConstraintLayout, or
      // ClassCastException is thrown after all six lookups have passed.
      return new FragmentLevelBinding((ConstraintLayout) rootView, levelChuiZhiContentText,
          levelChuiZhiText, levelContentText, levelText, topBar, levelImage);
    }
    // The name comes from the id left by the last step that ran, for example id/vlevelImg when
    // only the LevelView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
