/*
 * Inflates or wraps the dialog_question_add_reply layout and keeps its root, an editable input
 * field and two text views as final fields. Every inflate path ends in bind, which finds the three
 * children by ID in a fixed order and throws at the first one missing, so the caller gets either a
 * full binding or an exception.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class DialogQuestionAddReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText QuestionAddReplyDialogEtInput;

  @NonNull
  public final TextView QuestionAddReplyDialogTvConfirm;

  @NonNull
  public final TextView QuestionAddReplyDialogTvContentLength;

  /**
   * bind is the only caller, and only after all three views are found, so each field holds a found
   * view.
   */
  private DialogQuestionAddReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText QuestionAddReplyDialogEtInput,
      @NonNull TextView QuestionAddReplyDialogTvConfirm,
      @NonNull TextView QuestionAddReplyDialogTvContentLength) {
    this.rootView = rootView;
    this.QuestionAddReplyDialogEtInput = QuestionAddReplyDialogEtInput;
    this.QuestionAddReplyDialogTvConfirm = QuestionAddReplyDialogTvConfirm;
    this.QuestionAddReplyDialogTvContentLength = QuestionAddReplyDialogTvContentLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionAddReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; its layout_* attributes get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionAddReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens inside the inflater, so root is always this layout's top view.
    View root = inflater.inflate(R.layout.dialog_question_add_reply, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionAddReplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.QuestionAddReplyDialogEtInput;
      // The generic result is cast to EditText at this assignment, so a different view class under
      // this ID throws ClassCastException instead of counting as missing.
      EditText QuestionAddReplyDialogEtInput = ViewBindings.findChildViewById(rootView, id);
      if (QuestionAddReplyDialogEtInput == null) {
        break missingId;
      }

      id = R.id.QuestionAddReplyDialogTvConfirm;
      TextView QuestionAddReplyDialogTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (QuestionAddReplyDialogTvConfirm == null) {
        break missingId;
      }

      id = R.id.QuestionAddReplyDialogTvContentLength;
      TextView QuestionAddReplyDialogTvContentLength = ViewBindings.findChildViewById(rootView, id);
      if (QuestionAddReplyDialogTvContentLength == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must also be a ConstraintLayout or
      // the cast throws.
      return new DialogQuestionAddReplyBinding((ConstraintLayout) rootView,
          QuestionAddReplyDialogEtInput, QuestionAddReplyDialogTvConfirm,
          QuestionAddReplyDialogTvContentLength);
    }
    // The message names the ID where the search stopped; if only the length view is absent, that
    // is QuestionAddReplyDialogTvContentLength.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
