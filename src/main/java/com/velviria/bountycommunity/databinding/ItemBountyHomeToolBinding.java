package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.bountycommunity.R;

/**
 * The guide-module grid of the bounty home.
 */
public abstract class ItemBountyHomeToolBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView vAdBlockRv;

  protected ItemBountyHomeToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView vAdBlockRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAdBlockRv = vAdBlockRv;
  }

  @NonNull
  public static ItemBountyHomeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBountyHomeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBountyHomeToolBinding>inflateInternal(inflater, R.layout.item_bounty_home_tool, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBountyHomeToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBountyHomeToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBountyHomeToolBinding>inflateInternal(inflater, R.layout.item_bounty_home_tool, null, false, component);
  }

  public static ItemBountyHomeToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBountyHomeToolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBountyHomeToolBinding)bind(component, view, R.layout.item_bounty_home_tool);
  }
}

