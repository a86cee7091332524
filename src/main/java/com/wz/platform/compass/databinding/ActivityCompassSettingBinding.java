/*
 * Abstract data binding for the compass setting layout. It exposes eight of the layout's views as
 * public final fields and keeps three bindable variables (adapter, item decoration and view model)
 * in protected fields that the concrete binding fills and reads. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with the activity_compass_setting
 * layout. The overloads without a component pass DataBindingUtil's default component.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.compass.R;
import com.wz.platform.compass.viewmodel.CompassSettingViewModel;

import oms.mmc.fast.multitype.RAdapter;

public abstract class ActivityCompassSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout changeBgLayout;

  @NonNull
  public final ConstraintLayout changeLayout;

  @NonNull
  public final ConstraintLayout correctionLayout;

  @NonNull
  public final ConstraintLayout sensorTypeLayout;

  @NonNull
  public final ConstraintLayout skyTenLayout;

  @NonNull
  public final SwitchCompat enableSwitch;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bindable variables: the implementation's setters write them and its binding pass reads them.
   * They stay null until set.
   */
  @Bindable
  protected RAdapter mAdapter;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  @Bindable
  protected CompassSettingViewModel mViewModel;

  /**
   * Called by the generated implementation with views taken from its mapped binding array.
   * _localFieldCount is how many observable fields the binding can watch at once.
   */
  protected ActivityCompassSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout changeBgLayout, ConstraintLayout changeLayout,
      ConstraintLayout correctionLayout, ConstraintLayout sensorTypeLayout,
      ConstraintLayout skyTenLayout, SwitchCompat enableSwitch, LinearLayoutCompat linearLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBgLayout = changeBgLayout;
    this.changeLayout = changeLayout;
    this.correctionLayout = correctionLayout;
    this.sensorTypeLayout = sensorTypeLayout;
    this.skyTenLayout = skyTenLayout;
    this.enableSwitch = enableSwitch;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityCompassSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompassSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with the default binding component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompassSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<ActivityCompassSettingBinding>inflateInternal(inflater, R.layout.activity_compass_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCompassSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityCompassSettingBinding>inflateInternal(inflater, R.layout.activity_compass_setting, null, false, component);
  }

  public static ActivityCompassSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompassSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks data binding to bind this existing view as the activity_compass_setting layout, then
    // casts the result to this type.
    return (ActivityCompassSettingBinding)bind(component, view, R.layout.activity_compass_setting);
  }
}
