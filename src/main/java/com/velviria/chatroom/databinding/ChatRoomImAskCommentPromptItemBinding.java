/*
 * Wraps the chat_room_im_ask_comment_prompt_item layout, a ConstraintLayout root with one TextView
 * found by id; inflate creates the layout, and bind either returns the binding or throws when that
 * TextView is absent.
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

public final class ChatRoomImAskCommentPromptItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vContent;

  private ChatRoomImAskCommentPromptItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ChatRoomImAskCommentPromptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and attaches by hand, so parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static ChatRoomImAskCommentPromptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_im_ask_comment_prompt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomImAskCommentPromptItemBinding bind(@NonNull View rootView) {
    // The lookup covers only the descendants of rootView; a null result becomes a
    // NullPointerException whose message ends with vContent.
    int id = R.id.vContent;
    TextView vContent = ViewBindings.findChildViewById(rootView, id);
    if (vContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException, after the child
    // check has passed.
    return new ChatRoomImAskCommentPromptItemBinding((ConstraintLayout) rootView, vContent);
  }
}
