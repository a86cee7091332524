/*
 * Binds the shared order header layout, and the evaluating, normal and paid item bindings in this
 * package each bind it through their vOrderInfoBaseL child. inflate creates the tree from
 * chat_room_order_manager_item_base, and bind then resolves nine children in a fixed order. It
 * stops at the first absent ID and names it in a NullPointerException. The fields are final and
 * set only by the private constructor, so a caller gets either a fully filled binding or an
 * exception, never a partial one.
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

public final class ChatRoomOrderManagerItemBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * line1 and line2 are typed as plain View, so a view of any type with those IDs passes the
   * lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView orderNumView;

  @NonNull
  public final AppCompatTextView orderNumText;

  @NonNull
  public final AppCompatTextView orderTimeView;

  @NonNull
  public final AppCompatTextView orderTimeText;

  /**
   * Like every lookup here, this one searches below the root passed to bind, which is the header
   * view when an item binding calls in.
   */
  @NonNull
  public final AppCompatImageView teaAvatar;

  @NonNull
  public final AppCompatTextView teaNameText;

  @NonNull
  public final AppCompatTextView titleText;

  private ChatRoomOrderManagerItemBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line1, @NonNull View line2, @NonNull AppCompatTextView orderNumView,
      @NonNull AppCompatTextView orderNumText, @NonNull AppCompatTextView orderTimeView,
      @NonNull AppCompatTextView orderTimeText, @NonNull AppCompatImageView teaAvatar,
      @NonNull AppCompatTextView teaNameText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.orderNumView = orderNumView;
    this.orderNumText = orderNumText;
    this.orderTimeView = orderTimeView;
    this.orderTimeText = orderTimeText;
    this.teaAvatar = teaAvatar;
    this.teaNameText = teaNameText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomOrderManagerItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomOrderManagerItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout's own root, so
    // bind searches the header tree and not the container. attachToParent true needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.chat_room_order_manager_item_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomOrderManagerItemBaseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order. If both vLine2 and vOrderInfoTitle are absent, id holds
    // vLine2 when break runs, so only vLine2 appears in the message.
    missingId: {
      id = R.id.vLine1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.vOrderInfoOrderNum;
      AppCompatTextView orderNumView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumView == null) {
        break missingId;
      }

      id = R.id.vOrderInfoOrderNumText;
      AppCompatTextView orderNumText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumText == null) {
        break missingId;
      }

      id = R.id.vOrderInfoOrderTime;
      AppCompatTextView orderTimeView = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeView == null) {
        break missingId;
      }

      id = R.id.vOrderInfoOrderTimeText;
      AppCompatTextView orderTimeText = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeText == null) {
        break missingId;
      }

      id = R.id.vOrderInfoTeaAvatar;
      AppCompatImageView teaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teaAvatar == null) {
        break missingId;
      }

      id = R.id.vOrderInfoTeaName;
      AppCompatTextView teaNameText = ViewBindings.findChildViewById(rootView, id);
      if (teaNameText == null) {
        break missingId;
      }

      id = R.id.vOrderInfoTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // When an item binding calls this, rootView is the view found at vOrderInfoBaseL, and it
      // must be a ConstraintLayout for this cast to succeed.
      return new ChatRoomOrderManagerItemBaseBinding((ConstraintLayout) rootView, line1, line2,
          orderNumView, orderNumText, orderTimeView, orderTimeText, teaAvatar, teaNameText,
          titleText);
    }
    // This runs only on failure, because success returns inside the block. The exception carries
    // the name of the one ID that ended the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
