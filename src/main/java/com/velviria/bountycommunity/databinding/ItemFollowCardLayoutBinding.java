/*
 * Binds the item_follow_card_layout layout to three typed fields, two text views and one image
 * view, found beneath a ConstraintLayout root. Every instance is made through bind, whether the
 * root comes from an inflate overload or from the caller. bind checks the views one at a time, so
 * a binding exists only when all three were found.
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

public final class ItemFollowCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView vFollowAskBtn;

  @NonNull
  public final AppCompatImageView vFollowIcon;

  @NonNull
  public final AppCompatTextView vFollowName;

  /**
   * Private, so an instance can only come from bind after each view it holds has been checked as
   * non-null.
   */
  private ItemFollowCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView vFollowAskBtn, @NonNull AppCompatImageView vFollowIcon,
      @NonNull AppCompatTextView vFollowName) {
    this.rootView = rootView;
    this.vFollowAskBtn = vFollowAskBtn;
    this.vFollowIcon = vFollowIcon;
    this.vFollowName = vFollowName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_card_layout, parent, false);
    // The inflater was told not to attach, so this is the only place the root joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowCardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. If vFollowIcon and vFollowName are both absent, id still holds
      // vFollowIcon when the block is left, and the exception names that view.
      id = R.id.vFollowAskBtn;
      AppCompatTextView vFollowAskBtn = ViewBindings.findChildViewById(rootView, id);
      if (vFollowAskBtn == null) {
        break missingId;
      }

      id = R.id.vFollowIcon;
      AppCompatImageView vFollowIcon = ViewBindings.findChildViewById(rootView, id);
      if (vFollowIcon == null) {
        break missingId;
      }

      id = R.id.vFollowName;
      AppCompatTextView vFollowName = ViewBindings.findChildViewById(rootView, id);
      if (vFollowName == null) {
        break missingId;
      }

      // All three locals are non-null here, because each failed lookup has already left the block.
      return new ItemFollowCardLayoutBinding((ConstraintLayout) rootView, vFollowAskBtn, vFollowIcon,
          vFollowName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
