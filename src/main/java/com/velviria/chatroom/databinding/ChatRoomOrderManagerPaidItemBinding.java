/*
 * Binds the paid order item layout. It adds a count-down text and a consult button to the normal
 * item's fields, along with the vOrderInfoYuanBaoL layout also used by the evaluating item.
 * inflate creates the tree from chat_room_order_manager_paid_item and passes its root to bind.
 * bind resolves the header via ChatRoomOrderManagerItemBaseBinding and then six more children in
 * order. The first absent ID ends the lookup with a NullPointerException naming it, so a returned
 * binding always has all seven references set.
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

public final class ChatRoomOrderManagerPaidItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Header wrapper whose nested bind has already checked every header child by the time this field
   * is set.
   */
  @NonNull
  public final ChatRoomOrderManagerItemBaseBinding baseInfoBinding;

  @NonNull
  public final AppCompatTextView countDownTimeText;

  @NonNull
  public final AppCompatTextView goConsultButton;

  @NonNull
  public final AppCompatImageView yuanBaoIcon;

  @NonNull
  public final AppCompatTextView yuanBaoIconText;

  @NonNull
  public final LinearLayout yuanBaoLayout;

  @NonNull
  public final AppCompatTextView servicePriceText;

  private ChatRoomOrderManagerPaidItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatRoomOrderManagerItemBaseBinding baseInfoBinding,
      @NonNull AppCompatTextView countDownTimeText, @NonNull AppCompatTextView goConsultButton,
      @NonNull AppCompatImageView yuanBaoIcon, @NonNull AppCompatTextView yuanBaoIconText,
      @NonNull LinearLayout yuanBaoLayout, @NonNull AppCompatTextView servicePriceText) {
    this.rootView = rootView;
    this.baseInfoBinding = baseInfoBinding;
    this.countDownTimeText = countDownTimeText;
    this.goConsultButton = goConsultButton;
    this.yuanBaoIcon = yuanBaoIcon;
    this.yuanBaoIconText = yuanBaoIconText;
    this.yuanBaoLayout = yuanBaoLayout;
    this.servicePriceText = servicePriceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomOrderManagerPaidItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomOrderManagerPaidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps the returned view the item's own root, which bind then
    // searches. With true the inflater would return parent. attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.chat_room_order_manager_paid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomOrderManagerPaidItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // For a layout missing vOrderInfoCountDownTime, the header bind passes and id is set to that
    // ID. The lookup then returns null, break skips the remaining five lookups, and the message
    // names vOrderInfoCountDownTime.
    missingId: {
      id = R.id.vOrderInfoBaseL;
      View baseInfoBinding = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoBinding == null) {
        break missingId;
      }
      ChatRoomOrderManagerItemBaseBinding binding_baseInfoBinding = ChatRoomOrderManagerItemBaseBinding.bind(baseInfoBinding);

      id = R.id.vOrderInfoCountDownTime;
      AppCompatTextView countDownTimeText = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimeText == null) {
        break missingId;
      }

      id = R.id.vOrderInfoGoConsultBtn;
      AppCompatTextView goConsultButton = ViewBindings.findChildViewById(rootView, id);
      if (goConsultButton == null) {
        break missingId;
      }

      id = R.id.vOrderInfoYuanBaoIcon;
      AppCompatImageView yuanBaoIcon = ViewBindings.findChildViewById(rootView, id);
      if (yuanBaoIcon == null) {
        break missingId;
      }

      id = R.id.vOrderInfoYuanBaoIconText;
      AppCompatTextView yuanBaoIconText = ViewBindings.findChildViewById(rootView, id);
      if (yuanBaoIconText == null) {
        break missingId;
      }

      id = R.id.vOrderInfoYuanBaoL;
      LinearLayout yuanBaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (yuanBaoLayout == null) {
        break missingId;
      }

      id = R.id.vServiceYuanBaoPrice;
      AppCompatTextView servicePriceText = ViewBindings.findChildViewById(rootView, id);
      if (servicePriceText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ChatRoomOrderManagerPaidItemBinding((ConstraintLayout) rootView,
          binding_baseInfoBinding, countDownTimeText, goConsultButton, yuanBaoIcon,
          yuanBaoIconText, yuanBaoLayout, servicePriceText);
    }
    // This runs only after a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
