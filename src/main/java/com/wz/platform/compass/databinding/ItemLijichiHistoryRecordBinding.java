/*
 * Declares the data-binding handle for a history-record list item showing a compass view, which it
 * exposes directly. It also holds two bindable variables: the record and the activity used when
 * loading the record's picture. The setters are abstract and left to the implementing class, which
 * turns their values into view updates. Inflate and bind overloads without a component use
 * DataBindingUtil's default component and route through ViewDataBinding with this item's layout.
 */
package com.wz.platform.compass.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.common.view.CompassView;
import com.wz.platform.compass.R;

import oms.mmc.luck_lijichi.lijichi.model.bean.HistoryRecord;

public abstract class ItemLijichiHistoryRecordBinding extends ViewDataBinding {

  @NonNull
  public final CompassView compassView;

  /**
   * Source of the picture address and house name shown in the item.
   */
  @Bindable
  protected HistoryRecord historyRecord;

  /**
   * Handed to the avatar loader together with the record's picture address.
   */
  @Bindable
  protected Activity activity;

  protected ItemLijichiHistoryRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CompassView compassView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compassView = compassView;
  }

  /**
   * The implementing class stores the record, sets its dirty bit, notifies property listeners and
   * requests a rebind.
   */
  public abstract void setHistoryRecord(@Nullable HistoryRecord historyRecord);

  public abstract void setActivity(@Nullable Activity activity);

  @NonNull
  public static ItemLijichiHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLijichiHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLijichiHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent may be null when attachToRoot is false; the item view is then returned
    // unattached.
    return ViewDataBinding.<ItemLijichiHistoryRecordBinding>inflateInternal(inflater, R.layout.item_lijichi_history_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLijichiHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLijichiHistoryRecordBinding>inflateInternal(inflater, R.layout.item_lijichi_history_record, null, false, component);
  }

  public static ItemLijichiHistoryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLijichiHistoryRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding mapper which concrete class to build for an already inflated
    // view.
    return (ItemLijichiHistoryRecordBinding)bind(component, view, R.layout.item_lijichi_history_record);
  }
}
