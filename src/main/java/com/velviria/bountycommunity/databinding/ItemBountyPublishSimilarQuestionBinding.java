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
 * A similar question shown while publishing; the binder marks the chosen one.
 */
public abstract class ItemBountyPublishSimilarQuestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutBountyPublishSimilarQuestionItem;

  @Bindable
  protected com.velviria.bountycommunity.bean.BountyQuestionPublishSimilarBean mBean;

  protected ItemBountyPublishSimilarQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutBountyPublishSimilarQuestionItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBountyPublishSimilarQuestionItem = layoutBountyPublishSimilarQuestionItem;
  }

  public abstract void setBean(@Nullable com.velviria.bountycommunity.bean.BountyQuestionPublishSimilarBean bean);

  @Nullable
  public com.velviria.bountycommunity.bean.BountyQuestionPublishSimilarBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemBountyPublishSimilarQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBountyPublishSimilarQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBountyPublishSimilarQuestionBinding>inflateInternal(inflater, R.layout.item_bounty_publish_similar_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBountyPublishSimilarQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBountyPublishSimilarQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBountyPublishSimilarQuestionBinding>inflateInternal(inflater, R.layout.item_bounty_publish_similar_question, null, false, component);
  }

  public static ItemBountyPublishSimilarQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBountyPublishSimilarQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBountyPublishSimilarQuestionBinding)bind(component, view, R.layout.item_bounty_publish_similar_question);
  }
}

