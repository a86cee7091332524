/*
 * Binds the sent chat item layout: a ConstraintLayout root with a ViewStub for the item's content
 * and two LImageView avatars, one looked up by user_avatar_wear and one by vUserAvatar. bind
 * checks the three ids in order and throws a NullPointerException naming the first missing one.
 * inflate inflates without attaching, optionally adds the root to the parent and then delegates to
 * bind.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;
import com.velviria.chatroom.widget.LImageView;

public final class ChatRoomBaseImSenderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewStub contentStub;

  /**
   * Same id as in the receiver layout, but here the view must be an LImageView for callers that
   * use this field's type.
   */
  @NonNull
  public final LImageView avatarWearImage;

  @NonNull
  public final LImageView avatarImage;

  private ChatRoomBaseImSenderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub contentStub, @NonNull LImageView avatarWearImage,
      @NonNull LImageView avatarImage) {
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
  public static ChatRoomBaseImSenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomBaseImSenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent is used only for layout params; attaching happens below when
    // requested.
    View root = inflater.inflate(R.layout.chat_room_base_im_sender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomBaseImSenderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are tried in order, and id is updated before each lookup so the exception reports the
      // view that failed.
      id = R.id.content_layout;
      ViewStub contentStub = ViewBindings.findChildViewById(rootView, id);
      if (contentStub == null) {
        break missingId;
      }

      id = R.id.user_avatar_wear;
      LImageView avatarWearImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarWearImage == null) {
        break missingId;
      }

      id = R.id.vUserAvatar;
      LImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // Built only after all three views were found; the root must be a ConstraintLayout for the
      // cast to hold.
      return new ChatRoomBaseImSenderItemBinding((ConstraintLayout) rootView, contentStub,
          avatarWearImage, avatarImage);
    }
    // getResourceName turns the failing id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
