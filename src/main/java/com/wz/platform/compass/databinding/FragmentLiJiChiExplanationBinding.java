/*
 * Holds typed references to a title text view and a TopBarView in the
 * fragment_li_ji_chi_explanation layout, whose root must be a ConstraintLayout. The inflate
 * overloads create the tree and pass it to bind, which checks both ids in order. bind returns a
 * holder only when both are present and otherwise throws with the name of the first missing id.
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

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentLiJiChiExplanationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView explanationTitle;

  @NonNull
  public final TopBarView topBar;

  /**
   * Private, so instances come from bind, after both views have been found.
   */
  private FragmentLiJiChiExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView explanationTitle, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.explanationTitle = explanationTitle;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiJiChiExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiJiChiExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root, not parent.
    View root = inflater.inflate(R.layout.fragment_li_ji_chi_explanation, parent, false);
    // A true flag with a null parent fails with NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiJiChiExplanationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If vExplanationTitle is present but vTopBarView is not, the block exits with id set to
    // vTopBarView and the message names that id.
    missingId: {
      id = R.id.vExplanationTitle;
      TextView explanationTitle = ViewBindings.findChildViewById(rootView, id);
      if (explanationTitle == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; another root type throws
      // ClassCastException even after both lookups pass.
      return new FragmentLiJiChiExplanationBinding((ConstraintLayout) rootView, explanationTitle,
          topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
