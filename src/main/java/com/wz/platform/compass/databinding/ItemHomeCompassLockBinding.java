/*
 * Declares the two image views and the bindable bean and activity of the item_home_compass_lock
 * layout, along with its factory methods. The setters are abstract, and a subclass supplies them
 * along with the code that writes values into the views. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, using the default component when none is
 * given, and bind wraps an existing view tree.
 */
package com.wz.platform.compass.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.compass.R;
import com.wz.platform.compass.bean.CompassBean;

public abstract class ItemHomeCompassLockBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setters can store the values before marking them dirty.
   */
  @Bindable
  protected CompassBean mCompassBean;

  @Bindable
  protected Activity mActivity;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding should track for this
   * binding.
   */
  protected ItemHomeCompassLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLock, AppCompatImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
    this.ivThumbnail = ivThumbnail;
  }

  public abstract void setCompassBean(@Nullable CompassBean compassBean);

  public abstract void setActivity(@Nullable Activity activity);

  @NonNull
  public static ItemHomeCompassLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeCompassLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCompassLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding inflateInternal creates for the inflated views.
    return ViewDataBinding.<ItemHomeCompassLockBinding>inflateInternal(inflater, R.layout.item_home_compass_lock, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeCompassLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCompassLockBinding>inflateInternal(inflater, R.layout.item_home_compass_lock, null, false, component);
  }

  public static ItemHomeCompassLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCompassLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view from item_home_compass_lock; the layout id is passed along for that
    // lookup.
    return (ItemHomeCompassLockBinding)bind(component, view, R.layout.item_home_compass_lock);
  }
}
