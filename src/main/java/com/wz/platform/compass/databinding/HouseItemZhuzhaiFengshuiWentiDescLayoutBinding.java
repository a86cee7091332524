/*
 * Binds the house_item_zhuzhai_fengshui_wenti_desc_layout layout to one FengShuiWenTiDec item
 * through a typed binding. Callers either inflate the layout with the static inflate methods or
 * attach to a view already inflated from it with bind. Both paths go through ViewDataBinding with
 * the default component from DataBindingUtil and cast the result to this type. Data reaches the
 * views only through setItem, which the concrete subclass implements by storing mItem and
 * scheduling a rebind.
 */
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
import com.wz.platform.compass.modules.house.model.FengShuiWenTiDec;

public abstract class HouseItemZhuzhaiFengshuiWentiDescLayoutBinding extends ViewDataBinding {
  @NonNull
  public static HouseItemZhuzhaiFengshuiWentiDescLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether to attach to it, and the parent may be null.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HouseItemZhuzhaiFengshuiWentiDescLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root view's layout parameters are not
    // resolved against any container.
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseItemZhuzhaiFengshuiWentiDescLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this class's own layout id is what makes the binding returned here match this type.
    return (HouseItemZhuzhaiFengshuiWentiDescLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.house_item_zhuzhai_fengshui_wenti_desc_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HouseItemZhuzhaiFengshuiWentiDescLayoutBinding inflateWithoutParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (HouseItemZhuzhaiFengshuiWentiDescLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.house_item_zhuzhai_fengshui_wenti_desc_layout, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of creating a new one.
   */
  public static HouseItemZhuzhaiFengshuiWentiDescLayoutBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseItemZhuzhaiFengshuiWentiDescLayoutBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (HouseItemZhuzhaiFengshuiWentiDescLayoutBinding)bind(component, view, R.layout.house_item_zhuzhai_fengshui_wenti_desc_layout);
  }

  /**
   * Null is accepted, and the text views are then bound with null text.
   */
  public abstract void setItem(@Nullable FengShuiWenTiDec item);

  protected HouseItemZhuzhaiFengshuiWentiDescLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Holds the last value passed to setItem, which the subclass reads when bindings run.
   */
  @Bindable
  protected FengShuiWenTiDec mItem;
}
