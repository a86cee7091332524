/*
 * Abstract data-binding holder for a message list item. It keeps final references to six child
 * views and two bindable variables, a SystemMessageBean and an Activity, whose setters a subclass
 * supplies. The static inflate and bind factories resolve the item_app_message_service_type_view
 * layout through ViewDataBinding and cast the result to this type. The overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent(). Callers set the variables
 * after creation, and the subclass copies their values into the views on its next binding pass.
 */
package com.wz.platform.home.databinding;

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

import com.wz.platform.home.R;
import com.wz.platform.home.bean.SystemMessageBean;

public abstract class ItemAppMessageServiceTypeViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView checkView;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final View unreadDot;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Read by the subclass while binding. Set it through setMessage rather than directly, because
   * the setter is what marks the value dirty and schedules a rebind.
   */
  @Bindable
  protected SystemMessageBean message;

  @Bindable
  protected Activity activity;

  /**
   * Receives views the subclass has already located in the inflated layout. _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the subclass passes 0.
   */
  protected ItemAppMessageServiceTypeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView checkView, AppCompatTextView descText,
      AppCompatImageView iconImage, View unreadDot, AppCompatTextView dateText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkView = checkView;
    this.descText = descText;
    this.iconImage = iconImage;
    this.unreadDot = unreadDot;
    this.dateText = dateText;
    this.titleText = titleText;
  }

  public abstract void setMessage(@Nullable SystemMessageBean message);

  public abstract void setActivity(@Nullable Activity activity);

  @NonNull
  public static ItemAppMessageServiceTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated item is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppMessageServiceTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that ViewDataBinding maps this layout resource to a subclass of this type.
    return (ItemAppMessageServiceTypeViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_app_message_service_type_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppMessageServiceTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppMessageServiceTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAppMessageServiceTypeViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_app_message_service_type_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemAppMessageServiceTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppMessageServiceTypeViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemAppMessageServiceTypeViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_app_message_service_type_view);
  }
}
