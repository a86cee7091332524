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
 * Views of the bounty question pay page: the reward packages, the privacy switch, the privileges and the pay
 * button.
 */
public abstract class ActivityBountyPublishPayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBountyPublishMoneyBtnPay;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat vBountyPublishPayOpenPrivacyBtn;

  @NonNull
  public final android.view.View vBountyPublishPayOpenPrivacyBtnV;

  @NonNull
  public final android.view.View privacyEnabledView;

  @NonNull
  public final android.widget.TextView privacyTextView;

  @NonNull
  public final android.widget.TextView vBountyPublishPrivilegeBtn;

  @Bindable
  protected com.velviria.bountycommunity.question.viewmodel.BountyPublishPayViewModel mViewModel;

  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;

  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.ItemDecoration mItemDecoration;

  protected ActivityBountyPublishPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBountyPublishMoneyBtnPay,
      androidx.appcompat.widget.SwitchCompat vBountyPublishPayOpenPrivacyBtn,
      android.view.View vBountyPublishPayOpenPrivacyBtnV,
      android.view.View privacyEnabledView,
      android.widget.TextView privacyTextView,
      android.widget.TextView vBountyPublishPrivilegeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBountyPublishMoneyBtnPay = ivBountyPublishMoneyBtnPay;
    this.vBountyPublishPayOpenPrivacyBtn = vBountyPublishPayOpenPrivacyBtn;
    this.vBountyPublishPayOpenPrivacyBtnV = vBountyPublishPayOpenPrivacyBtnV;
    this.privacyEnabledView = privacyEnabledView;
    this.privacyTextView = privacyTextView;
    this.vBountyPublishPrivilegeBtn = vBountyPublishPrivilegeBtn;
  }

  public abstract void setViewModel(@Nullable com.velviria.bountycommunity.question.viewmodel.BountyPublishPayViewModel viewModel);

  @Nullable
  public com.velviria.bountycommunity.question.viewmodel.BountyPublishPayViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static ActivityBountyPublishPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBountyPublishPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBountyPublishPayBinding>inflateInternal(inflater, R.layout.activity_bounty_publish_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBountyPublishPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBountyPublishPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBountyPublishPayBinding>inflateInternal(inflater, R.layout.activity_bounty_publish_pay, null, false, component);
  }

  public static ActivityBountyPublishPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBountyPublishPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBountyPublishPayBinding)bind(component, view, R.layout.activity_bounty_publish_pay);
  }
}

