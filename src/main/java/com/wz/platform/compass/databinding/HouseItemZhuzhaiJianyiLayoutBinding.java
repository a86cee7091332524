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
 * The advice section of the house analysis, with the cures of the bad spots.
 */
public abstract class HouseItemZhuzhaiJianyiLayoutBinding extends ViewDataBinding {
  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter<?> mAdapter;

  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.ItemDecoration mDecoration;

  @Bindable
  protected com.wz.platform.compass.modules.house.model.ZhuZhaiChooseSuggestModel mItem;

  protected HouseItemZhuzhaiJianyiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.wz.platform.compass.modules.house.model.ZhuZhaiChooseSuggestModel item);

  /** The section's list: its entries' adapter and their spacing, as the view model built them. */
  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter);

  public abstract void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration);

  @Nullable
  public com.wz.platform.compass.modules.house.model.ZhuZhaiChooseSuggestModel getItem() {
    return mItem;
  }

  @NonNull
  public static HouseItemZhuzhaiJianyiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseItemZhuzhaiJianyiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HouseItemZhuzhaiJianyiLayoutBinding>inflateInternal(inflater, R.layout.house_item_zhuzhai_jianyi_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HouseItemZhuzhaiJianyiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseItemZhuzhaiJianyiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HouseItemZhuzhaiJianyiLayoutBinding>inflateInternal(inflater, R.layout.house_item_zhuzhai_jianyi_layout, null, false, component);
  }

  public static HouseItemZhuzhaiJianyiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseItemZhuzhaiJianyiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HouseItemZhuzhaiJianyiLayoutBinding)bind(component, view, R.layout.house_item_zhuzhai_jianyi_layout);
  }
}

