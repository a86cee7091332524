/*
 * Binds the normal order item layout, a smaller variant of the evaluating and paid items with no
 * button and no vOrderInfoYuanBaoL layout. inflate builds the tree, and bind resolves the header
 * through ChatRoomOrderManagerItemBaseBinding and then three more children. It throws a
 * NullPointerException naming the first ID absent. Every field is final and set once, so the
 * binding always points at the tree that was passed to bind.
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

public final class ChatRoomOrderManagerNormalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by the nested bind, which throws for an absent inner view before this class checks its
   * own children.
   */
  @NonNull
  public final ChatRoomOrderManagerItemBaseBinding baseInfoBinding;

  @NonNull
  public final AppCompatImageView yuanBaoIcon;

  @NonNull
  public final AppCompatTextView yuanBaoIconText;

  @NonNull
  public final AppCompatTextView servicePriceText;

  private ChatRoomOrderManagerNormalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatRoomOrderManagerItemBaseBinding baseInfoBinding,
      @NonNull AppCompatImageView yuanBaoIcon, @NonNull AppCompatTextView yuanBaoIconText,
      @NonNull AppCompatTextView servicePriceText) {
    this.rootView = rootView;
    this.baseInfoBinding = baseInfoBinding;
    this.yuanBaoIcon = yuanBaoIcon;
    this.yuanBaoIconText = yuanBaoIconText;
    this.servicePriceText = servicePriceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomOrderManagerNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomOrderManagerNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching makes inflate return the item's own root, so bind
    // searches the item and not the container. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_room_order_manager_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomOrderManagerNormalItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // The shared id variable carries the last attempted lookup out of the block. For example, with
    // the header present but vOrderInfoYuanBaoIconText absent, break leaves id at that value and
    // the message names it.
    missingId: {
      id = R.id.vOrderInfoBaseL;
      View baseInfoBinding = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoBinding == null) {
        break missingId;
      }
      ChatRoomOrderManagerItemBaseBinding binding_baseInfoBinding = ChatRoomOrderManagerItemBaseBinding.bind(baseInfoBinding);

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

      id = R.id.vServiceYuanBaoPrice;
      AppCompatTextView servicePriceText = ViewBindings.findChildViewById(rootView, id);
      if (servicePriceText == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ChatRoomOrderManagerNormalItemBinding((ConstraintLayout) rootView,
          binding_baseInfoBinding, yuanBaoIcon, yuanBaoIconText, servicePriceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
