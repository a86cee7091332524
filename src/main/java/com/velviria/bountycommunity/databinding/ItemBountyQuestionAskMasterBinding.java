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
 * A question in a master's list: the asker, category, reward, content, pinned mark and status.
 */
public abstract class ItemBountyQuestionAskMasterBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View tvBountyQuestionItemAskMasterTop;

  @NonNull
  public final android.widget.TextView tvBountyQuestionItemAskMasterTest;

  @NonNull
  public final android.widget.TextView tvBountyQuestionItemAskMasterStatus;

  @Bindable
  protected android.app.Activity mActivity;

  @Bindable
  protected com.velviria.bountycommunity.bean.BountyQuestionAskBean mBean;

  @Bindable
  protected java.lang.Integer mIdentityIcon;

  protected ItemBountyQuestionAskMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View tvBountyQuestionItemAskMasterTop,
      android.widget.TextView tvBountyQuestionItemAskMasterTest,
      android.widget.TextView tvBountyQuestionItemAskMasterStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBountyQuestionItemAskMasterTop = tvBountyQuestionItemAskMasterTop;
    this.tvBountyQuestionItemAskMasterTest = tvBountyQuestionItemAskMasterTest;
    this.tvBountyQuestionItemAskMasterStatus = tvBountyQuestionItemAskMasterStatus;
  }

  public abstract void setActivity(@Nullable android.app.Activity activity);

  @Nullable
  public android.app.Activity getActivity() {
    return mActivity;
  }

  public abstract void setBean(@Nullable com.velviria.bountycommunity.bean.BountyQuestionAskBean bean);

  @Nullable
  public com.velviria.bountycommunity.bean.BountyQuestionAskBean getBean() {
    return mBean;
  }

  public abstract void setIdentityIcon(@Nullable java.lang.Integer identityIcon);

  @Nullable
  public java.lang.Integer getIdentityIcon() {
    return mIdentityIcon;
  }

  @NonNull
  public static ItemBountyQuestionAskMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBountyQuestionAskMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBountyQuestionAskMasterBinding>inflateInternal(inflater, R.layout.item_bounty_question_ask_master, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBountyQuestionAskMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBountyQuestionAskMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBountyQuestionAskMasterBinding>inflateInternal(inflater, R.layout.item_bounty_question_ask_master, null, false, component);
  }

  public static ItemBountyQuestionAskMasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBountyQuestionAskMasterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBountyQuestionAskMasterBinding)bind(component, view, R.layout.item_bounty_question_ask_master);
  }
}

