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
 * The keep-the-house-safe section of the house analysis.
 */
public abstract class HouseItemZhuzhaiPinganFangfaLayoutBinding extends ViewDataBinding {
  @Bindable
  protected com.wz.platform.compass.modules.house.model.PingAnFangFa mItem;

  protected HouseItemZhuzhaiPinganFangfaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.wz.platform.compass.modules.house.model.PingAnFangFa item);

  @Nullable
  public com.wz.platform.compass.modules.house.model.PingAnFangFa getItem() {
    return mItem;
  }

  @NonNull
  public static HouseItemZhuzhaiPinganFangfaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseItemZhuzhaiPinganFangfaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HouseItemZhuzhaiPinganFangfaLayoutBinding>inflateInternal(inflater, R.layout.house_item_zhuzhai_pingan_fangfa_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HouseItemZhuzhaiPinganFangfaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseItemZhuzhaiPinganFangfaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HouseItemZhuzhaiPinganFangfaLayoutBinding>inflateInternal(inflater, R.layout.house_item_zhuzhai_pingan_fangfa_layout, null, false, component);
  }

  public static HouseItemZhuzhaiPinganFangfaLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseItemZhuzhaiPinganFangfaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HouseItemZhuzhaiPinganFangfaLayoutBinding)bind(component, view, R.layout.house_item_zhuzhai_pingan_fangfa_layout);
  }
}

