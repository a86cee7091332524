/*
 * Wraps the dialog_edit_master_introduce layout, whose views are declared with the platform
 * EditText and TextView types, so any subclass of those in the layout also binds. The inflate
 * methods inflate that layout and call bind. bind checks five required children by id in a fixed
 * order. On success it stores them with the root in final fields; on the first missing child it
 * throws with that child's resource name.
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

public final class DialogEditMasterIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText editMasterIntroduceEtContent;

  @NonNull
  public final TextView editMasterIntroduceTvCancel;

  @NonNull
  public final TextView editMasterIntroduceTvConfirm;

  @NonNull
  public final TextView editMasterIntroduceTvLengthTip;

  @NonNull
  public final TextView editMasterIntroduceTvTitle;

  private DialogEditMasterIntroduceBinding(@NonNull ConstraintLayout root,
      @NonNull EditText editMasterIntroduceEtContent,
      @NonNull TextView editMasterIntroduceTvCancel,
      @NonNull TextView editMasterIntroduceTvConfirm,
      @NonNull TextView editMasterIntroduceTvLengthTip,
      @NonNull TextView editMasterIntroduceTvTitle) {
    this.root = root;
    this.editMasterIntroduceEtContent = editMasterIntroduceEtContent;
    this.editMasterIntroduceTvCancel = editMasterIntroduceTvCancel;
    this.editMasterIntroduceTvConfirm = editMasterIntroduceTvConfirm;
    this.editMasterIntroduceTvLengthTip = editMasterIntroduceTvLengthTip;
    this.editMasterIntroduceTvTitle = editMasterIntroduceTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogEditMasterIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditMasterIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. When attachToParent is true the root is
    // added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_edit_master_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditMasterIntroduceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // These resource ids start with a capital letter while the fields start lowercase, so the
      // exception message reports the resource spelling.
      id = R.id.EditMasterIntroduceEtContent;
      EditText editMasterIntroduceEtContent = ViewBindings.findChildViewById(rootView, id);
      if (editMasterIntroduceEtContent == null) {
        break missingId;
      }

      // Lookup order matters only for error reporting. The first null among content, cancel,
      // confirm, length tip and title is the one named.
      id = R.id.EditMasterIntroduceTvCancel;
      TextView editMasterIntroduceTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (editMasterIntroduceTvCancel == null) {
        break missingId;
      }

      id = R.id.EditMasterIntroduceTvConfirm;
      TextView editMasterIntroduceTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editMasterIntroduceTvConfirm == null) {
        break missingId;
      }

      id = R.id.EditMasterIntroduceTvLengthTip;
      TextView editMasterIntroduceTvLengthTip = ViewBindings.findChildViewById(rootView, id);
      if (editMasterIntroduceTvLengthTip == null) {
        break missingId;
      }

      id = R.id.EditMasterIntroduceTvTitle;
      TextView editMasterIntroduceTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (editMasterIntroduceTvTitle == null) {
        break missingId;
      }

      // Reached only when all five views are found; the cast requires a ConstraintLayout root.
      return new DialogEditMasterIntroduceBinding((ConstraintLayout) rootView,
          editMasterIntroduceEtContent, editMasterIntroduceTvCancel, editMasterIntroduceTvConfirm,
          editMasterIntroduceTvLengthTip, editMasterIntroduceTvTitle);
    }
    // Example: a layout lacking the title view passes the first four lookups and leaves id at
    // R.id.EditMasterIntroduceTvTitle. It then throws with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
