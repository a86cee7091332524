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
 * Row of a teacher's service categories: the title, the intro or manage entry and the category list.
 */
public abstract class ChatRoomItemTeaInfoSerCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.view.View vTeaInfoSerIntro;

  @NonNull
  public final android.view.View vTeaInfoSerManager;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView vTeaInfoSerCategoryRv;

  protected ChatRoomItemTeaInfoSerCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText,
      android.view.View vTeaInfoSerIntro,
      android.view.View vTeaInfoSerManager,
      androidx.recyclerview.widget.RecyclerView vTeaInfoSerCategoryRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.vTeaInfoSerIntro = vTeaInfoSerIntro;
    this.vTeaInfoSerManager = vTeaInfoSerManager;
    this.vTeaInfoSerCategoryRv = vTeaInfoSerCategoryRv;
  }

  @NonNull
  public static ChatRoomItemTeaInfoSerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomItemTeaInfoSerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatRoomItemTeaInfoSerCategoryBinding>inflateInternal(inflater, R.layout.chat_room_item_tea_info_ser_category, root, attachToRoot, component);
  }

  @NonNull
  public static ChatRoomItemTeaInfoSerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomItemTeaInfoSerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatRoomItemTeaInfoSerCategoryBinding>inflateInternal(inflater, R.layout.chat_room_item_tea_info_ser_category, null, false, component);
  }

  public static ChatRoomItemTeaInfoSerCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomItemTeaInfoSerCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatRoomItemTeaInfoSerCategoryBinding)bind(component, view, R.layout.chat_room_item_tea_info_ser_category);
  }
}

