/*
 * Exposes the title, content and button text views of a dialog layout whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind finds tvDialogBtn, tvDialogContent
 * and tvDialogTitle among the root's descendants, in that order, and either builds the binding or
 * throws a NullPointerException naming the first one that is absent. getRoot returns the
 * ConstraintLayout root the binding was built on.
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

public final class DialogBountyPublishPayConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogBtnText;

  @NonNull
  public final AppCompatTextView dialogContentText;

  @NonNull
  public final AppCompatTextView dialogTitleText;

  private DialogBountyPublishPayConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogBtnText, @NonNull AppCompatTextView dialogContentText,
      @NonNull AppCompatTextView dialogTitleText) {
    this.rootView = rootView;
    this.dialogBtnText = dialogBtnText;
    this.dialogContentText = dialogContentText;
    this.dialogTitleText = dialogTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBountyPublishPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so nothing is attached and the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBountyPublishPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the returned view is this layout's root, not parent. The next lines
    // attach it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bounty_publish_pay_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBountyPublishPayConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The title is looked up last even though it is stored alongside the others. If both
    // tvDialogBtn and tvDialogTitle are missing, only tvDialogBtn is reported.
    missingId: {
      id = R.id.tvDialogBtn;
      AppCompatTextView dialogBtnText = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnText == null) {
        break missingId;
      }

      id = R.id.tvDialogContent;
      AppCompatTextView dialogContentText = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentText == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      AppCompatTextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      return new DialogBountyPublishPayConfirmBinding((ConstraintLayout) rootView, dialogBtnText,
          dialogContentText, dialogTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
