/*
 * Declares the data-binding class for the fragment_commit_check layout. It holds typed fields for
 * the labels, the value texts, the button and the top bar, plus a bindable CommitCheckViewModel
 * slot. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The library picks the concrete subclass that fills
 * these fields and writes view-model data into the views. Overloads without a component argument
 * fill in DataBindingUtil's default component.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.yuanbao.viewmodel.CommitCheckViewModel;

import oms.mmc.fastlist.view.TopBarView;

public abstract class FragmentCommitCheckBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contactTeacherBtn;

  @NonNull
  public final AppCompatTextView experienceValue;

  @NonNull
  public final AppCompatTextView experienceLabel;

  @NonNull
  public final AppCompatTextView jobValue;

  @NonNull
  public final AppCompatTextView jobLabel;

  @NonNull
  public final AppCompatTextView nameValue;

  @NonNull
  public final AppCompatTextView nameLabel;

  @NonNull
  public final AppCompatTextView mobileWechatValue;

  @NonNull
  public final AppCompatTextView numberLabel;

  @NonNull
  public final AppCompatTextView expertiseValue;

  @NonNull
  public final AppCompatTextView specialtyLabel;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final TopBarView topBar;

  @Bindable
  protected CommitCheckViewModel viewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks, and it is passed to
   * the superclass. The view arguments must arrive in exactly this order, because they are
   * assigned to fields by position.
   */
  protected FragmentCommitCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contactTeacherBtn, AppCompatTextView experienceValue,
      AppCompatTextView experienceLabel, AppCompatTextView jobValue, AppCompatTextView jobLabel,
      AppCompatTextView nameValue, AppCompatTextView nameLabel,
      AppCompatTextView mobileWechatValue, AppCompatTextView numberLabel,
      AppCompatTextView expertiseValue, AppCompatTextView specialtyLabel,
      AppCompatTextView titleLabel, TopBarView topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactTeacherBtn = contactTeacherBtn;
    this.experienceValue = experienceValue;
    this.experienceLabel = experienceLabel;
    this.jobValue = jobValue;
    this.jobLabel = jobLabel;
    this.nameValue = nameValue;
    this.nameLabel = nameLabel;
    this.mobileWechatValue = mobileWechatValue;
    this.numberLabel = numberLabel;
    this.expertiseValue = expertiseValue;
    this.specialtyLabel = specialtyLabel;
    this.titleLabel = titleLabel;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentCommitCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument overload, which does
    // the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommitCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with a null root and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommitCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommitCheckBinding>inflateInternal(inflater, R.layout.fragment_commit_check, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommitCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attach flag go straight to inflateInternal, which attaches the tree only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentCommitCheckBinding>inflateInternal(inflater, R.layout.fragment_commit_check, root, attachToRoot, component);
  }

  public static FragmentCommitCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommitCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for an already inflated view;
    // the result is cast to this type.
    return (FragmentCommitCheckBinding)bind(component, view, R.layout.fragment_commit_check);
  }
}
