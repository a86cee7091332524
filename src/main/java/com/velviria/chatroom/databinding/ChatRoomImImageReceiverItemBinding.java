/*
 * Wraps the chat_room_im_image_receiver_item layout, a ConstraintLayout root with one
 * AppCompatImageView, cover, found by id; both inflate overloads end in bind, which throws if that
 * child is missing.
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

public final class ChatRoomImImageReceiverItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cover;

  private ChatRoomImImageReceiverItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cover) {
    this.rootView = rootView;
    this.cover = cover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomImImageReceiverItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout attributes on the layout's root element are not applied
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ChatRoomImImageReceiverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_im_image_receiver_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomImImageReceiverItemBinding bind(@NonNull View rootView) {
    // Searches only below rootView; a null result becomes a NullPointerException naming the cover
    // resource, and the ConstraintLayout cast runs only after this check passes.
    int id = R.id.cover;
    AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
    if (cover == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ChatRoomImImageReceiverItemBinding((ConstraintLayout) rootView, cover);
  }
}
