/*
 * Binds the item_follow_card_list_layout layout to a RecyclerView and a StatusView under a
 * ConstraintLayout root. The inflate overloads produce the root and pass it to bind. bind resolves
 * both views and returns a binding, or it throws naming the first view it could not find.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

import oms.mmc.fastlist.view.StatusView;

public final class ItemFollowCardListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView vInviteTeacherListRv;

  /**
   * The lookup result is assigned to StatusView. If the layout puts a different view class under
   * this id, bind fails with a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final StatusView vStatusView;

  private ItemFollowCardListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView vInviteTeacherListRv, @NonNull StatusView vStatusView) {
    this.rootView = rootView;
    this.vInviteTeacherListRv = vInviteTeacherListRv;
    this.vStatusView = vStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowCardListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowCardListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the layout's own root rather than the parent,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.item_follow_card_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowCardListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The RecyclerView is checked first, so when both views are missing the exception reports
      // vInviteTeacherListRv.
      id = R.id.vInviteTeacherListRv;
      RecyclerView vInviteTeacherListRv = ViewBindings.findChildViewById(rootView, id);
      if (vInviteTeacherListRv == null) {
        break missingId;
      }

      id = R.id.vStatusView;
      StatusView vStatusView = ViewBindings.findChildViewById(rootView, id);
      if (vStatusView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a ConstraintLayout still
      // fails at this cast.
      return new ItemFollowCardListLayoutBinding((ConstraintLayout) rootView, vInviteTeacherListRv,
          vStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
