/*
 * Gives typed references to the child views of the order server dialog layout. inflate builds the
 * layout, adds it to the parent only when asked, and then hands the root to bind. bind looks up
 * each required child by id in a fixed order and returns the holder only when every lookup
 * succeeds. If a view is missing, it throws with that view's resource name.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

public final class ChatRoomOrderServerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final FrameLayout infoLayout;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout payWayLayout;

  @NonNull
  public final RecyclerView payWayList;

  @NonNull
  public final AppCompatTextView payWayText;

  @NonNull
  public final AppCompatTextView titleText;

  private ChatRoomOrderServerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView confirmButton,
      @NonNull FrameLayout infoLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout payWayLayout,
      @NonNull RecyclerView payWayList, @NonNull AppCompatTextView payWayText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.infoLayout = infoLayout;
    this.rootLayout = rootLayout;
    this.payWayLayout = payWayLayout;
    this.payWayList = payWayList;
    this.payWayText = payWayText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomOrderServerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached layout with no parent, which the caller must add to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomOrderServerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params; when
    // attachToParent is true the parent must be non-null, or addView below fails.
    View root = inflater.inflate(R.layout.chat_room_order_server_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomOrderServerDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // A labeled block: the first missing view breaks out with id still holding its id, so the code
    // after the block can name it.
    missingId: {
      id = R.id.vOrderServerClose;
      // Searches the descendants of rootView for the id and returns null when there is no match.
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.vOrderServerConfirmBtn;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.vOrderServerInfoL;
      FrameLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, and this cast throws ClassCastException
      // otherwise; it is not looked up by id.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.vOrderServerPayWayL;
      ConstraintLayout payWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (payWayLayout == null) {
        break missingId;
      }

      id = R.id.vOrderServerPayWayRv;
      RecyclerView payWayList = ViewBindings.findChildViewById(rootView, id);
      if (payWayList == null) {
        break missingId;
      }

      id = R.id.vOrderServerPayWayText;
      AppCompatTextView payWayText = ViewBindings.findChildViewById(rootView, id);
      if (payWayText == null) {
        break missingId;
      }

      id = R.id.vOrderServerTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Returning inside the block means the throw below runs only after a break.
      return new ChatRoomOrderServerDialogBinding((ConstraintLayout) rootView, closeButton,
          confirmButton, infoLayout, rootConstraintLayout, payWayLayout, payWayList, payWayText,
          titleText);
    }
    // getResourceName gives the full package:type/entry name, which makes the error message point
    // at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
