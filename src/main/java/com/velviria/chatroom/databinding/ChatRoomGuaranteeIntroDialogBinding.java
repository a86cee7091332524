/*
 * Wraps the chat_room_guarantee_intro_dialog layout, a ConstraintLayout root with one
 * AppCompatImageView found by id; both inflate overloads inflate the layout and then run bind,
 * which throws if that image view is absent.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

public final class ChatRoomGuaranteeIntroDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView vTitleImg;

  private ChatRoomGuaranteeIntroDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView vTitleImg) {
    this.rootView = rootView;
    this.vTitleImg = vTitleImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomGuaranteeIntroDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the layout's root element are not applied to
    // the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomGuaranteeIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_guarantee_intro_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomGuaranteeIntroDialogBinding bind(@NonNull View rootView) {
    // A null lookup result becomes a NullPointerException whose message ends with the name of
    // vTitleImg; getResourceName throws instead if the id is unknown to the view's resources.
    int id = R.id.vTitleImg;
    AppCompatImageView vTitleImg = ViewBindings.findChildViewById(rootView, id);
    if (vTitleImg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ChatRoomGuaranteeIntroDialogBinding((ConstraintLayout) rootView, vTitleImg);
  }
}
