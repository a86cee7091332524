/*
 * Wraps the chat_room_shortcut_panel_item_layout layout, whose FrameLayout root holds one
 * AppCompatTextView. inflate creates the view detached, optionally adds it to the parent and
 * passes it to bind. bind throws a NullPointerException naming shortcut_text when the text view is
 * absent.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

public final class ChatRoomShortcutPanelItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView shortcutText;

  private ChatRoomShortcutPanelItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView shortcutText) {
    this.rootView = rootView;
    this.shortcutText = shortcutText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomShortcutPanelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomShortcutPanelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the flag below alone decides attachment. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_shortcut_panel_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomShortcutPanelItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out on a missing view so that its id can be reported.
    int id;
    missingId: {
      // id is assigned before the lookup so the error after a break can name shortcut_text.
      id = R.id.shortcut_text;
      AppCompatTextView shortcutText = ViewBindings.findChildViewById(rootView, id);
      if (shortcutText == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or the cast throws.
      return new ChatRoomShortcutPanelItemLayoutBinding((FrameLayout) rootView, shortcutText);
    }
    // Reached only when shortcut_text is not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
