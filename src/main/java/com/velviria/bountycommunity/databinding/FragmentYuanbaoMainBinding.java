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
 * Views of the ingot top-up page: the title bar, the refreshable list of ingot packages, the charge tip and
 * the agreement.
 */
public abstract class FragmentYuanbaoMainBinding extends ViewDataBinding {
  @NonNull
  public final oms.mmc.fastlist.view.TopBarView titleBar;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView payListRecyclerView;

  @NonNull
  public final android.widget.TextView chargeTipText;

  @NonNull
  public final android.widget.TextView agreementText;

  @Bindable
  protected androidx.lifecycle.ViewModel mViewModel;

  protected FragmentYuanbaoMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      oms.mmc.fastlist.view.TopBarView titleBar,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView payListRecyclerView,
      android.widget.TextView chargeTipText,
      android.widget.TextView agreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.payListRecyclerView = payListRecyclerView;
    this.chargeTipText = chargeTipText;
    this.agreementText = agreementText;
  }

  public abstract void setViewModel(@Nullable androidx.lifecycle.ViewModel viewModel);

  @Nullable
  public androidx.lifecycle.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentYuanbaoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYuanbaoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYuanbaoMainBinding>inflateInternal(inflater, R.layout.fragment_yuanbao_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYuanbaoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYuanbaoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentYuanbaoMainBinding>inflateInternal(inflater, R.layout.fragment_yuanbao_main, null, false, component);
  }

  public static FragmentYuanbaoMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYuanbaoMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYuanbaoMainBinding)bind(component, view, R.layout.fragment_yuanbao_main);
  }
}

