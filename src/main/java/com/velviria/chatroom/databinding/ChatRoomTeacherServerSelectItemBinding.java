/*
 * Abstract data-binding class for the server-select list item layout. It exposes the nested
 * server-list-item binding, the select text view and a bindable service result. A concrete
 * subclass must implement setServiceResult to store the value and schedule a rebind, and
 * getServiceResult reads the same protected field back. The static inflate and bind factories
 * either inflate chat_room_teacher_server_select_item or attach to a view already built from it.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.ui.teainfo.model.TeaServiceResult;

public abstract class ChatRoomTeacherServerSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ChatRoomTeacherServerListItemBinding serverListItem;

  @NonNull
  public final AppCompatTextView selectCheckBox;

  /**
   * Written only through the subclass's setServiceResult and returned as is by getServiceResult;
   * it stays null until a value is set.
   */
  @Bindable
  protected TeaServiceResult teaServiceResult;

  protected ChatRoomTeacherServerSelectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChatRoomTeacherServerListItemBinding serverListItem,
      AppCompatTextView selectCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serverListItem = serverListItem;
    this.selectCheckBox = selectCheckBox;
  }

  /**
   * The implementing class must write teaServiceResult and request a rebind so that the included
   * list item receives the new value.
   */
  public abstract void setServiceResult(@Nullable TeaServiceResult serviceResult);

  @Nullable
  public TeaServiceResult getServiceResult() {
    return teaServiceResult;
  }

  @NonNull
  public static ChatRoomTeacherServerSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomTeacherServerSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomTeacherServerSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding tied to it; root and
    // attachToRoot act as in LayoutInflater.inflate.
    return ViewDataBinding.<ChatRoomTeacherServerSelectItemBinding>inflateInternal(inflater, R.layout.chat_room_teacher_server_select_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatRoomTeacherServerSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is never attached, so the parent's layout params
    // are not applied to the root.
    return ViewDataBinding.<ChatRoomTeacherServerSelectItemBinding>inflateInternal(inflater, R.layout.chat_room_teacher_server_select_item, null, false, component);
  }

  public static ChatRoomTeacherServerSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomTeacherServerSelectItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because bind looks up the
    // binding class by this layout id.
    return (ChatRoomTeacherServerSelectItemBinding)bind(component, view, R.layout.chat_room_teacher_server_select_item);
  }
}
