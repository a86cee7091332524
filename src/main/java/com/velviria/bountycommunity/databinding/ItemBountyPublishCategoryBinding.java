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
 * One category to publish a question under; the binder marks the chosen one.
 */
public abstract class ItemBountyPublishCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View container;

  @NonNull
  public final android.widget.TextView tvBountyPublishCategoryItemName;

  @Bindable
  protected android.app.Activity mActivity;

  @Bindable
  protected com.velviria.bountycommunity.bean.BountyQuestionAskCategoryBean mItem;

  protected ItemBountyPublishCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View container,
      android.widget.TextView tvBountyPublishCategoryItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvBountyPublishCategoryItemName = tvBountyPublishCategoryItemName;
  }

  public abstract void setActivity(@Nullable android.app.Activity activity);

  @Nullable
  public android.app.Activity getActivity() {
    return mActivity;
  }

  public abstract void setItem(@Nullable com.velviria.bountycommunity.bean.BountyQuestionAskCategoryBean item);

  @Nullable
  public com.velviria.bountycommunity.bean.BountyQuestionAskCategoryBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBountyPublishCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBountyPublishCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBountyPublishCategoryBinding>inflateInternal(inflater, R.layout.item_bounty_publish_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBountyPublishCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBountyPublishCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBountyPublishCategoryBinding>inflateInternal(inflater, R.layout.item_bounty_publish_category, null, false, component);
  }

  public static ItemBountyPublishCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBountyPublishCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBountyPublishCategoryBinding)bind(component, view, R.layout.item_bounty_publish_category);
  }
}

