/*
 * Holds the views of an inflated dialog_question_watch_other_answer_confirm layout: its
 * ConstraintLayout root and five TextView children. inflate produces the root view and hands it to
 * bind, and bind can also accept a root inflated by other code. bind fetches the five children in
 * a fixed order and constructs the holder only once each has been found, so every field is
 * non-null.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class DialogQuestionWatchOtherAnswerConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView QuestionWatchOtherAnswerTvAnswerFist;

  @NonNull
  public final TextView QuestionWatchOtherAnswerTvCancel;

  @NonNull
  public final TextView QuestionWatchOtherAnswerTvContent;

  @NonNull
  public final TextView QuestionWatchOtherAnswerTvTitle;

  @NonNull
  public final TextView QuestionWatchOtherAnswerTvWatchNow;

  private DialogQuestionWatchOtherAnswerConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView QuestionWatchOtherAnswerTvAnswerFist,
      @NonNull TextView QuestionWatchOtherAnswerTvCancel,
      @NonNull TextView QuestionWatchOtherAnswerTvContent,
      @NonNull TextView QuestionWatchOtherAnswerTvTitle,
      @NonNull TextView QuestionWatchOtherAnswerTvWatchNow) {
    this.rootView = rootView;
    this.QuestionWatchOtherAnswerTvAnswerFist = QuestionWatchOtherAnswerTvAnswerFist;
    this.QuestionWatchOtherAnswerTvCancel = QuestionWatchOtherAnswerTvCancel;
    this.QuestionWatchOtherAnswerTvContent = QuestionWatchOtherAnswerTvContent;
    this.QuestionWatchOtherAnswerTvTitle = QuestionWatchOtherAnswerTvTitle;
    this.QuestionWatchOtherAnswerTvWatchNow = QuestionWatchOtherAnswerTvWatchNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionWatchOtherAnswerConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionWatchOtherAnswerConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so it only supplies layout params. The optional
    // addView afterwards attaches the root and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_question_watch_other_answer_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionWatchOtherAnswerConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming that view, and the
    // checks after it never run. For example, if AnswerFist and Cancel are found but Content is
    // not, the exception names QuestionWatchOtherAnswerTvContent.
    missingId: {
      id = R.id.QuestionWatchOtherAnswerTvAnswerFist;
      // The generic lookup casts to the declared TextView type, so a non-TextView with this ID
      // throws ClassCastException here.
      TextView QuestionWatchOtherAnswerTvAnswerFist = ViewBindings.findChildViewById(rootView, id);
      if (QuestionWatchOtherAnswerTvAnswerFist == null) {
        break missingId;
      }

      id = R.id.QuestionWatchOtherAnswerTvCancel;
      TextView QuestionWatchOtherAnswerTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (QuestionWatchOtherAnswerTvCancel == null) {
        break missingId;
      }

      id = R.id.QuestionWatchOtherAnswerTvContent;
      TextView QuestionWatchOtherAnswerTvContent = ViewBindings.findChildViewById(rootView, id);
      if (QuestionWatchOtherAnswerTvContent == null) {
        break missingId;
      }

      id = R.id.QuestionWatchOtherAnswerTvTitle;
      TextView QuestionWatchOtherAnswerTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (QuestionWatchOtherAnswerTvTitle == null) {
        break missingId;
      }

      id = R.id.QuestionWatchOtherAnswerTvWatchNow;
      TextView QuestionWatchOtherAnswerTvWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (QuestionWatchOtherAnswerTvWatchNow == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new DialogQuestionWatchOtherAnswerConfirmBinding((ConstraintLayout) rootView,
          QuestionWatchOtherAnswerTvAnswerFist, QuestionWatchOtherAnswerTvCancel,
          QuestionWatchOtherAnswerTvContent, QuestionWatchOtherAnswerTvTitle,
          QuestionWatchOtherAnswerTvWatchNow);
    }
    // Only reached through a break. getResourceName renders id as package:type/entry so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
