/*
 * Declares the data-binding contract for the service intro item layout. It exposes the icon, title
 * and description views and holds two bindable variables, an Activity and a ServiceStepResult,
 * whose abstract setters a concrete subclass implements to schedule a rebind. Callers get an
 * instance from one of the inflate or bind factories, each of which ends in ViewDataBinding with
 * the chat_room_activity_ser_intro_item layout. They then assign the variables, and the views are
 * filled from those values when bindings run.
 */
package com.velviria.chatroom.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.ui.teainfo.model.ServiceStepResult;

public abstract class ChatRoomActivitySerIntroItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView describeView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Passed together with the icon URL whenever the icon is bound; null is allowed.
   */
  @Bindable
  protected Activity activity;

  /**
   * Source of the icon URL, title and description; while null, those views are bound with null
   * values.
   */
  @Bindable
  protected ServiceStepResult serviceStepResult;

  protected ChatRoomActivitySerIntroItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView describeView, AppCompatImageView iconView,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describeView = describeView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setActivity(@Nullable Activity activity);

  public abstract void setServiceStepResult(@Nullable ServiceStepResult serviceStepResult);

  @NonNull
  public static ChatRoomActivitySerIntroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, so adapters registered there
    // apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomActivitySerIntroItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomActivitySerIntroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot alone decides whether the new view
    // is added to root.
    return ViewDataBinding.<ChatRoomActivitySerIntroItemBinding>inflateInternal(inflater, R.layout.chat_room_activity_ser_intro_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatRoomActivitySerIntroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatRoomActivitySerIntroItemBinding>inflateInternal(inflater, R.layout.chat_room_activity_ser_intro_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, for example one reused by a list adapter,
   * without inflating again.
   */
  public static ChatRoomActivitySerIntroItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomActivitySerIntroItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (ChatRoomActivitySerIntroItemBinding)ViewDataBinding.bind(component, view, R.layout.chat_room_activity_ser_intro_item);
  }
}
