package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.question.viewmodel.BountyPublishViewModel;

/**
 * The asker block of the question publish page: avatar, name, gender and birthday, the chosen
 * archive and the button to change it. The view model's values are bound into it.
 */
public abstract class ViewBountyPublishUserInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvBountyPublishChangeArchives;
  @NonNull
  public final AppCompatImageView avatarView;
  @NonNull
  public final AppCompatTextView archivesView;
  @NonNull
  public final AppCompatTextView tvBountyPublishUserBirthdayLab;
  @NonNull
  public final AppCompatTextView birthdayView;
  @NonNull
  public final AppCompatTextView tvBountyPublishUserGenderLab;
  @NonNull
  public final AppCompatTextView tvBountyPublishUserInfo;
  @NonNull
  public final AppCompatTextView infoView;
  @NonNull
  public final AppCompatTextView tvBountyPublishUserNameLab;
  @NonNull
  public final AppCompatImageView vBountyPublishUserInfoBg;
  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected BountyPublishViewModel mViewModel;

  protected ViewBountyPublishUserInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvBountyPublishChangeArchives,
      AppCompatImageView avatarView, AppCompatTextView archivesView,
      AppCompatTextView tvBountyPublishUserBirthdayLab, AppCompatTextView birthdayView,
      AppCompatTextView tvBountyPublishUserGenderLab, AppCompatTextView tvBountyPublishUserInfo,
      AppCompatTextView infoView, AppCompatTextView tvBountyPublishUserNameLab,
      AppCompatImageView vBountyPublishUserInfoBg, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBountyPublishChangeArchives = tvBountyPublishChangeArchives;
    this.avatarView = avatarView;
    this.archivesView = archivesView;
    this.tvBountyPublishUserBirthdayLab = tvBountyPublishUserBirthdayLab;
    this.birthdayView = birthdayView;
    this.tvBountyPublishUserGenderLab = tvBountyPublishUserGenderLab;
    this.tvBountyPublishUserInfo = tvBountyPublishUserInfo;
    this.infoView = infoView;
    this.tvBountyPublishUserNameLab = tvBountyPublishUserNameLab;
    this.vBountyPublishUserInfoBg = vBountyPublishUserInfoBg;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable BountyPublishViewModel viewModel);

  @Nullable
  public BountyPublishViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBountyPublishUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBountyPublishUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBountyPublishUserInfoLayoutBinding>inflateInternal(inflater, R.layout.view_bounty_publish_user_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBountyPublishUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewBountyPublishUserInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBountyPublishUserInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBountyPublishUserInfoLayoutBinding)bind(component, view, R.layout.view_bounty_publish_user_info_layout);
  }
}
