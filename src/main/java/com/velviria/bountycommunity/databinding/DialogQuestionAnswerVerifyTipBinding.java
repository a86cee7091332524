/*
 * Inflates or wraps the dialog_question_answer_verify_tip layout and holds its root with four text
 * views, all declared as TextView. The inflate overloads differ only in whether a parent is given
 * and whether the root is added to it, and both pass the result to bind. bind checks the four IDs
 * in order, cancel first and title last, and throws at the first missing one; otherwise it builds
 * the binding.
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

public final class DialogQuestionAnswerVerifyTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView QuestionAnswerVerifyTipTvCancel;

  @NonNull
  public final TextView QuestionAnswerVerifyTipTvConfirm;

  @NonNull
  public final TextView QuestionAnswerVerifyTipTvContent;

  @NonNull
  public final TextView QuestionAnswerVerifyTipTvTitle;

  /**
   * Private and called only from bind once all four views are found, so each field of an instance
   * is non-null.
   */
  private DialogQuestionAnswerVerifyTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView QuestionAnswerVerifyTipTvCancel,
      @NonNull TextView QuestionAnswerVerifyTipTvConfirm,
      @NonNull TextView QuestionAnswerVerifyTipTvContent,
      @NonNull TextView QuestionAnswerVerifyTipTvTitle) {
    this.rootView = rootView;
    this.QuestionAnswerVerifyTipTvCancel = QuestionAnswerVerifyTipTvCancel;
    this.QuestionAnswerVerifyTipTvConfirm = QuestionAnswerVerifyTipTvConfirm;
    this.QuestionAnswerVerifyTipTvContent = QuestionAnswerVerifyTipTvContent;
    this.QuestionAnswerVerifyTipTvTitle = QuestionAnswerVerifyTipTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionAnswerVerifyTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionAnswerVerifyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own view and parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.dialog_question_answer_verify_tip, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionAnswerVerifyTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.QuestionAnswerVerifyTipTvCancel;
      // The lookup's generic result is cast at this assignment; a view of another class throws
      // ClassCastException rather than taking the missing-ID path.
      TextView QuestionAnswerVerifyTipTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (QuestionAnswerVerifyTipTvCancel == null) {
        break missingId;
      }

      id = R.id.QuestionAnswerVerifyTipTvConfirm;
      TextView QuestionAnswerVerifyTipTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (QuestionAnswerVerifyTipTvConfirm == null) {
        break missingId;
      }

      id = R.id.QuestionAnswerVerifyTipTvContent;
      TextView QuestionAnswerVerifyTipTvContent = ViewBindings.findChildViewById(rootView, id);
      if (QuestionAnswerVerifyTipTvContent == null) {
        break missingId;
      }

      id = R.id.QuestionAnswerVerifyTipTvTitle;
      // Checked last, so a missing title is reported only when the other three views were found.
      TextView QuestionAnswerVerifyTipTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (QuestionAnswerVerifyTipTvTitle == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new DialogQuestionAnswerVerifyTipBinding((ConstraintLayout) rootView,
          QuestionAnswerVerifyTipTvCancel, QuestionAnswerVerifyTipTvConfirm,
          QuestionAnswerVerifyTipTvContent, QuestionAnswerVerifyTipTvTitle);
    }
    // id holds the ID where the search stopped; with cancel present and confirm absent, the
    // message names QuestionAnswerVerifyTipTvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
