/*
 * Wraps the chat_room_tea_info_space_item layout, whose FrameLayout root holds one TextView with
 * id title. inflate produces the view detached, optionally adds it to the parent, then calls bind.
 * bind throws a NullPointerException naming the id when the TextView is absent.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

public final class ChatRoomTeaInfoSpaceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleView;

  private ChatRoomTeaInfoSpaceItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomTeaInfoSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomTeaInfoSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_tea_info_space_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomTeaInfoSpaceItemBinding bind(@NonNull View rootView) {
    // Breaks out on a missing view so that its id can be reported.
    int id;
    missingId: {
      // The same id is used by ChatRoomTeaInfoTitleItemBinding, so bind accepts any FrameLayout
      // root holding a TextView with this id.
      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws.
      return new ChatRoomTeaInfoSpaceItemBinding((FrameLayout) rootView, titleView);
    }
    // Reached only when title is not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
