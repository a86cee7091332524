/*
 * Binds one item of the more panel: a LinearLayout root holding a cover image and a name label.
 * inflate builds the item from its layout and passes it to bind. bind looks up the cover first and
 * then the name, so a missing view is reported in that order.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

public final class ChatRoomMorePanelItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView name;

  private ChatRoomMorePanelItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cover, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cover = cover;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomMorePanelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no parent layout params; the three-argument form takes a
    // parent to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomMorePanelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_more_panel_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomMorePanelItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If cover is found but name is not, id already holds R.id.name when the block breaks, so the
    // exception names name rather than cover.
    missingId: {
      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, the type getRoot returns.
      return new ChatRoomMorePanelItemLayoutBinding((LinearLayout) rootView, cover, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
