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
 * A question in the bounty list: the asker, category, reward and content, and the ask-too button.
 */
public abstract class ItemBountyQuestionAskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBountyQuestionItemAskContent;

  @NonNull
  public final android.widget.TextView tvBountyQuestionItemAskTest;

  @Bindable
  protected android.app.Activity mActivity;

  @Bindable
  protected com.velviria.bountycommunity.bean.BountyQuestionAskBean mBean;

  @Bindable
  protected java.lang.Integer mIdentityIcon;

  protected ItemBountyQuestionAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBountyQuestionItemAskContent,
      android.widget.TextView tvBountyQuestionItemAskTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBountyQuestionItemAskContent = tvBountyQuestionItemAskContent;
    this.tvBountyQuestionItemAskTest = tvBountyQuestionItemAskTest;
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
  public static ItemBountyQuestionAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBountyQuestionAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBountyQuestionAskBinding>inflateInternal(inflater, R.layout.item_bounty_question_ask, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBountyQuestionAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBountyQuestionAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBountyQuestionAskBinding>inflateInternal(inflater, R.layout.item_bounty_question_ask, null, false, component);
  }

  public static ItemBountyQuestionAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBountyQuestionAskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBountyQuestionAskBinding)bind(component, view, R.layout.item_bounty_question_ask);
  }
}

