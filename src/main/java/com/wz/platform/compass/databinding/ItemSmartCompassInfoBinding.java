/*
 * Typed access to the item_smart_compass_info layout: a LinearLayoutCompat, an AppCompatButton and
 * one bindable SmartCompassInfoBean. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding, by default with the default binding component; the info is
 * then supplied through the abstract setInfo.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.smart.entity.SmartCompassInfoBean;

public abstract class ItemSmartCompassInfoBinding extends ViewDataBinding {
  /**
   * A view handed in by the subclass constructor, held separately from the _root passed to the
   * superclass.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatButton actionButton;

  /**
   * Set only through setInfo, whose behaviour depends on the subclass.
   */
  @Bindable
  protected SmartCompassInfoBean info;

  /**
   * Both views are stored once and never reassigned.
   */
  protected ItemSmartCompassInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat root, AppCompatButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.actionButton = actionButton;
  }

  public abstract void setInfo(@Nullable SmartCompassInfoBean info);

  @NonNull
  public static ItemSmartCompassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmartCompassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartCompassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_smart_compass_info, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSmartCompassInfoBinding>inflateInternal(inflater, R.layout.item_smart_compass_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSmartCompassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached hierarchy whose root layout_* attributes are not
    // resolved.
    return ViewDataBinding.<ItemSmartCompassInfoBinding>inflateInternal(inflater, R.layout.item_smart_compass_info, null, false, component);
  }

  public static ItemSmartCompassInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartCompassInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_smart_compass_info hierarchy for the cast to succeed.
    return (ItemSmartCompassInfoBinding)bind(component, view, R.layout.item_smart_compass_info);
  }
}
