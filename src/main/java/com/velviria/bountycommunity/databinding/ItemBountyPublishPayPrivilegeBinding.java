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
 * One privilege of a reward package: title and subtitle.
 */
public abstract class ItemBountyPublishPayPrivilegeBinding extends ViewDataBinding {
  @Bindable
  protected android.app.Activity mActivity;

  @Bindable
  protected com.velviria.bountycommunity.bean.BountyQuestionPublishPrivilegeBean mItem;

  protected ItemBountyPublishPayPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable android.app.Activity activity);

  @Nullable
  public android.app.Activity getActivity() {
    return mActivity;
  }

  public abstract void setItem(@Nullable com.velviria.bountycommunity.bean.BountyQuestionPublishPrivilegeBean item);

  @Nullable
  public com.velviria.bountycommunity.bean.BountyQuestionPublishPrivilegeBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBountyPublishPayPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBountyPublishPayPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBountyPublishPayPrivilegeBinding>inflateInternal(inflater, R.layout.item_bounty_publish_pay_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBountyPublishPayPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBountyPublishPayPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBountyPublishPayPrivilegeBinding>inflateInternal(inflater, R.layout.item_bounty_publish_pay_privilege, null, false, component);
  }

  public static ItemBountyPublishPayPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBountyPublishPayPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBountyPublishPayPrivilegeBinding)bind(component, view, R.layout.item_bounty_publish_pay_privilege);
  }
}

