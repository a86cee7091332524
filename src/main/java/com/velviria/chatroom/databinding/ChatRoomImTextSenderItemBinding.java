/*
 * Binds the text-sender chat item layout: a ConstraintLayout root and one required TextView,
 * vContent, found by id. Callers use inflate, which inflates the layout and forwards the root to
 * bind, or call bind on an existing root. A missing vContent makes bind throw a
 * NullPointerException carrying the id's resource name.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

public final class ChatRoomImTextSenderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vContent;

  private ChatRoomImTextSenderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vContent) {
    this.rootView = rootView;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomImTextSenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomImTextSenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attachToRoot is false. The returned root
    // is attached below when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.chat_room_im_text_sender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomImTextSenderItemBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out of the block and reports its id.
    int id;
    missingId: {
      id = R.id.vContent;
      TextView vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root has
      // another type.
      return new ChatRoomImTextSenderItemBinding((ConstraintLayout) rootView, vContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
