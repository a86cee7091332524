/*
 * Declares the data-binding handle for a list item whose layout is a RecyclerView, exposed as a
 * public field. The item has no bindable variables. Every inflate overload goes through
 * ViewDataBinding.inflateInternal with this item's layout, and both bind overloads through
 * ViewDataBinding.bind. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.compass.R;

public abstract class ItemLijichiIntroductionCompassRvBinding extends ViewDataBinding {

  /**
   * Set by the implementing class to the layout's root view itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected ItemLijichiIntroductionCompassRvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemLijichiIntroductionCompassRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLijichiIntroductionCompassRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLijichiIntroductionCompassRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id tells inflateInternal which concrete binding class to build for the
    // inflated view.
    return ViewDataBinding.<ItemLijichiIntroductionCompassRvBinding>inflateInternal(inflater, R.layout.item_lijichi_introduction_compass_rv, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLijichiIntroductionCompassRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLijichiIntroductionCompassRvBinding>inflateInternal(inflater, R.layout.item_lijichi_introduction_compass_rv, null, false, component);
  }

  public static ItemLijichiIntroductionCompassRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLijichiIntroductionCompassRvBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding mapper which concrete class to build for an already inflated
    // view.
    return (ItemLijichiIntroductionCompassRvBinding)bind(component, view, R.layout.item_lijichi_introduction_compass_rv);
  }
}
