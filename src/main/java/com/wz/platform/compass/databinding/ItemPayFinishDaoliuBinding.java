/*
 * Typed access to the item_pay_finish_daoliu layout: it keeps four view references and two
 * bindable inputs, a PayFinishDaoLiu and an Activity. The static inflate and bind methods build or
 * attach an instance through ViewDataBinding, by default with the default binding component. After
 * creating it, callers set the inputs through the abstract setters implemented in
 * ItemPayFinishDaoliuBindingImpl; the activity can also be read back.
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
import com.wz.platform.compass.settlement.bean.PayFinishDaoLiu;

public abstract class ItemPayFinishDaoliuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Holds the layout variable named "data"; the implementation routes BR.data to setDaoLiu.
   */
  @Bindable
  protected PayFinishDaoLiu daoLiu;

  @Bindable
  protected Activity activity;

  /**
   * Views are supplied by the subclass constructor from its mapped bindings array and never
   * reassigned.
   */
  protected ItemPayFinishDaoliuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgImage, AppCompatTextView buttonText, AppCompatImageView image,
      AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.buttonText = buttonText;
    this.image = image;
    this.nameText = nameText;
  }

  public abstract void setDaoLiu(@Nullable PayFinishDaoLiu daoLiu);

  public abstract void setActivity(@Nullable Activity activity);

  /**
   * Returns the field as last stored by setActivity, or null before any call.
   */
  @Nullable
  public Activity getActivity() {
    return activity;
  }

  @NonNull
  public static ItemPayFinishDaoliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPayFinishDaoliuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayFinishDaoliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_pay_finish_daoliu; root is attached to only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemPayFinishDaoliuBinding>inflateInternal(inflater, R.layout.item_pay_finish_daoliu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPayFinishDaoliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the result is detached and the root's layout_* attributes have no parent
    // to apply to.
    return ViewDataBinding.<ItemPayFinishDaoliuBinding>inflateInternal(inflater, R.layout.item_pay_finish_daoliu, null, false, component);
  }

  public static ItemPayFinishDaoliuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayFinishDaoliuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_pay_finish_daoliu hierarchy, or the cast fails.
    return (ItemPayFinishDaoliuBinding)bind(component, view, R.layout.item_pay_finish_daoliu);
  }
}
