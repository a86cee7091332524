/*
 * Wraps the evaluating order item layout, and inflate builds its view tree and passes the root to
 * bind. bind looks up each required child by ID and stops at the first one absent. The nested
 * order header is found as one view and handed to ChatRoomOrderManagerItemBaseBinding.bind, so its
 * inner views are checked there before this class looks up its own. All references are set once in
 * the private constructor and never change, so a binding stays tied to the tree it was built from.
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

public final class ChatRoomOrderManagerEvaluatingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the header view found at vOrderInfoBaseL, and its own fields reach that header's child
   * views.
   */
  @NonNull
  public final ChatRoomOrderManagerItemBaseBinding baseInfoBinding;

  @NonNull
  public final AppCompatTextView goEvaluateButton;

  @NonNull
  public final AppCompatImageView yuanBaoIcon;

  @NonNull
  public final AppCompatTextView yuanBaoIconText;

  @NonNull
  public final LinearLayout yuanBaoLayout;

  @NonNull
  public final AppCompatTextView servicePriceText;

  private ChatRoomOrderManagerEvaluatingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatRoomOrderManagerItemBaseBinding baseInfoBinding,
      @NonNull AppCompatTextView goEvaluateButton, @NonNull AppCompatImageView yuanBaoIcon,
      @NonNull AppCompatTextView yuanBaoIconText, @NonNull LinearLayout yuanBaoLayout,
      @NonNull AppCompatTextView servicePriceText) {
    this.rootView = rootView;
    this.baseInfoBinding = baseInfoBinding;
    this.goEvaluateButton = goEvaluateButton;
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
  public static ChatRoomOrderManagerEvaluatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomOrderManagerEvaluatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the layout's own root. With true it would return parent instead, and bind would
    // search the wrong view. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_room_order_manager_evaluating_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomOrderManagerEvaluatingItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // break leaves this labelled block as soon as a lookup returns null, and id still holds that
    // lookup's ID. If vOrderInfoYuanBaoIcon is absent, the message names it and no later view is
    // checked.
    missingId: {
      id = R.id.vOrderInfoBaseL;
      View baseInfoBinding = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoBinding == null) {
        break missingId;
      }
      // A missing view inside the header makes this nested bind throw its own exception naming
      // that inner ID, before any later lookup here runs.
      ChatRoomOrderManagerItemBaseBinding binding_baseInfoBinding = ChatRoomOrderManagerItemBaseBinding.bind(baseInfoBinding);

      id = R.id.vOrderInfoGoEvaluateBtn;
      AppCompatTextView goEvaluateButton = ViewBindings.findChildViewById(rootView, id);
      if (goEvaluateButton == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ChatRoomOrderManagerEvaluatingItemBinding((ConstraintLayout) rootView,
          binding_baseInfoBinding, goEvaluateButton, yuanBaoIcon, yuanBaoIconText, yuanBaoLayout,
          servicePriceText);
    }
    // Only a break reaches this line. getResourceName gives a package:type/entry string, such as
    // package:id/vOrderInfoGoEvaluateBtn for an absent button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
