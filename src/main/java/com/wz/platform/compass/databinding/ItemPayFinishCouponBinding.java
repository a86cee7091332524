/*
 * Typed access to the item_pay_finish_coupon layout: it holds five view references and three
 * bindable inputs (ad content, activity, text). The static inflate and bind methods create an
 * instance or attach one to an existing view, always through ViewDataBinding with the default
 * binding component unless a component is given. Callers get an instance first, then call the
 * abstract setters, which ItemPayFinishCouponBindingImpl implements to push values into the views.
 */
package com.wz.platform.compass.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.compass.R;

import oms.mmc.repository.dto.model.AdContentModel;

public abstract class ItemPayFinishCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final AppCompatImageView couponImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Holds the layout variable named "data"; ItemPayFinishCouponBindingImpl maps BR.data to
   * setAdContent.
   */
  @Bindable
  protected AdContentModel adContent;

  @Bindable
  protected Activity activity;

  @Bindable
  protected String text;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy and are kept in final
   * fields, so they stay fixed for the life of the binding.
   */
  protected ItemPayFinishCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgImage, AppCompatTextView buttonText, AppCompatImageView couponImage,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.buttonText = buttonText;
    this.couponImage = couponImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setAdContent(@Nullable AdContentModel adContent);

  public abstract void setActivity(@Nullable Activity activity);

  public abstract void setText(@Nullable String text);

  @NonNull
  public static ItemPayFinishCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so custom binding adapters installed there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPayFinishCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayFinishCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_pay_finish_coupon; with attachToRoot true the new hierarchy is added
    // to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemPayFinishCouponBinding>inflateInternal(inflater, R.layout.item_pay_finish_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPayFinishCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and layout_* attributes on the
    // root element get no parent to resolve against.
    return ViewDataBinding.<ItemPayFinishCouponBinding>inflateInternal(inflater, R.layout.item_pay_finish_coupon, null, false, component);
  }

  public static ItemPayFinishCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayFinishCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_pay_finish_coupon hierarchy for the cast to hold.
    return (ItemPayFinishCouponBinding)bind(component, view, R.layout.item_pay_finish_coupon);
  }
}
