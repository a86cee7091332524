/*
 * Binds the item_follow_layout layout to four typed views under a ConstraintLayout root: three
 * text views and one image view. The inflate overloads create the root, and bind resolves the
 * views in a fixed order. bind builds the binding only when all four are present; otherwise it
 * throws, and the message names the first absent view. The fields are final, so a binding stays
 * tied to the views it was built with.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class ItemFollowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView vCancelFollowBtn;

  @NonNull
  public final AppCompatImageView vFollowIcon;

  @NonNull
  public final AppCompatTextView vFollowIntro;

  @NonNull
  public final AppCompatTextView vFollowName;

  /**
   * Private, so callers must go through bind or inflate, and a binding never holds a null view.
   */
  private ItemFollowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView vCancelFollowBtn, @NonNull AppCompatImageView vFollowIcon,
      @NonNull AppCompatTextView vFollowIntro, @NonNull AppCompatTextView vFollowName) {
    this.rootView = rootView;
    this.vCancelFollowBtn = vCancelFollowBtn;
    this.vFollowIcon = vFollowIcon;
    this.vFollowIntro = vFollowIntro;
    this.vFollowName = vFollowName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload returns a detached root; the caller must add getRoot() to a hierarchy for it
    // to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_layout, parent, false);
    // Throws a NullPointerException when attachToParent is true but parent is null, because
    // nothing checks parent first.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id the error names. For example, with only
      // vFollowIntro and vFollowName absent, the block is left at vFollowIntro.
      id = R.id.vCancelFollowBtn;
      AppCompatTextView vCancelFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (vCancelFollowBtn == null) {
        break missingId;
      }

      id = R.id.vFollowIcon;
      AppCompatImageView vFollowIcon = ViewBindings.findChildViewById(rootView, id);
      if (vFollowIcon == null) {
        break missingId;
      }

      id = R.id.vFollowIntro;
      AppCompatTextView vFollowIntro = ViewBindings.findChildViewById(rootView, id);
      if (vFollowIntro == null) {
        break missingId;
      }

      id = R.id.vFollowName;
      AppCompatTextView vFollowName = ViewBindings.findChildViewById(rootView, id);
      if (vFollowName == null) {
        break missingId;
      }

      // All four locals are known non-null here, since every failed lookup broke out of the block
      // above.
      return new ItemFollowLayoutBinding((ConstraintLayout) rootView, vCancelFollowBtn, vFollowIcon,
          vFollowIntro, vFollowName);
    }
    // Runs only after a break out of the block above, when id holds the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
