/*
 * Provides the typed handle for the item_message_list layout. It holds one final reference for
 * each named child view and three bindable variables (position, activity and message info), whose
 * setters a concrete subclass implements. Callers get an instance from the static inflate or bind
 * factories, which all pass R.layout.item_message_list to the ViewDataBinding machinery, and then
 * assign the variables so the subclass can push data into the views. The overloads without a
 * component argument pass DataBindingUtil's default component, so the deprecated overloads matter
 * only when a custom component is supplied.
 */
package com.velviria.bountycommunity.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.bean.UserMessageInfo;

public abstract class ItemMessageListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView askTypeCoverImage;

  @NonNull
  public final TextView goReplyText;

  @NonNull
  public final TextView askContentText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView createdAtText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View unreadDotView;

  /**
   * These variables are only read by the subclass's binding pass. Assign them through the abstract
   * setters, because the setters are what mark each variable dirty and request a rebind.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Activity mActivity;

  @Bindable
  protected UserMessageInfo mMessageInfo;

  /**
   * The views arrive already located by the subclass. The int is the number of observed local
   * fields and is passed straight to ViewDataBinding.
   */
  protected ItemMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView avatarImage, ImageView askTypeCoverImage,
      TextView goReplyText, TextView askContentText, TextView contentText, TextView createdAtText,
      TextView titleText, View unreadDotView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.askTypeCoverImage = askTypeCoverImage;
    this.goReplyText = goReplyText;
    this.askContentText = askContentText;
    this.contentText = contentText;
    this.createdAtText = createdAtText;
    this.titleText = titleText;
    this.unreadDotView = unreadDotView;
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setActivity(@Nullable Activity activity);

  public abstract void setMessageInfo(@Nullable UserMessageInfo messageInfo);

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default binding component; the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageListBinding>inflateInternal(inflater, R.layout.item_message_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return ViewDataBinding.<ItemMessageListBinding>inflateInternal(inflater, R.layout.item_message_list, null, false, component);
  }

  public static ItemMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding found for this view and layout; the view must be the root of an
    // item_message_list layout.
    return (ItemMessageListBinding)bind(component, view, R.layout.item_message_list);
  }
}
