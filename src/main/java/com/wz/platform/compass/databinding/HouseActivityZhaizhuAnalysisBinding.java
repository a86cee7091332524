/*
 * Declares the data-binding contract for an analysis screen: seven final view fields plus a
 * bindable view-model reference, which the concrete subclass fills and observes. The inflate and
 * bind methods without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. Those overloads go through ViewDataBinding with this
 * layout's id, which picks the implementation class that is built. Unlike the plain view bindings
 * here, text in this layout can follow view-model data once a view model is set.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.house.viewmodel.HouseAnalysisViewModel;
import com.wz.platform.compass.ui.view.FullCameraView;

import oms.mmc.fastlist.view.TopBarView;

public abstract class HouseActivityZhaizhuAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final TextView analysisBtn;

  @NonNull
  public final FullCameraView analysisCamera;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final ConstraintLayout analysisLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final FrameLayout webLayout;

  /**
   * It is protected so that the subclass setter can store it; it stays null until a view model is
   * set, and the subclass handles that case.
   */
  @Bindable
  protected HouseAnalysisViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the only subclass
   * shown passes 2, one for each LiveData it watches.
   */
  protected HouseActivityZhaizhuAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView analysisBtn, FullCameraView analysisCamera,
      TextView resultText, ConstraintLayout analysisLayout, TextView titleText, TopBarView topBar,
      FrameLayout webLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisBtn = analysisBtn;
    this.analysisCamera = analysisCamera;
    this.resultText = resultText;
    this.analysisLayout = analysisLayout;
    this.titleText = titleText;
    this.topBar = topBar;
    this.webLayout = webLayout;
  }

  @NonNull
  public static HouseActivityZhaizhuAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HouseActivityZhaizhuAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HouseActivityZhaizhuAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it; the cast to this
    // type is unchecked and relies on the layout id.
    return ViewDataBinding.<HouseActivityZhaizhuAnalysisBinding>inflateInternal(inflater, R.layout.house_activity_zhaizhu_analysis, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HouseActivityZhaizhuAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachment turned off, so the caller places the returned root.
    return ViewDataBinding.<HouseActivityZhaizhuAnalysisBinding>inflateInternal(inflater, R.layout.house_activity_zhaizhu_analysis, null, false, component);
  }

  public static HouseActivityZhaizhuAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseActivityZhaizhuAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id being mapped to a subclass of this binding; a view from
    // another layout gives a binding of a different type or none.
    return (HouseActivityZhaizhuAnalysisBinding)bind(component, view, R.layout.house_activity_zhaizhu_analysis);
  }
}
