/*
 * Binds the chat_room_im_complete_evaluation_item layout, a ConstraintLayout root holding an
 * AppCompatImageView, four TextViews and a WeldaNoRatingBar, each found by id. bind runs the
 * lookups in a fixed order and throws on the first missing view. clLibraryEvaluation is not looked
 * up: it is the root, so it matches getRoot().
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

public final class ChatRoomImCompleteEvaluationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView vAvatar;

  /**
   * Same object as rootView; bind takes it from the root, not from the root's children.
   */
  @NonNull
  public final ConstraintLayout clLibraryEvaluation;

  @NonNull
  public final TextView vContent;

  @NonNull
  public final TextView vDate;

  @NonNull
  public final TextView vNickname;

  @NonNull
  public final TextView vRank;

  @NonNull
  public final WeldaNoRatingBar vScoreRatingBar;

  private ChatRoomImCompleteEvaluationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView vAvatar, @NonNull ConstraintLayout clLibraryEvaluation, @NonNull TextView vContent,
      @NonNull TextView vDate, @NonNull TextView vNickname, @NonNull TextView vRank,
      @NonNull WeldaNoRatingBar vScoreRatingBar) {
    this.rootView = rootView;
    this.vAvatar = vAvatar;
    this.clLibraryEvaluation = clLibraryEvaluation;
    this.vContent = vContent;
    this.vDate = vDate;
    this.vNickname = vNickname;
    this.vRank = vRank;
    this.vScoreRatingBar = vScoreRatingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomImCompleteEvaluationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater with attach set to false, so only its layout params apply; addView
   * then attaches the view when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ChatRoomImCompleteEvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_im_complete_evaluation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomImCompleteEvaluationItemBinding bind(@NonNull View rootView) {
    // Order of checks: vAvatar, then vContent, vDate, vNickname, vRank, vScoreRatingBar; the first
    // one missing decides the message.
    int id;
    // A missing view breaks out with its id to the error below.
    missingId: {
      id = R.id.vAvatar;
      AppCompatImageView vAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vAvatar == null) {
        break missingId;
      }

      // The root cast sits between the avatar lookup and the rest. A missing avatar is reported
      // first, but a root that is not a ConstraintLayout and does have a vAvatar child throws
      // ClassCastException before the text views are checked.
      ConstraintLayout clLibraryEvaluation = (ConstraintLayout) rootView;

      id = R.id.vContent;
      TextView vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vDate;
      TextView vDate = ViewBindings.findChildViewById(rootView, id);
      if (vDate == null) {
        break missingId;
      }

      id = R.id.vNickname;
      TextView vNickname = ViewBindings.findChildViewById(rootView, id);
      if (vNickname == null) {
        break missingId;
      }

      id = R.id.vRank;
      TextView vRank = ViewBindings.findChildViewById(rootView, id);
      if (vRank == null) {
        break missingId;
      }

      id = R.id.vScoreRatingBar;
      WeldaNoRatingBar vScoreRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (vScoreRatingBar == null) {
        break missingId;
      }

      return new ChatRoomImCompleteEvaluationItemBinding((ConstraintLayout) rootView, vAvatar, clLibraryEvaluation, vContent, vDate, vNickname, vRank, vScoreRatingBar);
    }
    // Example: avatar, content and date are found but the nickname is missing, so id equals
    // R.id.vNickname and the message ends with vNickname; an unknown id makes getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
