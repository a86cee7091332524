package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.bountycommunity.R;

/**
 * The two people of a compatibility question being published, each in an included person block.
 */
public abstract class ViewBountyPublishHepanInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewBountyPublishHepanUserInfoLayoutBinding firstUserLayout;
  @NonNull
  public final ViewBountyPublishHepanUserInfoLayoutBinding secondUserLayout;

  protected ViewBountyPublishHepanInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewBountyPublishHepanUserInfoLayoutBinding firstUserLayout,
      ViewBountyPublishHepanUserInfoLayoutBinding secondUserLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstUserLayout = firstUserLayout;
    this.secondUserLayout = secondUserLayout;
  }

  @NonNull
  public static ViewBountyPublishHepanInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBountyPublishHepanInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBountyPublishHepanInfoLayoutBinding>inflateInternal(inflater, R.layout.view_bounty_publish_hepan_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBountyPublishHepanInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewBountyPublishHepanInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBountyPublishHepanInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBountyPublishHepanInfoLayoutBinding)bind(component, view, R.layout.view_bounty_publish_hepan_info_layout);
  }
}
