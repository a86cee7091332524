/*
 * Binds the house_item_zhuzhai_fengshui_wenti_layout layout, which holds a title, a RecyclerView,
 * a blur overlay, a guide view and an included lock button layout. The static inflate and bind
 * methods all go through ViewDataBinding with this layout id and the default component. Four
 * variables feed the binding: the view model, the RecyclerView adapter, the FengShuiWenTi item and
 * an item decoration. Each is set through an abstract setter that the concrete subclass
 * implements. Views that callers need directly are exposed as final fields, filled once by the
 * constructor.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.house.model.FengShuiWenTi;
import com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel;

import oms.mmc.fast.multitype.ItemDecoration;
import oms.mmc.fast.multitype.RAdapter;

public abstract class HouseItemZhuzhaiFengshuiWentiLayoutBinding extends ViewDataBinding {
  @NonNull
  public static HouseItemZhuzhaiFengshuiWentiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null, and attachToRoot decides whether the new view is added to it.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HouseItemZhuzhaiFengshuiWentiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseItemZhuzhaiFengshuiWentiLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this class's own layout id is what makes the returned binding match this type.
    return (HouseItemZhuzhaiFengshuiWentiLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.house_item_zhuzhai_fengshui_wenti_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HouseItemZhuzhaiFengshuiWentiLayoutBinding inflateWithoutParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HouseItemZhuzhaiFengshuiWentiLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.house_item_zhuzhai_fengshui_wenti_layout, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout.
   */
  public static HouseItemZhuzhaiFengshuiWentiLayoutBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseItemZhuzhaiFengshuiWentiLayoutBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (HouseItemZhuzhaiFengshuiWentiLayoutBinding)bind(component, view, R.layout.house_item_zhuzhai_fengshui_wenti_layout);
  }

  /**
   * The view model supplies the unlock LiveData that drives the blur overlay, and it is also
   * handed on to the lock button binding.
   */
  public abstract void setViewModel(@Nullable HouseDescViewModel viewModel);

  /**
   * The value, null included, is passed through to the RecyclerView adapter binding.
   */
  public abstract void setAdapter(@Nullable RAdapter adapter);

  public abstract void setItem(@Nullable FengShuiWenTi item);

  /**
   * The value, null included, is passed through to the RecyclerView decoration binding.
   */
  public abstract void setDecoration(@Nullable ItemDecoration decoration);

  /**
   * This is the binding of the included lock button layout. It keeps its own variables, flags and
   * lifecycle owner, and the subclass keeps them in step.
   */
  @NonNull
  public final HouseLayoutZhaizhuLockBtnBinding lockBtn;

  /**
   * The overlay's visibility follows the inverse of the view model's unlock value.
   */
  @NonNull
  public final RealtimeBlurView blurView;

  /**
   * This view is mapped by its id and exposed for direct access, and no data is bound to it.
   */
  @NonNull
  public final View guide;

  /**
   * Shows the item's title.
   */
  @NonNull
  public final TextView title;

  protected HouseItemZhuzhaiFengshuiWentiLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RealtimeBlurView blurView, HouseLayoutZhaizhuLockBtnBinding lockBtn,
      View guide, TextView title) {
    // The subclass passes in views already mapped from the layout, so these fields are set before
    // any binding runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.lockBtn = lockBtn;
    this.guide = guide;
    this.title = title;
  }

  @Bindable
  protected HouseDescViewModel mViewModel;

  @Bindable
  protected RAdapter mAdapter;

  @Bindable
  protected FengShuiWenTi mItem;

  @Bindable
  protected ItemDecoration mDecoration;
}
