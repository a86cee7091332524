/*
 * Declares the data-binding handle for a content item with a subtitle and a content text view,
 * plus a bindable list-entry variable. The variable is stored by the implementing class. Every
 * inflate overload funnels into ViewDataBinding.inflateInternal with this item's layout, and both
 * bind overloads go into ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.shijing.bean.JinNangDetailBean;

public abstract class ItemJinnangContentBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView subContentView;

  @NonNull
  public final AppCompatTextView subTitleView;

  /**
   * Protected so that the implementing class can store the value its setter receives; this class
   * itself never reads it.
   */
  @Bindable
  protected JinNangDetailBean.DataBean.InfoBean.DecBean.JinNangBean.ListBean listBean;

  protected ItemJinnangContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView subContentView, AppCompatTextView subTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subContentView = subContentView;
    this.subTitleView = subTitleView;
  }

  @NonNull
  public static ItemJinnangContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemJinnangContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned view has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJinnangContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id tells inflateInternal which concrete binding class to build for the
    // inflated view.
    return ViewDataBinding.<ItemJinnangContentBinding>inflateInternal(inflater, R.layout.item_jinnang_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemJinnangContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJinnangContentBinding>inflateInternal(inflater, R.layout.item_jinnang_content, null, false, component);
  }

  public static ItemJinnangContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJinnangContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding mapper which concrete class to build for an already inflated
    // view; the result is cast back to this type.
    return (ItemJinnangContentBinding)bind(component, view, R.layout.item_jinnang_content);
  }
}
