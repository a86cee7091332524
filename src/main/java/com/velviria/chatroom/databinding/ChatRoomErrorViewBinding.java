/*
 * Inflates or binds the error-state layout and exposes its retry text view. Both inflate overloads
 * end in bind, which returns the binding over the ConstraintLayout root or throws an exception
 * naming the missing id.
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

public final class ChatRoomErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView errorRetryText;

  private ChatRoomErrorViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView errorRetryText) {
    this.rootLayout = rootLayout;
    this.errorRetryText = errorRetryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatRoomErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: there is no parent, so the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater does not add the view. The conditional addView below
    // is the single attach, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.chat_room_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_retry_text;
      TextView errorRetryText = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryText == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root causes a
      // ClassCastException.
      return new ChatRoomErrorViewBinding((ConstraintLayout) rootView, errorRetryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
