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
 * One reward package: its title, subtitle and price, on a background marking the chosen one.
 */
public abstract class ItemBountyPublishPayMoneyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView image;

  @NonNull
  public final android.view.View couponTip;

  @Bindable
  protected com.velviria.bountycommunity.bean.BountyQuestionPublishPackageBean mItem;

  protected ItemBountyPublishPayMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView image,
      android.view.View couponTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.couponTip = couponTip;
  }

  public abstract void setItem(@Nullable com.velviria.bountycommunity.bean.BountyQuestionPublishPackageBean item);

  @Nullable
  public com.velviria.bountycommunity.bean.BountyQuestionPublishPackageBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBountyPublishPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBountyPublishPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBountyPublishPayMoneyBinding>inflateInternal(inflater, R.layout.item_bounty_publish_pay_money, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBountyPublishPayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBountyPublishPayMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBountyPublishPayMoneyBinding>inflateInternal(inflater, R.layout.item_bounty_publish_pay_money, null, false, component);
  }

  public static ItemBountyPublishPayMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBountyPublishPayMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBountyPublishPayMoneyBinding)bind(component, view, R.layout.item_bounty_publish_pay_money);
  }
}

