/*
 * Binds the professional chart screen: a ConstraintLayout root holding a FrameLayout container and
 * a top bar. inflate expands activity_ziwei_professional_pan_total and always ends in bind. bind
 * finds the two views by id, in the order container then top bar, and returns the binding only
 * when both exist. Otherwise it throws, naming the first absent id.
 */
package com.wz.platform.ziwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.ziwei.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityZiweiProfessionalPanTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public final TopBarView topBarView;

  private ActivityZiweiProfessionalPanTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout baseContainer, @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.baseContainer = baseContainer;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZiweiProfessionalPanTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZiweiProfessionalPanTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that only attachToParent decides whether it joins
    // parent. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ziwei_professional_pan_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZiweiProfessionalPanTotalBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // If base_container is missing, id is R.id.base_container at the throw, and
    // vZiWeiProfessionalTopBar is not searched. If only the top bar is missing, id is
    // R.id.vZiWeiProfessionalTopBar.
    missingId: {
      id = R.id.base_container;
      FrameLayout baseContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseContainer == null) {
        break missingId;
      }

      id = R.id.vZiWeiProfessionalTopBar;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityZiweiProfessionalPanTotalBinding((ConstraintLayout) rootView,
          baseContainer, topBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
