/*
 * View binding for the top teacher-info layout, which finds each required child view by id once
 * and keeps it in a final field. The root ConstraintLayout also serves as teaInfoLayout. inflate
 * always inflates without attaching, adds the root to the parent itself when asked, and then hands
 * the view to bind. bind checks the views in a fixed order inside a labelled block. The first
 * missing view breaks out of the block, and its resource name is reported in a
 * NullPointerException, so a partly filled binding is never returned.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.view.MarqueeNoticeView;
import com.velviria.chatroom.R;

public final class ChatRoomTopTeacherInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView helpCount;

  @NonNull
  public final AppCompatTextView orderButton;

  @NonNull
  public final AppCompatTextView rewardsCount;

  @NonNull
  public final AppCompatTextView serviceTime;

  @NonNull
  public final AppCompatImageView teaAvatar;

  @NonNull
  public final View teaAvatarBg;

  @NonNull
  public final LinearLayout teaInfoBottomLayout;

  /**
   * This field is not found by id; bind fills it with the root view cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout teaInfoLayout;

  @NonNull
  public final MarqueeNoticeView teaInfoMarqueeText;

  @NonNull
  public final LinearLayout teaInfoTopLayout;

  private ChatRoomTopTeacherInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView helpCount, @NonNull AppCompatTextView orderButton,
      @NonNull AppCompatTextView rewardsCount, @NonNull AppCompatTextView serviceTime,
      @NonNull AppCompatImageView teaAvatar, @NonNull View teaAvatarBg,
      @NonNull LinearLayout teaInfoBottomLayout, @NonNull ConstraintLayout teaInfoLayout,
      @NonNull MarqueeNoticeView teaInfoMarqueeText, @NonNull LinearLayout teaInfoTopLayout) {
    this.rootView = rootView;
    this.helpCount = helpCount;
    this.orderButton = orderButton;
    this.rewardsCount = rewardsCount;
    this.serviceTime = serviceTime;
    this.teaAvatar = teaAvatar;
    this.teaAvatarBg = teaAvatarBg;
    this.teaInfoBottomLayout = teaInfoBottomLayout;
    this.teaInfoLayout = teaInfoLayout;
    this.teaInfoMarqueeText = teaInfoMarqueeText;
    this.teaInfoTopLayout = teaInfoTopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomTopTeacherInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomTopTeacherInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the addView below is the only
    // attachment. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.chat_room_top_teacher_info_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomTopTeacherInfoLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break the error message names the exact view that was
    // not found.
    int id;
    // Each lookup leaves the block on null, which skips the constructor and reaches the throw
    // below.
    missingId: {
      id = R.id.vChatRoomHelpCount;
      // findChildViewById searches the descendants of rootView for the id.
      AppCompatTextView helpCount = ViewBindings.findChildViewById(rootView, id);
      if (helpCount == null) {
        break missingId;
      }

      id = R.id.vChatRoomOrderBtn;
      AppCompatTextView orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.vChatRoomRewardsCount;
      AppCompatTextView rewardsCount = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCount == null) {
        break missingId;
      }

      id = R.id.vChatRoomServiceTime;
      AppCompatTextView serviceTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceTime == null) {
        break missingId;
      }

      id = R.id.vChatRoomTeaAvatar;
      AppCompatImageView teaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teaAvatar == null) {
        break missingId;
      }

      id = R.id.vChatRoomTeaAvatarBg;
      View teaAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (teaAvatarBg == null) {
        break missingId;
      }

      id = R.id.vChatRoomTeaInfoBottomL;
      LinearLayout teaInfoBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (teaInfoBottomLayout == null) {
        break missingId;
      }

      // The cast is unconditional and needs no id; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout teaInfoLayout = (ConstraintLayout) rootView;

      id = R.id.vChatRoomTeaInfoMarqueeText;
      MarqueeNoticeView teaInfoMarqueeText = ViewBindings.findChildViewById(rootView, id);
      if (teaInfoMarqueeText == null) {
        break missingId;
      }

      id = R.id.vChatRoomTeaInfoTopL;
      LinearLayout teaInfoTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (teaInfoTopLayout == null) {
        break missingId;
      }

      // This is reached only when all nine id lookups have returned a view.
      return new ChatRoomTopTeacherInfoLayoutBinding((ConstraintLayout) rootView, helpCount,
          orderButton, rewardsCount, serviceTime, teaAvatar, teaAvatarBg, teaInfoBottomLayout,
          teaInfoLayout, teaInfoMarqueeText, teaInfoTopLayout);
    }
    // If, for example, vChatRoomServiceTime is absent, id still holds that value and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
