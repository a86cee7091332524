/*
 * Inflates or binds the edit-intro dialog layout and holds its text input, two counter labels,
 * cancel and confirm controls, description, template and title views. The inflate overloads create
 * the layout detached, attach it only on request, then hand the root to bind. bind resolves eight
 * children in a fixed order and either returns a binding over the ConstraintLayout root or throws
 * for the first missing one. The binding stores references only; reading the views and listening
 * to them are left to callers.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

public final class ChatRoomEditIntroDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatEditText introContentEdit;

  @NonNull
  public final AppCompatTextView introContentNumber;

  @NonNull
  public final AppCompatTextView introContentNumberTab;

  @NonNull
  public final AppCompatTextView introCancel;

  @NonNull
  public final AppCompatTextView introConfirm;

  @NonNull
  public final AppCompatTextView introDesc;

  @NonNull
  public final AppCompatTextView introTemplate;

  @NonNull
  public final AppCompatTextView introTitle;

  private ChatRoomEditIntroDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatEditText introContentEdit,
      @NonNull AppCompatTextView introContentNumber,
      @NonNull AppCompatTextView introContentNumberTab,
      @NonNull AppCompatTextView introCancel,
      @NonNull AppCompatTextView introConfirm,
      @NonNull AppCompatTextView introDesc,
      @NonNull AppCompatTextView introTemplate,
      @NonNull AppCompatTextView introTitle) {
    this.rootLayout = rootLayout;
    this.introContentEdit = introContentEdit;
    this.introContentNumber = introContentNumber;
    this.introContentNumberTab = introContentNumberTab;
    this.introCancel = introCancel;
    this.introConfirm = introConfirm;
    this.introDesc = introDesc;
    this.introTemplate = introTemplate;
    this.introTitle = introTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatRoomEditIntroDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomEditIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the view is added exactly
    // once, by the addView call below, and parent only supplies layout params. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_room_edit_intro_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomEditIntroDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed. If both etIntroContent and vEditIntroTitle were absent, the
    // exception would name only etIntroContent, because the first null breaks out before any later
    // id is assigned.
    missingId: {
      id = R.id.etIntroContent;
      AppCompatEditText introContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (introContentEdit == null) {
        break missingId;
      }

      id = R.id.tvIntroContentNumber;
      AppCompatTextView introContentNumber = ViewBindings.findChildViewById(rootView, id);
      if (introContentNumber == null) {
        break missingId;
      }

      id = R.id.tvIntroContentNumberTab;
      AppCompatTextView introContentNumberTab = ViewBindings.findChildViewById(rootView, id);
      if (introContentNumberTab == null) {
        break missingId;
      }

      id = R.id.vEditIntroCancel;
      AppCompatTextView introCancel = ViewBindings.findChildViewById(rootView, id);
      if (introCancel == null) {
        break missingId;
      }

      id = R.id.vEditIntroConfirm;
      AppCompatTextView introConfirm = ViewBindings.findChildViewById(rootView, id);
      if (introConfirm == null) {
        break missingId;
      }

      id = R.id.vEditIntroDesc;
      AppCompatTextView introDesc = ViewBindings.findChildViewById(rootView, id);
      if (introDesc == null) {
        break missingId;
      }

      id = R.id.vEditIntroTemplate;
      AppCompatTextView introTemplate = ViewBindings.findChildViewById(rootView, id);
      if (introTemplate == null) {
        break missingId;
      }

      id = R.id.vEditIntroTitle;
      AppCompatTextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      return new ChatRoomEditIntroDialogBinding((ConstraintLayout) rootView, introContentEdit,
          introContentNumber, introContentNumberTab, introCancel, introConfirm, introDesc,
          introTemplate, introTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, and concat appends that
    // name to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
