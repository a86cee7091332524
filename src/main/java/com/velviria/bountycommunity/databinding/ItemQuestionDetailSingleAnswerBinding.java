package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

/**
 * An answer on the question detail page: the master, the answer (locked until paid), its actions and its
 * replies.
 */
public final class ItemQuestionDetailSingleAnswerBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView QuestionDetailItemSingleAnswerIvAvatar;

  @NonNull
  public final android.widget.TextView QuestionDetailItemSingleAnswerTvUserName;

  @NonNull
  public final android.widget.TextView QuestionDetailItemSingleAnswerTvTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView QuestionDetailItemSingleAnswerIvAccepted;

  @NonNull
  public final android.widget.TextView QuestionDetailItemSingleAnswerTvContent;

  @NonNull
  public final android.widget.LinearLayout QuestionDetailItemSingleAnswerLlLockLayout;

  @NonNull
  public final android.widget.TextView QuestionDetailItemSingleAnswerTvConsult;

  @NonNull
  public final android.widget.TextView QuestionDetailItemSingleAnswerTvReward;

  @NonNull
  public final android.widget.TextView QuestionDetailItemSingleAnswerTvAccept;

  @NonNull
  public final android.widget.TextView QuestionDetailItemSingleAnswerTvLike;

  @NonNull
  public final android.widget.TextView QuestionDetailItemSingleAnswerTvReply;

  @NonNull
  public final android.widget.TextView QuestionDetailItemSingleAnswerTvCommentCount;

  @NonNull
  public final android.widget.LinearLayout QuestionDetailItemSingleAnswerLlShowHideReply;

  @NonNull
  public final android.widget.TextView QuestionDetailItemSingleAnswerTvShowHideReply;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView QuestionDetailItemSingleAnswerIvArrow;

  @NonNull
  public final android.view.View QuestionDetailItemSingleAnswerReplyDivider;

  @NonNull
  public final android.widget.LinearLayout QuestionDetailItemSingleAnswerLlReplyContainer;

  @NonNull
  public final com.velviria.bountycommunity.view.WeldaNoRatingBar QuestionDetailItemRatingBar;

  private ItemQuestionDetailSingleAnswerBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView QuestionDetailItemSingleAnswerIvAvatar, @NonNull android.widget.TextView QuestionDetailItemSingleAnswerTvUserName, @NonNull android.widget.TextView QuestionDetailItemSingleAnswerTvTime, @NonNull androidx.appcompat.widget.AppCompatImageView QuestionDetailItemSingleAnswerIvAccepted, @NonNull android.widget.TextView QuestionDetailItemSingleAnswerTvContent, @NonNull android.widget.LinearLayout QuestionDetailItemSingleAnswerLlLockLayout, @NonNull android.widget.TextView QuestionDetailItemSingleAnswerTvConsult, @NonNull android.widget.TextView QuestionDetailItemSingleAnswerTvReward, @NonNull android.widget.TextView QuestionDetailItemSingleAnswerTvAccept, @NonNull android.widget.TextView QuestionDetailItemSingleAnswerTvLike, @NonNull android.widget.TextView QuestionDetailItemSingleAnswerTvReply, @NonNull android.widget.TextView QuestionDetailItemSingleAnswerTvCommentCount, @NonNull android.widget.LinearLayout QuestionDetailItemSingleAnswerLlShowHideReply, @NonNull android.widget.TextView QuestionDetailItemSingleAnswerTvShowHideReply, @NonNull androidx.appcompat.widget.AppCompatImageView QuestionDetailItemSingleAnswerIvArrow, @NonNull android.view.View QuestionDetailItemSingleAnswerReplyDivider, @NonNull android.widget.LinearLayout QuestionDetailItemSingleAnswerLlReplyContainer, @NonNull com.velviria.bountycommunity.view.WeldaNoRatingBar QuestionDetailItemRatingBar) {
    this.rootView = rootView;
    this.QuestionDetailItemSingleAnswerIvAvatar = QuestionDetailItemSingleAnswerIvAvatar;
    this.QuestionDetailItemSingleAnswerTvUserName = QuestionDetailItemSingleAnswerTvUserName;
    this.QuestionDetailItemSingleAnswerTvTime = QuestionDetailItemSingleAnswerTvTime;
    this.QuestionDetailItemSingleAnswerIvAccepted = QuestionDetailItemSingleAnswerIvAccepted;
    this.QuestionDetailItemSingleAnswerTvContent = QuestionDetailItemSingleAnswerTvContent;
    this.QuestionDetailItemSingleAnswerLlLockLayout = QuestionDetailItemSingleAnswerLlLockLayout;
    this.QuestionDetailItemSingleAnswerTvConsult = QuestionDetailItemSingleAnswerTvConsult;
    this.QuestionDetailItemSingleAnswerTvReward = QuestionDetailItemSingleAnswerTvReward;
    this.QuestionDetailItemSingleAnswerTvAccept = QuestionDetailItemSingleAnswerTvAccept;
    this.QuestionDetailItemSingleAnswerTvLike = QuestionDetailItemSingleAnswerTvLike;
    this.QuestionDetailItemSingleAnswerTvReply = QuestionDetailItemSingleAnswerTvReply;
    this.QuestionDetailItemSingleAnswerTvCommentCount = QuestionDetailItemSingleAnswerTvCommentCount;
    this.QuestionDetailItemSingleAnswerLlShowHideReply = QuestionDetailItemSingleAnswerLlShowHideReply;
    this.QuestionDetailItemSingleAnswerTvShowHideReply = QuestionDetailItemSingleAnswerTvShowHideReply;
    this.QuestionDetailItemSingleAnswerIvArrow = QuestionDetailItemSingleAnswerIvArrow;
    this.QuestionDetailItemSingleAnswerReplyDivider = QuestionDetailItemSingleAnswerReplyDivider;
    this.QuestionDetailItemSingleAnswerLlReplyContainer = QuestionDetailItemSingleAnswerLlReplyContainer;
    this.QuestionDetailItemRatingBar = QuestionDetailItemRatingBar;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionDetailSingleAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDetailSingleAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_detail_single_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionDetailSingleAnswerBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    missingId: {
      id = R.id.QuestionDetailItemSingleAnswerIvAvatar;
      androidx.appcompat.widget.AppCompatImageView QuestionDetailItemSingleAnswerIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemSingleAnswerIvAvatar == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemSingleAnswerTvUserName;
      android.widget.TextView QuestionDetailItemSingleAnswerTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemSingleAnswerTvUserName == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemSingleAnswerTvTime;
      android.widget.TextView QuestionDetailItemSingleAnswerTvTime = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemSingleAnswerTvTime == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemSingleAnswerIvAccepted;
      androidx.appcompat.widget.AppCompatImageView QuestionDetailItemSingleAnswerIvAccepted = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemSingleAnswerIvAccepted == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemSingleAnswerTvContent;
      android.widget.TextView QuestionDetailItemSingleAnswerTvContent = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemSingleAnswerTvContent == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemSingleAnswerLlLockLayout;
      android.widget.LinearLayout QuestionDetailItemSingleAnswerLlLockLayout = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemSingleAnswerLlLockLayout == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemSingleAnswerTvConsult;
      android.widget.TextView QuestionDetailItemSingleAnswerTvConsult = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemSingleAnswerTvConsult == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemSingleAnswerTvReward;
      android.widget.TextView QuestionDetailItemSingleAnswerTvReward = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemSingleAnswerTvReward == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemSingleAnswerTvAccept;
      android.widget.TextView QuestionDetailItemSingleAnswerTvAccept = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemSingleAnswerTvAccept == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemSingleAnswerTvLike;
      android.widget.TextView QuestionDetailItemSingleAnswerTvLike = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemSingleAnswerTvLike == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemSingleAnswerTvReply;
      android.widget.TextView QuestionDetailItemSingleAnswerTvReply = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemSingleAnswerTvReply == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemSingleAnswerTvCommentCount;
      android.widget.TextView QuestionDetailItemSingleAnswerTvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemSingleAnswerTvCommentCount == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemSingleAnswerLlShowHideReply;
      android.widget.LinearLayout QuestionDetailItemSingleAnswerLlShowHideReply = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemSingleAnswerLlShowHideReply == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemSingleAnswerTvShowHideReply;
      android.widget.TextView QuestionDetailItemSingleAnswerTvShowHideReply = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemSingleAnswerTvShowHideReply == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemSingleAnswerIvArrow;
      androidx.appcompat.widget.AppCompatImageView QuestionDetailItemSingleAnswerIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemSingleAnswerIvArrow == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemSingleAnswerReplyDivider;
      android.view.View QuestionDetailItemSingleAnswerReplyDivider = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemSingleAnswerReplyDivider == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemSingleAnswerLlReplyContainer;
      android.widget.LinearLayout QuestionDetailItemSingleAnswerLlReplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemSingleAnswerLlReplyContainer == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemRatingBar;
      com.velviria.bountycommunity.view.WeldaNoRatingBar QuestionDetailItemRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemRatingBar == null) {
        break missingId;
      }

      return new ItemQuestionDetailSingleAnswerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, QuestionDetailItemSingleAnswerIvAvatar, QuestionDetailItemSingleAnswerTvUserName, QuestionDetailItemSingleAnswerTvTime, QuestionDetailItemSingleAnswerIvAccepted, QuestionDetailItemSingleAnswerTvContent, QuestionDetailItemSingleAnswerLlLockLayout, QuestionDetailItemSingleAnswerTvConsult, QuestionDetailItemSingleAnswerTvReward, QuestionDetailItemSingleAnswerTvAccept, QuestionDetailItemSingleAnswerTvLike, QuestionDetailItemSingleAnswerTvReply, QuestionDetailItemSingleAnswerTvCommentCount, QuestionDetailItemSingleAnswerLlShowHideReply, QuestionDetailItemSingleAnswerTvShowHideReply, QuestionDetailItemSingleAnswerIvArrow, QuestionDetailItemSingleAnswerReplyDivider, QuestionDetailItemSingleAnswerLlReplyContainer, QuestionDetailItemRatingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
