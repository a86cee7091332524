/*
 * Wraps the root ConstraintLayout of R.layout.activity_smart_compass_tip and eight views found
 * inside it by id, so callers get typed fields instead of repeated lookups. Both inflate methods
 * end in bind, and bind can also be called on a view tree that was already inflated. bind looks
 * the views up in a fixed order and builds the object only when every lookup succeeds. The first
 * id that is not found stops the work with a NullPointerException that names that id. Each field
 * is final and set once by the private constructor.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.MaskableImageView;
import com.wz.platform.common.view.CompassView;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.smart.view.SmartCompassInfoView;
import com.wz.platform.compass.modules.smart.view.SmartCompassTipView;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivitySmartCompassTipBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as the ConstraintLayout that bind casts
   * the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View compassBottomView;

  @NonNull
  public final MaskableImageView compassChangeButton;

  @NonNull
  public final MaskableImageView compassScreenshotButton;

  @NonNull
  public final SmartCompassInfoView compassSmartInfoView;

  @NonNull
  public final SmartCompassTipView compassSmartTipView;

  @NonNull
  public final View compassTopView;

  @NonNull
  public final CompassView compassView;

  @NonNull
  public final TopBarView topBarView;

  private ActivitySmartCompassTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull View compassBottomView, @NonNull MaskableImageView compassChangeButton,
      @NonNull MaskableImageView compassScreenshotButton,
      @NonNull SmartCompassInfoView compassSmartInfoView,
      @NonNull SmartCompassTipView compassSmartTipView, @NonNull View compassTopView,
      @NonNull CompassView compassView, @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.compassBottomView = compassBottomView;
    this.compassChangeButton = compassChangeButton;
    this.compassScreenshotButton = compassScreenshotButton;
    this.compassSmartInfoView = compassSmartInfoView;
    this.compassSmartTipView = compassSmartTipView;
    this.compassTopView = compassTopView;
    this.compassView = compassView;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartCompassTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from any parent and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartCompassTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so a non-null parent only supplies layout params. Attaching happens
    // below instead, so attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_smart_compass_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same lookups as when the caller supplies an existing view tree, so both paths
    // fail the same way.
    return bind(root);
  }

  @NonNull
  public static ActivitySmartCompassTipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break leaves this labeled block, skips the return, and falls through to the throw with
    // id still set to the view that was not found. For example, if vCompassBottom and
    // vCompassChange are found but vCompassScreenshot is not, the third break leaves id at
    // R.id.vCompassScreenshot.
    missingId: {
      id = R.id.vCompassBottom;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has this id. A view with this id but of another class fails at this
      // assignment with ClassCastException.
      View compassBottomView = ViewBindings.findChildViewById(rootView, id);
      if (compassBottomView == null) {
        break missingId;
      }

      id = R.id.vCompassChange;
      MaskableImageView compassChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (compassChangeButton == null) {
        break missingId;
      }

      id = R.id.vCompassScreenshot;
      MaskableImageView compassScreenshotButton = ViewBindings.findChildViewById(rootView, id);
      if (compassScreenshotButton == null) {
        break missingId;
      }

      id = R.id.vCompassSmartInfoView;
      SmartCompassInfoView compassSmartInfoView = ViewBindings.findChildViewById(rootView, id);
      if (compassSmartInfoView == null) {
        break missingId;
      }

      id = R.id.vCompassSmartTipView;
      SmartCompassTipView compassSmartTipView = ViewBindings.findChildViewById(rootView, id);
      if (compassSmartTipView == null) {
        break missingId;
      }

      id = R.id.vCompassTop;
      View compassTopView = ViewBindings.findChildViewById(rootView, id);
      if (compassTopView == null) {
        break missingId;
      }

      id = R.id.vCompassView;
      CompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivitySmartCompassTipBinding((ConstraintLayout) rootView, compassBottomView,
          compassChangeButton, compassScreenshotButton, compassSmartInfoView, compassSmartTipView,
          compassTopView, compassView, topBarView);
    }
    // Looks up the full resource name for the numeric id, so the message shows the missing view's
    // name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
