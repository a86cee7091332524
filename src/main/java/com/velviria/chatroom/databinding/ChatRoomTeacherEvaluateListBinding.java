/*
 * Declares the data-binding contract for the chat_room_teacher_evaluate_list layout. It exposes
 * the evaluateTitle view and three bindable variables, holding the list items, an RAdapter and an
 * item decoration, which subclasses set through the abstract setters. All static inflate and bind
 * overloads pass this layout's ID to ViewDataBinding. The overloads that take no component use
 * DataBindingUtil's default component.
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

public abstract class ChatRoomTeacherEvaluateListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView evaluateTitle;

  /**
   * Protected, so the implementing subclass can read these values when it applies bindings;
   * callers change them only through the setters.
   */
  @Bindable
  protected List<Object> items;

  @Bindable
  protected RAdapter adapter;

  @Bindable
  protected RecyclerView.ItemDecoration itemDecoration;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observable
   * fields from it.
   */
  protected ChatRoomTeacherEvaluateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView evaluateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluateTitle = evaluateTitle;
  }

  public abstract void setItems(@Nullable List<Object> items);

  public abstract void setAdapter(@Nullable RAdapter adapter);

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @NonNull
  public static ChatRoomTeacherEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomTeacherEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomTeacherEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its generated binding, typed through the
    // explicit type argument.
    return ViewDataBinding.<ChatRoomTeacherEvaluateListBinding>inflateInternal(inflater, R.layout.chat_room_teacher_evaluate_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatRoomTeacherEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatRoomTeacherEvaluateListBinding>inflateInternal(inflater, R.layout.chat_room_teacher_evaluate_list, null, false, component);
  }

  public static ChatRoomTeacherEvaluateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomTeacherEvaluateListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is chat_room_teacher_evaluate_list, which is the
    // layout ID passed to bind here.
    return (ChatRoomTeacherEvaluateListBinding)bind(component, view, R.layout.chat_room_teacher_evaluate_list);
  }
}
