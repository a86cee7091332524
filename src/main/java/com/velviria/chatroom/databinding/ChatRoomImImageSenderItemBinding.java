/*
 * Binds the image-sender chat item layout: the ConstraintLayout root plus one required LImageView,
 * cover. inflate inflates the layout and passes the root to bind. bind can also be called on a
 * root that is already inflated. bind is the only caller of the private constructor, so any
 * instance it returns holds both views non-null.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;
import com.velviria.chatroom.widget.LImageView;

public final class ChatRoomImImageSenderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LImageView cover;

  private ChatRoomImImageSenderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LImageView cover) {
    this.rootView = rootView;
    this.cover = cover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomImImageSenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomImImageSenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the item root, not parent. The root is attached by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_room_im_image_sender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomImImageSenderItemBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out of the block and reports its id.
    int id;
    missingId: {
      id = R.id.cover;
      LImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout; the
      // null check above does not guard this.
      return new ChatRoomImImageSenderItemBinding((ConstraintLayout) rootView, cover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
