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
 * One person of a compatibility question being published: the person area and the archive picker.
 */
public abstract class ViewBountyPublishHepanUserInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View vHePanUserL;

  @NonNull
  public final android.widget.TextView tvHePanSelectArchiveBtn;

  protected ViewBountyPublishHepanUserInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View vHePanUserL,
      android.widget.TextView tvHePanSelectArchiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vHePanUserL = vHePanUserL;
    this.tvHePanSelectArchiveBtn = tvHePanSelectArchiveBtn;
  }

  @NonNull
  public static ViewBountyPublishHepanUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBountyPublishHepanUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBountyPublishHepanUserInfoLayoutBinding>inflateInternal(inflater, R.layout.view_bounty_publish_hepan_user_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBountyPublishHepanUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBountyPublishHepanUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewBountyPublishHepanUserInfoLayoutBinding>inflateInternal(inflater, R.layout.view_bounty_publish_hepan_user_info_layout, null, false, component);
  }

  public static ViewBountyPublishHepanUserInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBountyPublishHepanUserInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBountyPublishHepanUserInfoLayoutBinding)bind(component, view, R.layout.view_bounty_publish_hepan_user_info_layout);
  }
}

