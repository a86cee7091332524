package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.compass.R;

/**
 * The unlock button over a locked section of the house analysis; a tap offers the purchase.
 */
public abstract class HouseLayoutZhaizhuLockBtnBinding extends ViewDataBinding {
  @Bindable
  protected com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel mViewModel;

  @NonNull
  public final android.widget.TextView lockButton;

  protected HouseLayoutZhaizhuLockBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView lockButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockButton = lockButton;
  }

  public abstract void setViewModel(@Nullable com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel viewModel);

  @Nullable
  public com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HouseLayoutZhaizhuLockBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseLayoutZhaizhuLockBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HouseLayoutZhaizhuLockBtnBinding>inflateInternal(inflater, R.layout.house_layout_zhaizhu_lock_btn, root, attachToRoot, component);
  }

  @NonNull
  public static HouseLayoutZhaizhuLockBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseLayoutZhaizhuLockBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HouseLayoutZhaizhuLockBtnBinding>inflateInternal(inflater, R.layout.house_layout_zhaizhu_lock_btn, null, false, component);
  }

  public static HouseLayoutZhaizhuLockBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseLayoutZhaizhuLockBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (HouseLayoutZhaizhuLockBtnBinding)bind(component, view, R.layout.house_layout_zhaizhu_lock_btn);
  }
}

