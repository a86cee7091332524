/*
 * Inflates or wraps the dialog_question_accept_confirm layout and gives typed access to its root
 * and four text views. The cancel and confirm views are declared as plain TextView while the
 * content and title views are AppCompatTextView, and bind checks each one at its assignment. bind
 * walks the four IDs in order and either returns a full binding or throws an exception naming the
 * first missing one.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class DialogQuestionAcceptConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass placed under this ID in the layout satisfies
   * the lookup.
   */
  @NonNull
  public final TextView QuestionAcceptDialogTvCancel;

  @NonNull
  public final TextView QuestionAcceptDialogTvConfirm;

  /**
   * Declared as AppCompatTextView, so the layout must supply that class or a subclass under this
   * ID; a plain TextView would fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView QuestionAcceptDialogTvContent;

  @NonNull
  public final AppCompatTextView QuestionAcceptDialogTvTitle;

  /**
   * Only bind calls this, and only with views it found, so no field of an instance is null.
   */
  private DialogQuestionAcceptConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView QuestionAcceptDialogTvCancel,
      @NonNull TextView QuestionAcceptDialogTvConfirm,
      @NonNull AppCompatTextView QuestionAcceptDialogTvContent,
      @NonNull AppCompatTextView QuestionAcceptDialogTvTitle) {
    this.rootView = rootView;
    this.QuestionAcceptDialogTvCancel = QuestionAcceptDialogTvCancel;
    this.QuestionAcceptDialogTvConfirm = QuestionAcceptDialogTvConfirm;
    this.QuestionAcceptDialogTvContent = QuestionAcceptDialogTvContent;
    this.QuestionAcceptDialogTvTitle = QuestionAcceptDialogTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionAcceptConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionAcceptConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root view comes back and is the one
    // bound below.
    View root = inflater.inflate(R.layout.dialog_question_accept_confirm, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionAcceptConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.QuestionAcceptDialogTvCancel;
      // The generic lookup result is cast at this assignment; a view of the wrong class throws
      // ClassCastException instead of reaching the missing-ID message.
      TextView QuestionAcceptDialogTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (QuestionAcceptDialogTvCancel == null) {
        break missingId;
      }

      id = R.id.QuestionAcceptDialogTvConfirm;
      TextView QuestionAcceptDialogTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (QuestionAcceptDialogTvConfirm == null) {
        break missingId;
      }

      id = R.id.QuestionAcceptDialogTvContent;
      AppCompatTextView QuestionAcceptDialogTvContent = ViewBindings.findChildViewById(rootView, id);
      if (QuestionAcceptDialogTvContent == null) {
        break missingId;
      }

      id = R.id.QuestionAcceptDialogTvTitle;
      AppCompatTextView QuestionAcceptDialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (QuestionAcceptDialogTvTitle == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new DialogQuestionAcceptConfirmBinding((ConstraintLayout) rootView,
          QuestionAcceptDialogTvCancel, QuestionAcceptDialogTvConfirm,
          QuestionAcceptDialogTvContent, QuestionAcceptDialogTvTitle);
    }
    // id holds the ID that failed; with cancel and confirm found but content absent, the message
    // names QuestionAcceptDialogTvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
