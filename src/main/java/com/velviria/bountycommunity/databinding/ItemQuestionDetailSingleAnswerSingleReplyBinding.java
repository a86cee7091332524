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
 * One reply under an answer: who wrote it, to whom, the text and the time.
 */
public final class ItemQuestionDetailSingleAnswerSingleReplyBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView QuestionDetailItemSingleReplyIvAvatar;

  @NonNull
  public final android.widget.TextView QuestionDetailItemSingleReplyTvNickname;

  @NonNull
  public final android.view.View QuestionDetailItemSingleReplyOwnerTag;

  @NonNull
  public final android.widget.TextView QuestionDetailItemSingleReplyTvReplyNickname;

  @NonNull
  public final android.view.View QuestionDetailItemSingleReplyReplyOwnerTag;

  @NonNull
  public final android.widget.TextView QuestionDetailItemSingleReplyTvContent;

  @NonNull
  public final android.widget.TextView QuestionDetailItemSingleReplyTvTime;

  private ItemQuestionDetailSingleAnswerSingleReplyBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView QuestionDetailItemSingleReplyIvAvatar, @NonNull android.widget.TextView QuestionDetailItemSingleReplyTvNickname, @NonNull android.view.View QuestionDetailItemSingleReplyOwnerTag, @NonNull android.widget.TextView QuestionDetailItemSingleReplyTvReplyNickname, @NonNull android.view.View QuestionDetailItemSingleReplyReplyOwnerTag, @NonNull android.widget.TextView QuestionDetailItemSingleReplyTvContent, @NonNull android.widget.TextView QuestionDetailItemSingleReplyTvTime) {
    this.rootView = rootView;
    this.QuestionDetailItemSingleReplyIvAvatar = QuestionDetailItemSingleReplyIvAvatar;
    this.QuestionDetailItemSingleReplyTvNickname = QuestionDetailItemSingleReplyTvNickname;
    this.QuestionDetailItemSingleReplyOwnerTag = QuestionDetailItemSingleReplyOwnerTag;
    this.QuestionDetailItemSingleReplyTvReplyNickname = QuestionDetailItemSingleReplyTvReplyNickname;
    this.QuestionDetailItemSingleReplyReplyOwnerTag = QuestionDetailItemSingleReplyReplyOwnerTag;
    this.QuestionDetailItemSingleReplyTvContent = QuestionDetailItemSingleReplyTvContent;
    this.QuestionDetailItemSingleReplyTvTime = QuestionDetailItemSingleReplyTvTime;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionDetailSingleAnswerSingleReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDetailSingleAnswerSingleReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_detail_single_answer_single_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionDetailSingleAnswerSingleReplyBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    missingId: {
      id = R.id.QuestionDetailItemSingleReplyIvAvatar;
      androidx.appcompat.widget.AppCompatImageView QuestionDetailItemSingleReplyIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemSingleReplyIvAvatar == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemSingleReplyTvNickname;
      android.widget.TextView QuestionDetailItemSingleReplyTvNickname = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemSingleReplyTvNickname == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemSingleReplyOwnerTag;
      android.view.View QuestionDetailItemSingleReplyOwnerTag = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemSingleReplyOwnerTag == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemSingleReplyTvReplyNickname;
      android.widget.TextView QuestionDetailItemSingleReplyTvReplyNickname = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemSingleReplyTvReplyNickname == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemSingleReplyReplyOwnerTag;
      android.view.View QuestionDetailItemSingleReplyReplyOwnerTag = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemSingleReplyReplyOwnerTag == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemSingleReplyTvContent;
      android.widget.TextView QuestionDetailItemSingleReplyTvContent = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemSingleReplyTvContent == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemSingleReplyTvTime;
      android.widget.TextView QuestionDetailItemSingleReplyTvTime = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailItemSingleReplyTvTime == null) {
        break missingId;
      }

      return new ItemQuestionDetailSingleAnswerSingleReplyBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, QuestionDetailItemSingleReplyIvAvatar, QuestionDetailItemSingleReplyTvNickname, QuestionDetailItemSingleReplyOwnerTag, QuestionDetailItemSingleReplyTvReplyNickname, QuestionDetailItemSingleReplyReplyOwnerTag, QuestionDetailItemSingleReplyTvContent, QuestionDetailItemSingleReplyTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
