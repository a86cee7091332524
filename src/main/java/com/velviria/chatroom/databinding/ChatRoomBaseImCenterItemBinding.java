/*
 * Binds the centered chat item layout, a FrameLayout whose only required child is a ViewStub for
 * deferred content. bind throws a NullPointerException naming content_layout when that stub is
 * absent. inflate inflates without attaching, adds the root to the parent on request and then
 * calls bind, so the same check always applies.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

public final class ChatRoomBaseImCenterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * After ViewStub.inflate the stub removes itself from its parent, so this reference no longer
   * points at a view in the hierarchy.
   */
  @NonNull
  public final ViewStub contentStub;

  private ChatRoomBaseImCenterItemBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub contentStub) {
    this.rootView = rootView;
    this.contentStub = contentStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomBaseImCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomBaseImCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; whether the view is attached is decided by
    // attachToParent.
    View root = inflater.inflate(R.layout.chat_room_base_im_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomBaseImCenterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The single lookup: with no stub under this id, the exception names content_layout.
      id = R.id.content_layout;
      ViewStub contentStub = ViewBindings.findChildViewById(rootView, id);
      if (contentStub == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to hold.
      return new ChatRoomBaseImCenterItemBinding((FrameLayout) rootView, contentStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
