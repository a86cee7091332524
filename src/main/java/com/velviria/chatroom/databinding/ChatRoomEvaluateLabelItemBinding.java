/*
 * Wraps the chat_room_evaluate_label_item layout, a ConstraintLayout root with one
 * AppCompatTextView found by id; inflate always ends in bind, which either returns the binding or
 * throws when that child is absent.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

public final class ChatRoomEvaluateLabelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView vEvaluateLabelText;

  private ChatRoomEvaluateLabelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView vEvaluateLabelText) {
    this.rootView = rootView;
    this.vEvaluateLabelText = vEvaluateLabelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomEvaluateLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches afterwards, so a true attachToParent needs a
   * non-null parent or addView throws.
   */
  @NonNull
  public static ChatRoomEvaluateLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_evaluate_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomEvaluateLabelItemBinding bind(@NonNull View rootView) {
    // findChildViewById searches below rootView, not rootView itself, and returns null when the id
    // is absent; that null becomes a NullPointerException whose message ends with
    // vEvaluateLabelText.
    int id = R.id.vEvaluateLabelText;
    AppCompatTextView vEvaluateLabelText = ViewBindings.findChildViewById(rootView, id);
    if (vEvaluateLabelText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout, but only after the child
    // was found.
    return new ChatRoomEvaluateLabelItemBinding((ConstraintLayout) rootView, vEvaluateLabelText);
  }
}
