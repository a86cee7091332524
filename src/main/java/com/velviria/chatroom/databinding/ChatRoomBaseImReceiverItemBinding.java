/*
 * Binds the received chat item layout: a ConstraintLayout root with a ViewStub for the item's
 * content and two image views, one looked up by user_avatar_wear and one by vUserAvatar. bind
 * resolves the three ids in order and throws a NullPointerException naming the first one it cannot
 * find. inflate inflates without attaching, adds the root to the parent when asked and then
 * delegates to bind.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

public final class ChatRoomBaseImReceiverItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewStub contentStub;

  /**
   * Looked up by user_avatar_wear; held as a plain AppCompatImageView, unlike the sender layout's
   * LImageView.
   */
  @NonNull
  public final AppCompatImageView avatarWearImage;

  @NonNull
  public final AppCompatImageView avatarImage;

  private ChatRoomBaseImReceiverItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub contentStub, @NonNull AppCompatImageView avatarWearImage,
      @NonNull AppCompatImageView avatarImage) {
    this.rootView = rootView;
    this.contentStub = contentStub;
    this.avatarWearImage = avatarWearImage;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomBaseImReceiverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomBaseImReceiverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params; whether the view is attached is decided by attachToParent.
    View root = inflater.inflate(R.layout.chat_room_base_im_receiver_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomBaseImReceiverItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The same content_layout id is used by the center and sender item layouts, so the stub is
      // found the same way in all three.
      id = R.id.content_layout;
      ViewStub contentStub = ViewBindings.findChildViewById(rootView, id);
      if (contentStub == null) {
        break missingId;
      }

      id = R.id.user_avatar_wear;
      AppCompatImageView avatarWearImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarWearImage == null) {
        break missingId;
      }

      id = R.id.vUserAvatar;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // Reached only when the stub and both images exist; the root must be a ConstraintLayout for
      // the cast to hold.
      return new ChatRoomBaseImReceiverItemBinding((ConstraintLayout) rootView, contentStub,
          avatarWearImage, avatarImage);
    }
    // Reached only through a break; id still holds the lookup that failed, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
