/*
 * Gives typed access to the child views of the chat_room_tea_info_top_item layout, so callers skip
 * repeated ID lookups. Both inflate overloads build the layout without attaching it, optionally
 * add it to a parent, and then pass the root to bind. bind looks up fifteen child IDs in a fixed
 * order and builds the binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first ID that was missing. The root is cast to ConstraintLayout,
 * so the layout's top element must be that type.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.view.WeldaNoRatingBar;
import com.velviria.chatroom.R;
import com.velviria.chatroom.widget.LImageView;

import oms.mmc.fastlist.view.TopBarView;

public final class ChatRoomTeaInfoTopItemBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final LImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarBg;

  @NonNull
  public final TextView serverCount;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWorkYear;

  @NonNull
  public final TextView vFansCount;

  @NonNull
  public final TextView vFollowBtn;

  @NonNull
  public final WeldaNoRatingBar vRatingBar;

  @NonNull
  public final TextView vRatingScore;

  @NonNull
  public final TextView vRewardsCount;

  @NonNull
  public final TextView vServersCount;

  @NonNull
  public final ConstraintLayout vTagsL;

  @NonNull
  public final TopBarView vTopBarView;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * checked are non-null.
   */
  private ChatRoomTeaInfoTopItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView fansCount, @NonNull LImageView ivAvatar,
      @NonNull AppCompatImageView ivAvatarBg, @NonNull TextView serverCount,
      @NonNull TextView tvJobTitle, @NonNull TextView tvName, @NonNull TextView tvWorkYear,
      @NonNull TextView vFansCount, @NonNull TextView vFollowBtn,
      @NonNull WeldaNoRatingBar vRatingBar, @NonNull TextView vRatingScore,
      @NonNull TextView vRewardsCount, @NonNull TextView vServersCount,
      @NonNull ConstraintLayout vTagsL, @NonNull TopBarView vTopBarView) {
    this.rootLayout = rootLayout;
    this.fansCount = fansCount;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.serverCount = serverCount;
    this.tvJobTitle = tvJobTitle;
    this.tvName = tvName;
    this.tvWorkYear = tvWorkYear;
    this.vFansCount = vFansCount;
    this.vFollowBtn = vFollowBtn;
    this.vRatingBar = vRatingBar;
    this.vRatingScore = vRatingScore;
    this.vRewardsCount = vRewardsCount;
    this.vServersCount = vServersCount;
    this.vTagsL = vTagsL;
    this.vTopBarView = vTopBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatRoomTeaInfoTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent to produce LayoutParams from,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomTeaInfoTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build LayoutParams
    // from the parent; attaching is left to the step below.
    View root = inflater.inflate(R.layout.chat_room_tea_info_top_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomTeaInfoTopItemBinding bind(@NonNull View rootView) {
    // Holds the ID tried last, so that after a break the error message can name the exact view
    // that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, so one
    // error path serves all fifteen checks.
    missingId: {
      id = R.id.fans_count;
      // Searches the views below rootView for this ID; the result is null if no such view exists.
      // The generic return type is inferred from the variable it is assigned to.
      TextView fansCount = ViewBindings.findChildViewById(rootView, id);
      if (fansCount == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      LImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      AppCompatImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.server_count;
      TextView serverCount = ViewBindings.findChildViewById(rootView, id);
      if (serverCount == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_work_year;
      TextView tvWorkYear = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkYear == null) {
        break missingId;
      }

      id = R.id.vFansCount;
      TextView vFansCount = ViewBindings.findChildViewById(rootView, id);
      if (vFansCount == null) {
        break missingId;
      }

      id = R.id.vFollowBtn;
      TextView vFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (vFollowBtn == null) {
        break missingId;
      }

      id = R.id.vRatingBar;
      WeldaNoRatingBar vRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (vRatingBar == null) {
        break missingId;
      }

      id = R.id.vRatingScore;
      TextView vRatingScore = ViewBindings.findChildViewById(rootView, id);
      if (vRatingScore == null) {
        break missingId;
      }

      id = R.id.vRewardsCount;
      TextView vRewardsCount = ViewBindings.findChildViewById(rootView, id);
      if (vRewardsCount == null) {
        break missingId;
      }

      id = R.id.vServersCount;
      TextView vServersCount = ViewBindings.findChildViewById(rootView, id);
      if (vServersCount == null) {
        break missingId;
      }

      id = R.id.v_tags_l;
      ConstraintLayout vTagsL = ViewBindings.findChildViewById(rootView, id);
      if (vTagsL == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView vTopBarView = ViewBindings.findChildViewById(rootView, id);
      if (vTopBarView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ChatRoomTeaInfoTopItemBinding((ConstraintLayout) rootView, fansCount, ivAvatar,
          ivAvatarBg, serverCount, tvJobTitle, tvName, tvWorkYear, vFansCount, vFollowBtn,
          vRatingBar, vRatingScore, vRewardsCount, vServersCount, vTagsL, vTopBarView);
    }
    // Turns the numeric ID into its full resource name, for example a package-qualified
    // id/tv_name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
