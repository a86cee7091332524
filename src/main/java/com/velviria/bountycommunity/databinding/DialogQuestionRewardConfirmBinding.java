/*
 * Binds the dialog_question_reward_confirm layout to an immutable holder of its ConstraintLayout
 * root, one AppCompatTextView and five plain TextView children. Either inflate overload inflates
 * the layout and passes the result to bind, and bind may also be given a root inflated elsewhere.
 * bind resolves the six children by ID one after another and builds the holder only if each is
 * found, so callers can use every field without null checks.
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

public final class DialogQuestionRewardConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView QuestionRewardDialogTvConfirm;

  @NonNull
  public final TextView QuestionRewardDialogTvItem1;

  @NonNull
  public final TextView QuestionRewardDialogTvItem2;

  @NonNull
  public final TextView QuestionRewardDialogTvItem3;

  @NonNull
  public final TextView QuestionRewardDialogTvItem4;

  @NonNull
  public final TextView QuestionRewardDialogTvTitle;

  private DialogQuestionRewardConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView QuestionRewardDialogTvConfirm,
      @NonNull TextView QuestionRewardDialogTvItem1, @NonNull TextView QuestionRewardDialogTvItem2,
      @NonNull TextView QuestionRewardDialogTvItem3, @NonNull TextView QuestionRewardDialogTvItem4,
      @NonNull TextView QuestionRewardDialogTvTitle) {
    this.rootView = rootView;
    this.QuestionRewardDialogTvConfirm = QuestionRewardDialogTvConfirm;
    this.QuestionRewardDialogTvItem1 = QuestionRewardDialogTvItem1;
    this.QuestionRewardDialogTvItem2 = QuestionRewardDialogTvItem2;
    this.QuestionRewardDialogTvItem3 = QuestionRewardDialogTvItem3;
    this.QuestionRewardDialogTvItem4 = QuestionRewardDialogTvItem4;
    this.QuestionRewardDialogTvTitle = QuestionRewardDialogTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionRewardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent's layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionRewardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. parent, when given, only shapes the root's
    // layout params, and the explicit addView below does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_question_reward_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionRewardConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declared order and id always holds the ID being checked, so a break reports
    // the first absent child. For example, if Item1 and Item2 exist but Item3 does not, id is
    // R.id.QuestionRewardDialogTvItem3 and Item4 and Title are skipped.
    missingId: {
      id = R.id.QuestionRewardDialogTvConfirm;
      AppCompatTextView QuestionRewardDialogTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (QuestionRewardDialogTvConfirm == null) {
        break missingId;
      }

      id = R.id.QuestionRewardDialogTvItem1;
      // findChildViewById is generic, so the declared TextView type decides the cast; a view with
      // this ID that is not a TextView throws ClassCastException at this assignment.
      TextView QuestionRewardDialogTvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (QuestionRewardDialogTvItem1 == null) {
        break missingId;
      }

      id = R.id.QuestionRewardDialogTvItem2;
      TextView QuestionRewardDialogTvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (QuestionRewardDialogTvItem2 == null) {
        break missingId;
      }

      id = R.id.QuestionRewardDialogTvItem3;
      TextView QuestionRewardDialogTvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (QuestionRewardDialogTvItem3 == null) {
        break missingId;
      }

      id = R.id.QuestionRewardDialogTvItem4;
      TextView QuestionRewardDialogTvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (QuestionRewardDialogTvItem4 == null) {
        break missingId;
      }

      id = R.id.QuestionRewardDialogTvTitle;
      TextView QuestionRewardDialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (QuestionRewardDialogTvTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new DialogQuestionRewardConfirmBinding((ConstraintLayout) rootView,
          QuestionRewardDialogTvConfirm, QuestionRewardDialogTvItem1, QuestionRewardDialogTvItem2,
          QuestionRewardDialogTvItem3, QuestionRewardDialogTvItem4, QuestionRewardDialogTvTitle);
    }
    // getResourceName converts the numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
