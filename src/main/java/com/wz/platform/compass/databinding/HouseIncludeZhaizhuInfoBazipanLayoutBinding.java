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
 * The owner's bazi chart rows in the owner info card.
 */
public abstract class HouseIncludeZhaizhuInfoBazipanLayoutBinding extends ViewDataBinding {
  @Bindable
  protected com.wz.platform.compass.modules.house.model.BaZiPan2 mItem;

  protected HouseIncludeZhaizhuInfoBazipanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.wz.platform.compass.modules.house.model.BaZiPan2 item);

  @Nullable
  public com.wz.platform.compass.modules.house.model.BaZiPan2 getItem() {
    return mItem;
  }

  @NonNull
  public static HouseIncludeZhaizhuInfoBazipanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseIncludeZhaizhuInfoBazipanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HouseIncludeZhaizhuInfoBazipanLayoutBinding>inflateInternal(inflater, R.layout.house_include_zhaizhu_info_bazipan_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HouseIncludeZhaizhuInfoBazipanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseIncludeZhaizhuInfoBazipanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HouseIncludeZhaizhuInfoBazipanLayoutBinding>inflateInternal(inflater, R.layout.house_include_zhaizhu_info_bazipan_layout, null, false, component);
  }

  public static HouseIncludeZhaizhuInfoBazipanLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseIncludeZhaizhuInfoBazipanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HouseIncludeZhaizhuInfoBazipanLayoutBinding)bind(component, view, R.layout.house_include_zhaizhu_info_bazipan_layout);
  }
}

