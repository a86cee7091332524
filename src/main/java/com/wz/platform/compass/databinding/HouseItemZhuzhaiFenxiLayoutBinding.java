/*
 * Binds the house_item_zhuzhai_fenxi_layout layout to one HuaJieDec item through a typed binding.
 * The static inflate methods create the layout, while bind attaches to a view already inflated
 * from it. All of them go through ViewDataBinding with this layout id and the default component,
 * then cast the result to this type. The item reaches the views only through setItem, which the
 * subclass implements by storing mItem and scheduling a rebind.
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
import com.wz.platform.compass.modules.house.model.HuaJieDec;

public abstract class HouseItemZhuzhaiFenxiLayoutBinding extends ViewDataBinding {
  @NonNull
  public static HouseItemZhuzhaiFenxiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null, and attachToRoot decides whether the new view is added to it.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HouseItemZhuzhaiFenxiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseItemZhuzhaiFenxiLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this class's own layout id is what makes the returned binding match this type.
    return (HouseItemZhuzhaiFenxiLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.house_item_zhuzhai_fenxi_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HouseItemZhuzhaiFenxiLayoutBinding inflateWithoutParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HouseItemZhuzhaiFenxiLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.house_item_zhuzhai_fenxi_layout, null, false, component);
  }

  /**
   * Attaches to an existing view instead of inflating a new one.
   */
  public static HouseItemZhuzhaiFenxiLayoutBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseItemZhuzhaiFenxiLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    return (HouseItemZhuzhaiFenxiLayoutBinding)bind(component, view, R.layout.house_item_zhuzhai_fenxi_layout);
  }

  /**
   * A null item binds null text to both views.
   */
  public abstract void setItem(@Nullable HuaJieDec item);

  protected HouseItemZhuzhaiFenxiLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Holds the last value passed to setItem, which the subclass reads when bindings run.
   */
  @Bindable
  protected HuaJieDec mItem;
}
