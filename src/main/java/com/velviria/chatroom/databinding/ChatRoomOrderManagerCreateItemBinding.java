/*
 * Binds one order list item for the created state. Its ConstraintLayout root holds a nested base
 * order section, a go-pay text view, a left-time label and value, an icon and text inside a
 * LinearLayout, and a price label. inflate creates the item and passes it to bind, which checks
 * eight ids in a fixed order and wraps the included base section in its own binding before the
 * rest. The first missing id stops the search and is named in a NullPointerException; otherwise
 * every final field is filled once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

public final class ChatRoomOrderManagerCreateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatRoomOrderManagerItemBaseBinding orderInfoBaseL;

  @NonNull
  public final AppCompatTextView orderInfoGoPayBtn;

  @NonNull
  public final AppCompatTextView orderInfoLeftTime;

  @NonNull
  public final AppCompatTextView orderInfoLeftTimeText;

  @NonNull
  public final AppCompatImageView orderInfoYuanBaoIcon;

  @NonNull
  public final AppCompatTextView orderInfoYuanBaoIconText;

  @NonNull
  public final LinearLayout orderInfoYuanBaoL;

  /**
   * Filled from the view with id vServiceYuanBaoPrice, so the field name and the layout id differ.
   */
  @NonNull
  public final AppCompatTextView servicePrice;

  private ChatRoomOrderManagerCreateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatRoomOrderManagerItemBaseBinding orderInfoBaseL,
      @NonNull AppCompatTextView orderInfoGoPayBtn, @NonNull AppCompatTextView orderInfoLeftTime,
      @NonNull AppCompatTextView orderInfoLeftTimeText,
      @NonNull AppCompatImageView orderInfoYuanBaoIcon,
      @NonNull AppCompatTextView orderInfoYuanBaoIconText,
      @NonNull LinearLayout orderInfoYuanBaoL, @NonNull AppCompatTextView servicePrice) {
    this.rootView = rootView;
    this.orderInfoBaseL = orderInfoBaseL;
    this.orderInfoGoPayBtn = orderInfoGoPayBtn;
    this.orderInfoLeftTime = orderInfoLeftTime;
    this.orderInfoLeftTimeText = orderInfoLeftTimeText;
    this.orderInfoYuanBaoIcon = orderInfoYuanBaoIcon;
    this.orderInfoYuanBaoIconText = orderInfoYuanBaoIconText;
    this.orderInfoYuanBaoL = orderInfoYuanBaoL;
    this.servicePrice = servicePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomOrderManagerCreateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item without parent layout params; pass a parent through the other
    // overload when one is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomOrderManagerCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach the view. The lines below
    // add the root only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_room_order_manager_create_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomOrderManagerCreateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vOrderInfoBaseL;
      // Looked up as a plain View because its children are bound by
      // ChatRoomOrderManagerItemBaseBinding.bind on the next line.
      View orderInfoBaseL = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoBaseL == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a found view. An
      // exception thrown inside it propagates from that call rather than from the missingId block
      // here.
      ChatRoomOrderManagerItemBaseBinding binding_orderInfoBaseL = ChatRoomOrderManagerItemBaseBinding.bind(orderInfoBaseL);

      id = R.id.vOrderInfoGoPayBtn;
      AppCompatTextView orderInfoGoPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoGoPayBtn == null) {
        break missingId;
      }

      id = R.id.vOrderInfoLeftTime;
      AppCompatTextView orderInfoLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLeftTime == null) {
        break missingId;
      }

      id = R.id.vOrderInfoLeftTimeText;
      AppCompatTextView orderInfoLeftTimeText = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLeftTimeText == null) {
        break missingId;
      }

      id = R.id.vOrderInfoYuanBaoIcon;
      AppCompatImageView orderInfoYuanBaoIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoYuanBaoIcon == null) {
        break missingId;
      }

      id = R.id.vOrderInfoYuanBaoIconText;
      AppCompatTextView orderInfoYuanBaoIconText = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoYuanBaoIconText == null) {
        break missingId;
      }

      id = R.id.vOrderInfoYuanBaoL;
      LinearLayout orderInfoYuanBaoL = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoYuanBaoL == null) {
        break missingId;
      }

      id = R.id.vServiceYuanBaoPrice;
      AppCompatTextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root must be a ConstraintLayout for this cast to succeed.
      return new ChatRoomOrderManagerCreateItemBinding((ConstraintLayout) rootView,
          binding_orderInfoBaseL, orderInfoGoPayBtn, orderInfoLeftTime, orderInfoLeftTimeText,
          orderInfoYuanBaoIcon, orderInfoYuanBaoIconText, orderInfoYuanBaoL, servicePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
