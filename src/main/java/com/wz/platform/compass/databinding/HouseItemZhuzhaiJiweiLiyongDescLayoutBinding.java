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
 * One good spot of the house and how to use it: title and text.
 */
public abstract class HouseItemZhuzhaiJiweiLiyongDescLayoutBinding extends ViewDataBinding {
  @Bindable
  protected com.wz.platform.compass.modules.house.model.FenXiDec mItem;

  protected HouseItemZhuzhaiJiweiLiyongDescLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.wz.platform.compass.modules.house.model.FenXiDec item);

  @Nullable
  public com.wz.platform.compass.modules.house.model.FenXiDec getItem() {
    return mItem;
  }

  @NonNull
  public static HouseItemZhuzhaiJiweiLiyongDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseItemZhuzhaiJiweiLiyongDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HouseItemZhuzhaiJiweiLiyongDescLayoutBinding>inflateInternal(inflater, R.layout.house_item_zhuzhai_jiwei_liyong_desc_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HouseItemZhuzhaiJiweiLiyongDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseItemZhuzhaiJiweiLiyongDescLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HouseItemZhuzhaiJiweiLiyongDescLayoutBinding>inflateInternal(inflater, R.layout.house_item_zhuzhai_jiwei_liyong_desc_layout, null, false, component);
  }

  public static HouseItemZhuzhaiJiweiLiyongDescLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseItemZhuzhaiJiweiLiyongDescLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HouseItemZhuzhaiJiweiLiyongDescLayoutBinding)bind(component, view, R.layout.house_item_zhuzhai_jiwei_liyong_desc_layout);
  }
}

