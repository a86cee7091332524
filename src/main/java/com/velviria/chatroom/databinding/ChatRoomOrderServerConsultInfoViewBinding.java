/*
 * Declares the data-binding class for the consult info view. It holds final references to the root
 * layout, title, icon, name text, two dividers and price text, plus a bindable BaseOrderInfo that
 * a concrete subclass receives through setOrderInfo. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with chat_room_order_server_consult_info_view. Both bind
 * overloads go through ViewDataBinding's bind with that same layout, so the data binding library,
 * not this type, picks the concrete class. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.ui.pay.model.BaseOrderInfo;

public abstract class ChatRoomOrderServerConsultInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView consultTitle;

  @NonNull
  public final AppCompatImageView consultIcon;

  @NonNull
  public final AppCompatTextView consultNameText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatTextView consultPriceText;

  @Bindable
  protected BaseOrderInfo mOrderInfo;

  protected ChatRoomOrderServerConsultInfoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatTextView consultTitle,
      AppCompatImageView consultIcon, AppCompatTextView consultNameText, View divider1, View divider2,
      AppCompatTextView consultPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.consultTitle = consultTitle;
    this.consultIcon = consultIcon;
    this.consultNameText = consultNameText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.consultPriceText = consultPriceText;
  }

  /**
   * Implemented by the concrete subclass, and the annotation allows null.
   */
  public abstract void setOrderInfo(@Nullable BaseOrderInfo orderInfo);

  @NonNull
  public static ChatRoomOrderServerConsultInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component, so both paths share
    // inflateInternal and the same layout ID.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomOrderServerConsultInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomOrderServerConsultInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatRoomOrderServerConsultInfoViewBinding>inflateInternal(inflater, R.layout.chat_room_order_server_consult_info_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatRoomOrderServerConsultInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatRoomOrderServerConsultInfoViewBinding>inflateInternal(inflater, R.layout.chat_room_order_server_consult_info_view, null, false, component);
  }

  public static ChatRoomOrderServerConsultInfoViewBinding bind(@NonNull View view) {
    // Supplies the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static ChatRoomOrderServerConsultInfoViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding that ViewDataBinding creates or finds for view and this layout ID, cast
    // to this type.
    return (ChatRoomOrderServerConsultInfoViewBinding)bind(component, view, R.layout.chat_room_order_server_consult_info_view);
  }
}
