/*
 * Gives typed access to the three text views of a dialog layout (a button text, a content text and
 * a tip text) under a ConstraintLayout root. The inflate overloads build the root from the layout
 * and hand it to bind. bind looks the three ids up in order and returns a binding only when all of
 * them exist; otherwise it throws, naming the first missing id.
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

public final class DialogBountyPublishFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogBtnText;

  @NonNull
  public final AppCompatTextView dialogContentText;

  @NonNull
  public final AppCompatTextView dialogContentTipText;

  private DialogBountyPublishFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogBtnText, @NonNull AppCompatTextView dialogContentText,
      @NonNull AppCompatTextView dialogContentTipText) {
    this.rootView = rootView;
    this.dialogBtnText = dialogBtnText;
    this.dialogContentText = dialogContentText;
    this.dialogContentTipText = dialogContentTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBountyPublishFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBountyPublishFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns this layout's root instead of parent, and bind needs that
    // root. parent is still used for layout params, and attaching is then done by hand below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bounty_publish_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBountyPublishFailedBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed. For example, with vDialogContent missing,
    // the message names it and vDialogContentTip is never searched.
    missingId: {
      id = R.id.vDialogBtn;
      AppCompatTextView dialogBtnText = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnText == null) {
        break missingId;
      }

      id = R.id.vDialogContent;
      AppCompatTextView dialogContentText = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentText == null) {
        break missingId;
      }

      id = R.id.vDialogContentTip;
      AppCompatTextView dialogContentTipText = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTipText == null) {
        break missingId;
      }

      // The cast runs only after all three views have been found, so a root of another type throws
      // a ClassCastException here.
      return new DialogBountyPublishFailedBinding((ConstraintLayout) rootView, dialogBtnText,
          dialogContentText, dialogContentTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
