/*
 * Holds typed references to the four text views of the jiajv_activity_login_tip_dialog layout: a
 * title, a content text, and cancel and confirm texts, all under a LinearLayout root. Callers
 * either inflate the layout, which then calls bind, or call bind on a view they already have. bind
 * resolves each id in turn and throws on the first one missing, so a holder is never built with a
 * null field.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class JiajvActivityLoginTipDialogBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fslpContentLoginDialog;

  @NonNull
  public final TextView fslpLoginDialogCancel;

  @NonNull
  public final TextView fslpLoginDialogConfirm;

  @NonNull
  public final TextView fslpTitleLoginDialog;

  private JiajvActivityLoginTipDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fslpContentLoginDialog, @NonNull TextView fslpLoginDialogCancel,
      @NonNull TextView fslpLoginDialogConfirm, @NonNull TextView fslpTitleLoginDialog) {
    this.rootView = rootView;
    this.fslpContentLoginDialog = fslpContentLoginDialog;
    this.fslpLoginDialogCancel = fslpLoginDialogCancel;
    this.fslpLoginDialogConfirm = fslpLoginDialogConfirm;
    this.fslpTitleLoginDialog = fslpTitleLoginDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiajvActivityLoginTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiajvActivityLoginTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. When attachToParent is true it must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.jiajv_activity_login_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiajvActivityLoginTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order content, cancel, confirm, title. If several are missing, only
    // the first in that order is named in the exception.
    missingId: {
      id = R.id.fslp_content_login_dialog;
      TextView fslpContentLoginDialog = ViewBindings.findChildViewById(rootView, id);
      if (fslpContentLoginDialog == null) {
        break missingId;
      }

      id = R.id.fslp_login_dialog_cancel;
      TextView fslpLoginDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (fslpLoginDialogCancel == null) {
        break missingId;
      }

      id = R.id.fslp_login_dialog_confirm;
      TextView fslpLoginDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fslpLoginDialogConfirm == null) {
        break missingId;
      }

      id = R.id.fslp_title_login_dialog;
      TextView fslpTitleLoginDialog = ViewBindings.findChildViewById(rootView, id);
      if (fslpTitleLoginDialog == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new JiajvActivityLoginTipDialogBinding((LinearLayout) rootView, fslpContentLoginDialog,
          fslpLoginDialogCancel, fslpLoginDialogConfirm, fslpTitleLoginDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
