package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.chatroom.R;

/**
 * One service category chip: its background, icon and name.
 */
public abstract class ChatRoomItemTeaInfoSerCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View categoryBg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView categoryIcon;

  @NonNull
  public final android.widget.TextView vCategoryName;

  protected ChatRoomItemTeaInfoSerCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View categoryBg,
      androidx.appcompat.widget.AppCompatImageView categoryIcon,
      android.widget.TextView vCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryBg = categoryBg;
    this.categoryIcon = categoryIcon;
    this.vCategoryName = vCategoryName;
  }

  @NonNull
  public static ChatRoomItemTeaInfoSerCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomItemTeaInfoSerCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatRoomItemTeaInfoSerCategoryItemBinding>inflateInternal(inflater, R.layout.chat_room_item_tea_info_ser_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatRoomItemTeaInfoSerCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomItemTeaInfoSerCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatRoomItemTeaInfoSerCategoryItemBinding>inflateInternal(inflater, R.layout.chat_room_item_tea_info_ser_category_item, null, false, component);
  }

  public static ChatRoomItemTeaInfoSerCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomItemTeaInfoSerCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatRoomItemTeaInfoSerCategoryItemBinding)bind(component, view, R.layout.chat_room_item_tea_info_ser_category_item);
  }
}

