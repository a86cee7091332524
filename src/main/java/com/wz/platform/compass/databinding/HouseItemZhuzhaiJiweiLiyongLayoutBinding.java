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
 * The use-of-good-spots section of the house analysis.
 */
public abstract class HouseItemZhuzhaiJiweiLiyongLayoutBinding extends ViewDataBinding {
  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter<?> mAdapter;

  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.ItemDecoration mDecoration;

  @Bindable
  protected com.wz.platform.compass.modules.house.model.JiWeiLiYong mItem;

  protected HouseItemZhuzhaiJiweiLiyongLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.wz.platform.compass.modules.house.model.JiWeiLiYong item);

  /** The section's list: its entries' adapter and their spacing, as the view model built them. */
  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter);

  public abstract void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration);

  @Nullable
  public com.wz.platform.compass.modules.house.model.JiWeiLiYong getItem() {
    return mItem;
  }

  @NonNull
  public static HouseItemZhuzhaiJiweiLiyongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseItemZhuzhaiJiweiLiyongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HouseItemZhuzhaiJiweiLiyongLayoutBinding>inflateInternal(inflater, R.layout.house_item_zhuzhai_jiwei_liyong_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HouseItemZhuzhaiJiweiLiyongLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseItemZhuzhaiJiweiLiyongLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HouseItemZhuzhaiJiweiLiyongLayoutBinding>inflateInternal(inflater, R.layout.house_item_zhuzhai_jiwei_liyong_layout, null, false, component);
  }

  public static HouseItemZhuzhaiJiweiLiyongLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseItemZhuzhaiJiweiLiyongLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HouseItemZhuzhaiJiweiLiyongLayoutBinding)bind(component, view, R.layout.house_item_zhuzhai_jiwei_liyong_layout);
  }
}

