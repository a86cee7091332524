/*
 * Typed access to the item_shijing_compass_lock layout: two image views plus three bindable
 * inputs, a CompassBean, an Activity and a Boolean locked flag. The static inflate and bind
 * methods create or attach an instance through ViewDataBinding. Callers then feed the inputs
 * through the abstract setters that ItemShijingCompassLockBindingImpl implements.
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

public abstract class ItemShijingCompassLockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  /**
   * Holds the layout variable named "data"; the implementation maps BR.data here.
   */
  @Bindable
  protected CompassBean compassBean;

  @Bindable
  protected Activity activity;

  /**
   * A boxed Boolean, so it may be null; the implementation unboxes null as false.
   */
  @Bindable
  protected Boolean locked;

  /**
   * Both views come from the subclass's mapped array and stay fixed.
   */
  protected ItemShijingCompassLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView lockIcon, AppCompatImageView thumbnailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockIcon = lockIcon;
    this.thumbnailImage = thumbnailImage;
  }

  public abstract void setCompassBean(@Nullable CompassBean compassBean);

  public abstract void setActivity(@Nullable Activity activity);

  public abstract void setLocked(@Nullable Boolean locked);

  @NonNull
  public static ItemShijingCompassLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShijingCompassLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShijingCompassLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_shijing_compass_lock and attaches to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemShijingCompassLockBinding>inflateInternal(inflater, R.layout.item_shijing_compass_lock, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemShijingCompassLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null parent, so no parent layout parameters are resolved for the
    // root.
    return ViewDataBinding.<ItemShijingCompassLockBinding>inflateInternal(inflater, R.layout.item_shijing_compass_lock, null, false, component);
  }

  public static ItemShijingCompassLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShijingCompassLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of this layout.
    return (ItemShijingCompassLockBinding)bind(component, view, R.layout.item_shijing_compass_lock);
  }
}
