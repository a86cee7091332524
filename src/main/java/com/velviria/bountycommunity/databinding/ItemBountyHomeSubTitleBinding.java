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
 * A section title of the bounty home.
 */
public abstract class ItemBountyHomeSubTitleBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mTitle;

  protected ItemBountyHomeSubTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemBountyHomeSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBountyHomeSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBountyHomeSubTitleBinding>inflateInternal(inflater, R.layout.item_bounty_home_sub_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBountyHomeSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBountyHomeSubTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBountyHomeSubTitleBinding>inflateInternal(inflater, R.layout.item_bounty_home_sub_title, null, false, component);
  }

  public static ItemBountyHomeSubTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBountyHomeSubTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBountyHomeSubTitleBinding)bind(component, view, R.layout.item_bounty_home_sub_title);
  }
}

