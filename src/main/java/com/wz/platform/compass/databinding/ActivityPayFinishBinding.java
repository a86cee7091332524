/*
 * Typed access to the pay-finish layout. It holds twelve non-null view references fixed at
 * construction and five bindable variables: a view model, three list adapters and an item
 * decoration, which a subclass fills through its setters. It also offers static factories. Every
 * factory ends in the data binding library's bind or inflateInternal with the activity_pay_finish
 * layout id and casts the result, so callers get this type without using the library directly.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.compass.R;
import com.wz.platform.compass.settlement.viewmodel.PayFinishViewModel;

import oms.mmc.fast.multitype.ItemDecoration;
import oms.mmc.fast.multitype.RAdapter;

public abstract class ActivityPayFinishBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View topBg;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final RecyclerView topRecycler;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatTextView paySuccessText;

  @NonNull
  public final RecyclerView footerRecycler;

  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final AppCompatTextView couponText;

  @NonNull
  public final AppCompatTextView bottomButton;

  /**
   * The bindable variables are protected and have no setters in this class. Writing them directly
   * skips dirty-marking, so use the subclass setters or setVariable to get the views refreshed.
   */
  @Bindable
  protected PayFinishViewModel viewModel;

  @Bindable
  protected RAdapter couponAdapter;

  @Bindable
  protected RAdapter bottomAdapter;

  @Bindable
  protected RAdapter footerAdapter;

  @Bindable
  protected ItemDecoration itemDecoration;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the subclass
   * passes 5, one for each LiveData it watches.
   */
  protected ActivityPayFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View topBg, AppCompatImageView closeImage, LinearLayout couponLayout,
      RecyclerView topRecycler, AppCompatImageView firstIcon, AppCompatImageView secondIcon,
      AppCompatTextView paySuccessText, RecyclerView footerRecycler, RecyclerView bottomRecycler,
      AppCompatTextView couponText, AppCompatTextView bottomButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.topBg = topBg;
    this.closeImage = closeImage;
    this.couponLayout = couponLayout;
    this.topRecycler = topRecycler;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.paySuccessText = paySuccessText;
    this.footerRecycler = footerRecycler;
    this.bottomRecycler = bottomRecycler;
    this.couponText = couponText;
    this.bottomButton = bottomButton;
  }

  /**
   * Uses the default binding component; the two-argument form does the same with a component
   * supplied by the caller.
   */
  public static ActivityPayFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast narrows
    // the result to this type.
    return (ActivityPayFinishBinding)ViewDataBinding.bind(component, view, R.layout.activity_pay_finish);
  }

  @NonNull
  public static ActivityPayFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy or set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPayFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_finish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPayFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root fixed to null and attachToRoot to false.
    return (ActivityPayFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_finish, null, false, component);
  }
}
