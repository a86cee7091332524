package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.compass.R;

/**
 * Row of a saved furniture fengshui record: the house name (tappable to rename) and when it was saved.
 */
public abstract class JiajvItemJiajvRecordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView vRecordName;

  @Bindable
  protected com.wz.platform.compass.modules.jiajvfengshui.model.JiaJvRecordBean mItem;

  protected JiajvItemJiajvRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView vRecordName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRecordName = vRecordName;
  }

  public abstract void setItem(@Nullable com.wz.platform.compass.modules.jiajvfengshui.model.JiaJvRecordBean item);

  @Nullable
  public com.wz.platform.compass.modules.jiajvfengshui.model.JiaJvRecordBean getItem() {
    return mItem;
  }

  @NonNull
  public static JiajvItemJiajvRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JiajvItemJiajvRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JiajvItemJiajvRecordBinding>inflateInternal(inflater, R.layout.jiajv_item_jiajv_record, root, attachToRoot, component);
  }

  @NonNull
  public static JiajvItemJiajvRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JiajvItemJiajvRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<JiajvItemJiajvRecordBinding>inflateInternal(inflater, R.layout.jiajv_item_jiajv_record, null, false, component);
  }

  public static JiajvItemJiajvRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JiajvItemJiajvRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (JiajvItemJiajvRecordBinding)bind(component, view, R.layout.jiajv_item_jiajv_record);
  }
}

