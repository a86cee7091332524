/*
 * Inflates or wraps the dialog_question_add_comment layout and holds typed references to its root,
 * one editable input field and four text views. Both inflate overloads hand the inflated root to
 * bind, which resolves the five children by ID, input first and rule last. The first lookup that
 * returns null ends the search and raises an exception carrying that ID's resource name; otherwise
 * the private constructor stores all five views.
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

public final class DialogQuestionAddCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view in the binding; the other four children are declared as TextView.
   */
  @NonNull
  public final EditText QuestionAddCommentDialogEtInput;

  @NonNull
  public final TextView QuestionAddCommentDialogTvConfirm;

  @NonNull
  public final TextView QuestionAddCommentDialogTvContentLength;

  @NonNull
  public final TextView QuestionAddCommentDialogTvIntroduce;

  @NonNull
  public final TextView QuestionAddCommentDialogTvRule;

  /**
   * Private and reached only from bind, after all five lookups have returned views, so none of
   * these final fields can be null.
   */
  private DialogQuestionAddCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText QuestionAddCommentDialogEtInput,
      @NonNull TextView QuestionAddCommentDialogTvConfirm,
      @NonNull TextView QuestionAddCommentDialogTvContentLength,
      @NonNull TextView QuestionAddCommentDialogTvIntroduce,
      @NonNull TextView QuestionAddCommentDialogTvRule) {
    this.rootView = rootView;
    this.QuestionAddCommentDialogEtInput = QuestionAddCommentDialogEtInput;
    this.QuestionAddCommentDialogTvConfirm = QuestionAddCommentDialogTvConfirm;
    this.QuestionAddCommentDialogTvContentLength = QuestionAddCommentDialogTvContentLength;
    this.QuestionAddCommentDialogTvIntroduce = QuestionAddCommentDialogTvIntroduce;
    this.QuestionAddCommentDialogTvRule = QuestionAddCommentDialogTvRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, so bind always gets this
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_question_add_comment, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent; a true flag with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionAddCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.QuestionAddCommentDialogEtInput;
      // The checked cast happens at this assignment because findChildViewById is generic, so a
      // view of another class throws ClassCastException.
      EditText QuestionAddCommentDialogEtInput = ViewBindings.findChildViewById(rootView, id);
      if (QuestionAddCommentDialogEtInput == null) {
        break missingId;
      }

      id = R.id.QuestionAddCommentDialogTvConfirm;
      TextView QuestionAddCommentDialogTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (QuestionAddCommentDialogTvConfirm == null) {
        break missingId;
      }

      id = R.id.QuestionAddCommentDialogTvContentLength;
      TextView QuestionAddCommentDialogTvContentLength = ViewBindings.findChildViewById(rootView, id);
      if (QuestionAddCommentDialogTvContentLength == null) {
        break missingId;
      }

      id = R.id.QuestionAddCommentDialogTvIntroduce;
      TextView QuestionAddCommentDialogTvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (QuestionAddCommentDialogTvIntroduce == null) {
        break missingId;
      }

      id = R.id.QuestionAddCommentDialogTvRule;
      // Last of the five checks; it is reached only when the four before it were found.
      TextView QuestionAddCommentDialogTvRule = ViewBindings.findChildViewById(rootView, id);
      if (QuestionAddCommentDialogTvRule == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after every child has been found.
      return new DialogQuestionAddCommentBinding((ConstraintLayout) rootView,
          QuestionAddCommentDialogEtInput, QuestionAddCommentDialogTvConfirm,
          QuestionAddCommentDialogTvContentLength, QuestionAddCommentDialogTvIntroduce,
          QuestionAddCommentDialogTvRule);
    }
    // id keeps the ID that failed, so with the input and confirm views present but the length view
    // absent, the message names QuestionAddCommentDialogTvContentLength.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
