/*
 * Gives typed references to the views of one pay-way list item. inflate creates the item layout,
 * attaches it to the parent only when asked, and then calls bind. bind looks up each required
 * child by id in a fixed order. The first one it cannot find stops the lookup and raises an
 * exception naming that id.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

public final class ChatRoomOrderServerPayWayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView selectorText;

  @NonNull
  public final AppCompatTextView selectorGoYuanBaoText;

  private ChatRoomOrderServerPayWayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descText, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView selectorText,
      @NonNull AppCompatTextView selectorGoYuanBaoText) {
    this.rootView = rootView;
    this.descText = descText;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.selectorText = selectorText;
    this.selectorGoYuanBaoText = selectorGoYuanBaoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomOrderServerPayWayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so the item gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomOrderServerPayWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that bind always receives the item root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.chat_room_order_server_pay_way_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomOrderServerPayWayItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Leaving this labeled block early skips the return and leads to the exception, with id set to
    // the view that was not found.
    missingId: {
      id = R.id.vPayWayDesc;
      // Each lookup searches all descendants of rootView, not only its direct children.
      AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.vPayWayIcon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.vPayWayName;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.vPayWaySelector;
      AppCompatTextView selectorText = ViewBindings.findChildViewById(rootView, id);
      if (selectorText == null) {
        break missingId;
      }

      id = R.id.vPayWaySelectorGoYuanBao;
      AppCompatTextView selectorGoYuanBaoText = ViewBindings.findChildViewById(rootView, id);
      if (selectorGoYuanBaoText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout here, which throws if the item layout's top view is
      // another type.
      return new ChatRoomOrderServerPayWayItemBinding((ConstraintLayout) rootView, descText,
          iconImage, nameText, selectorText, selectorGoYuanBaoText);
    }
    // Turns the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
