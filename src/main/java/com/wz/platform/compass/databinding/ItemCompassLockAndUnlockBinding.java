/*
 * Declares the typed views and the bindable variables of the item_compass_lock_and_unlock layout,
 * along with the factory methods that create it. The three setters are abstract, and a subclass
 * supplies them along with the code that writes values into the views. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, using DataBindingUtil's default
 * component when none is given. bind wraps an existing view tree through ViewDataBinding.bind.
 */
package com.wz.platform.compass.databinding;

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

import com.wz.platform.compass.R;
import com.wz.platform.compass.bean.CompassBean;

public abstract class ItemCompassLockAndUnlockBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setters can store the bean here before marking it dirty.
   */
  @Bindable
  protected CompassBean mCompassBean;

  /**
   * Boxed, so it can be null; the subclass unboxes it to 0 when binding.
   */
  @Bindable
  protected Integer mLockMode;

  @Bindable
  protected Activity mActivity;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatImageView vCompassIconCoverIv;

  @NonNull
  public final AppCompatImageView vCompassIconIv;

  @NonNull
  public final AppCompatTextView vCompassOperateTv;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
   */
  protected ItemCompassLockAndUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle, AppCompatImageView vCompassIconCoverIv,
      AppCompatImageView vCompassIconIv, AppCompatTextView vCompassOperateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.vCompassIconCoverIv = vCompassIconCoverIv;
    this.vCompassIconIv = vCompassIconIv;
    this.vCompassOperateTv = vCompassOperateTv;
  }

  public abstract void setCompassBean(@Nullable CompassBean compassBean);

  public abstract void setLockMode(@Nullable Integer lockMode);

  public abstract void setActivity(@Nullable Activity activity);

  @NonNull
  public static ItemCompassLockAndUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only supply the default component and then delegate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCompassLockAndUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompassLockAndUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding to create for the inflated views; the type
    // argument fixes the return type.
    return ViewDataBinding.<ItemCompassLockAndUnlockBinding>inflateInternal(inflater, R.layout.item_compass_lock_and_unlock, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCompassLockAndUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCompassLockAndUnlockBinding>inflateInternal(inflater, R.layout.item_compass_lock_and_unlock, null, false, component);
  }

  public static ItemCompassLockAndUnlockBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompassLockAndUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to belong to item_compass_lock_and_unlock; the layout id is passed
    // along for that lookup.
    return (ItemCompassLockAndUnlockBinding)bind(component, view, R.layout.item_compass_lock_and_unlock);
  }
}
