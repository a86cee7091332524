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
 * One bad spot of the house and its cure.
 */
public abstract class HouseItemZhuzhaiXiongweiHuajieLayoutBinding extends ViewDataBinding {
  @Bindable
  protected com.wz.platform.compass.modules.house.model.XiongWeiHuaJieFenXi mItem;

  protected HouseItemZhuzhaiXiongweiHuajieLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.wz.platform.compass.modules.house.model.XiongWeiHuaJieFenXi item);

  @Nullable
  public com.wz.platform.compass.modules.house.model.XiongWeiHuaJieFenXi getItem() {
    return mItem;
  }

  @NonNull
  public static HouseItemZhuzhaiXiongweiHuajieLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseItemZhuzhaiXiongweiHuajieLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HouseItemZhuzhaiXiongweiHuajieLayoutBinding>inflateInternal(inflater, R.layout.house_item_zhuzhai_xiongwei_huajie_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HouseItemZhuzhaiXiongweiHuajieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseItemZhuzhaiXiongweiHuajieLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HouseItemZhuzhaiXiongweiHuajieLayoutBinding>inflateInternal(inflater, R.layout.house_item_zhuzhai_xiongwei_huajie_layout, null, false, component);
  }

  public static HouseItemZhuzhaiXiongweiHuajieLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseItemZhuzhaiXiongweiHuajieLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HouseItemZhuzhaiXiongweiHuajieLayoutBinding)bind(component, view, R.layout.house_item_zhuzhai_xiongwei_huajie_layout);
  }
}

