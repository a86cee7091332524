/*
 * Inflates or binds the empty-state layout, whose only looked-up child is the retry text. inflate
 * defers to bind, which either wraps the ConstraintLayout root and that text view or throws an
 * exception naming the missing id.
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

public final class ChatRoomEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView emptyRetryText;

  private ChatRoomEmptyViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView emptyRetryText) {
    this.rootLayout = rootLayout;
    this.emptyRetryText = emptyRetryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatRoomEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. The view is attached once, by
    // addView, when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_room_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a failure can only ever name empty_retry_text.
    missingId: {
      id = R.id.empty_retry_text;
      TextView emptyRetryText = ViewBindings.findChildViewById(rootView, id);
      if (emptyRetryText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new ChatRoomEmptyViewBinding((ConstraintLayout) rootView, emptyRetryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
