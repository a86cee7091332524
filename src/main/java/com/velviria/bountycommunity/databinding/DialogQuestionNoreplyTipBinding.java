/*
 * Wraps an inflated dialog_question_noreply_tip layout in an immutable holder of its
 * ConstraintLayout root and three AppCompatTextView children. Both inflate overloads end in bind,
 * and bind can also be called directly with a root view inflated elsewhere. bind looks the
 * children up by ID in a fixed order and builds the holder only after all three are found, so no
 * field of a built instance is ever null.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class DialogQuestionNoreplyTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView QuestionNoReplyDialogTvConfirm;

  @NonNull
  public final AppCompatTextView QuestionNoReplyDialogTvContent;

  @NonNull
  public final AppCompatTextView QuestionNoReplyDialogTvTitle;

  private DialogQuestionNoreplyTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView QuestionNoReplyDialogTvConfirm,
      @NonNull AppCompatTextView QuestionNoReplyDialogTvContent,
      @NonNull AppCompatTextView QuestionNoReplyDialogTvTitle) {
    this.rootView = rootView;
    this.QuestionNoReplyDialogTvConfirm = QuestionNoReplyDialogTvConfirm;
    this.QuestionNoReplyDialogTvContent = QuestionNoReplyDialogTvContent;
    this.QuestionNoReplyDialogTvTitle = QuestionNoReplyDialogTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionNoreplyTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionNoreplyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The addView
    // below does the attaching, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_question_noreply_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionNoreplyTipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first absent view. For example,
    // with the confirm view present and the content view absent, id holds
    // R.id.QuestionNoReplyDialogTvContent and the title is never looked up.
    missingId: {
      id = R.id.QuestionNoReplyDialogTvConfirm;
      AppCompatTextView QuestionNoReplyDialogTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (QuestionNoReplyDialogTvConfirm == null) {
        break missingId;
      }

      id = R.id.QuestionNoReplyDialogTvContent;
      AppCompatTextView QuestionNoReplyDialogTvContent = ViewBindings.findChildViewById(rootView, id);
      if (QuestionNoReplyDialogTvContent == null) {
        break missingId;
      }

      id = R.id.QuestionNoReplyDialogTvTitle;
      AppCompatTextView QuestionNoReplyDialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (QuestionNoReplyDialogTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogQuestionNoreplyTipBinding((ConstraintLayout) rootView,
          QuestionNoReplyDialogTvConfirm, QuestionNoReplyDialogTvContent,
          QuestionNoReplyDialogTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
