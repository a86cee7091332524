/*
 * Binds the item_invite_ask_layout layout to four typed views under a ConstraintLayout root: three
 * text views and one image view. The inflate overloads produce the root and pass it to bind, the
 * only caller of the private constructor. bind resolves each view in turn and returns a binding
 * only when all four exist. If any is absent it throws a NullPointerException carrying the
 * resource name of the first one missing.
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

public final class ItemInviteAskLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView vFollowAskBtn;

  @NonNull
  public final AppCompatImageView vFollowIcon;

  @NonNull
  public final AppCompatTextView vFollowIntro;

  @NonNull
  public final AppCompatTextView vFollowName;

  /**
   * Only bind calls this, and only after all four lookups succeed, so every field is set to a real
   * view.
   */
  private ItemInviteAskLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView vFollowAskBtn, @NonNull AppCompatImageView vFollowIcon,
      @NonNull AppCompatTextView vFollowIntro, @NonNull AppCompatTextView vFollowName) {
    this.rootView = rootView;
    this.vFollowAskBtn = vFollowAskBtn;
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
  public static ItemInviteAskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params built from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteAskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching yields the layout's own root, which bind needs as the
    // search base.
    View root = inflater.inflate(R.layout.item_invite_ask_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteAskLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // R.id constants are shared across the app, so ids like vFollowIcon have the same value here
      // as in other layouts. The search stays inside rootView, so only this layout's views are
      // matched.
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

      id = R.id.vFollowIntro;
      AppCompatTextView vFollowIntro = ViewBindings.findChildViewById(rootView, id);
      if (vFollowIntro == null) {
        break missingId;
      }

      // The last lookup; reaching it means the three earlier views were all found.
      id = R.id.vFollowName;
      AppCompatTextView vFollowName = ViewBindings.findChildViewById(rootView, id);
      if (vFollowName == null) {
        break missingId;
      }

      return new ItemInviteAskLayoutBinding((ConstraintLayout) rootView, vFollowAskBtn, vFollowIcon,
          vFollowIntro, vFollowName);
    }
    // id holds whichever lookup failed first, since each break leaves the block before id is
    // reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
