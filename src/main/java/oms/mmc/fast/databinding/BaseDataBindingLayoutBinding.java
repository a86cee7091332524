/*
 * Abstract data binding for base_data_binding_layout that declares three bindable variables: a
 * ViewModel, a RecyclerView adapter and an item decoration. The static inflate and bind methods
 * call ViewDataBinding with the given DataBindingComponent, or the default one from
 * DataBindingUtil, and cast what the library returns to this type. The variables are protected, so
 * a subclass's setters can write them directly.
 */
package oms.mmc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.fast.R;

/**
 * DataBinding for {@code base_data_binding_layout.xml}
 */
public abstract class BaseDataBindingLayoutBinding extends ViewDataBinding {

  @Bindable
  protected ViewModel viewModel;

  @Bindable
  protected RecyclerView.Adapter adapter;

  @Bindable
  protected RecyclerView.ItemDecoration itemDecoration;

  protected BaseDataBindingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaseDataBindingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseDataBindingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BaseDataBindingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true; the cast fails if
    // the library returns a binding of another type.
    return (BaseDataBindingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_data_binding_layout, root, attachToRoot, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BaseDataBindingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BaseDataBindingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_data_binding_layout, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static BaseDataBindingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BaseDataBindingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseDataBindingLayoutBinding) ViewDataBinding.bind(component, view, R.layout.base_data_binding_layout);
  }
}
