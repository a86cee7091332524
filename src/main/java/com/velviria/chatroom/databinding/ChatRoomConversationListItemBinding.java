/*
 * Inflates or binds a single conversation-list row and exposes its message, name, count, time and
 * avatar views as final fields. Both inflate overloads load the row layout without attaching it
 * and optionally add it to the parent. They then pass the root to bind, which looks up each child
 * in a fixed order and fails on the first one that is absent.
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
import com.velviria.chatroom.widget.LImageView;

public final class ChatRoomConversationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LImageView userAvatar;

  private ChatRoomConversationListItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView msgText, @NonNull TextView nameText, @NonNull TextView numText,
      @NonNull TextView timeText, @NonNull LImageView userAvatar) {
    this.rootLayout = rootLayout;
    this.msgText = msgText;
    this.nameText = nameText;
    this.numText = numText;
    this.timeText = timeText;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatRoomConversationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row's root gets no layout params derived from a container, and
    // nothing is attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomConversationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type. Attachment is left to the explicit addView below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_room_conversation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomConversationListItemBinding bind(@NonNull View rootView) {
    int id;
    // On a missing child the block breaks while id still holds that child's id, so the exception
    // names exactly the first absent view; for example, with both msg and time absent, only msg is
    // reported.
    missingId: {
      id = R.id.msg;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.vUserAvatar;
      LImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The cast requires the row layout's root to be a ConstraintLayout. Any other root fails
      // here with a ClassCastException instead of the missing-view exception.
      return new ChatRoomConversationListItemBinding((ConstraintLayout) rootView, msgText, nameText,
          numText, timeText, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
