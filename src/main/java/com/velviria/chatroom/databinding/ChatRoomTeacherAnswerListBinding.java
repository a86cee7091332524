/*
 * Declares the data-binding contract for the chat_room_teacher_answer_list layout. It exposes the
 * title view and three bindable variables: the item list, the RAdapter and an item decoration.
 * Subclasses implement the setters, which push these values to the list view. Every static inflate
 * and bind overload goes through ViewDataBinding with this layout's ID; overloads without a
 * component use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.chatroom.R;

import java.util.List;

import oms.mmc.fast.multitype.RAdapter;

public abstract class ChatRoomTeacherAnswerListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView vTeaInfoAnswerTitle;

  /**
   * Protected, so a subclass can read the current value when it runs its bindings; the value
   * changes only through the abstract setters.
   */
  @Bindable
  protected List<Object> items;

  @Bindable
  protected RAdapter adapter;

  @Bindable
  protected RecyclerView.ItemDecoration itemDecoration;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ChatRoomTeacherAnswerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView vTeaInfoAnswerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTeaInfoAnswerTitle = vTeaInfoAnswerTitle;
  }

  public abstract void setItems(@Nullable List<Object> items);

  public abstract void setAdapter(@Nullable RAdapter adapter);

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @NonNull
  public static ChatRoomTeacherAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters are resolved the same way as in the rest
    // of the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomTeacherAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomTeacherAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the generated binding for it, cast to this
    // type through the type argument.
    return ViewDataBinding.<ChatRoomTeacherAnswerListBinding>inflateInternal(inflater, R.layout.chat_room_teacher_answer_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatRoomTeacherAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatRoomTeacherAnswerListBinding>inflateInternal(inflater, R.layout.chat_room_teacher_answer_list, null, false, component);
  }

  public static ChatRoomTeacherAnswerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomTeacherAnswerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from chat_room_teacher_answer_list; for that layout,
    // ViewDataBinding.bind returns a binding of this type.
    return (ChatRoomTeacherAnswerListBinding)bind(component, view, R.layout.chat_room_teacher_answer_list);
  }
}
