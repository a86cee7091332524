/*
 * Wraps the chat_room_tea_info_no_comment_item layout, whose LinearLayout root holds one
 * AppCompatTextView for the no-data message. inflate produces the view detached, optionally adds
 * it to the parent and passes it to bind. bind fails with a NullPointerException naming tv_no_data
 * when that view is absent.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

public final class ChatRoomTeaInfoNoCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView noDataText;

  private ChatRoomTeaInfoNoCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView noDataText) {
    this.rootView = rootView;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomTeaInfoNoCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomTeaInfoNoCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_tea_info_no_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomTeaInfoNoCommentItemBinding bind(@NonNull View rootView) {
    // Breaks out on a missing view so that its id can be reported.
    int id;
    missingId: {
      // id is assigned first so the error after a break names tv_no_data.
      id = R.id.tv_no_data;
      AppCompatTextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ChatRoomTeaInfoNoCommentItemBinding((LinearLayout) rootView, noDataText);
    }
    // Reached only when tv_no_data is not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
