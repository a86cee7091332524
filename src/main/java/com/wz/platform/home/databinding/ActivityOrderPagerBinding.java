/*
 * Binds the activity_order_pager layout. inflate builds the tree and hands its root to bind, which
 * finds a FrameLayout under base_container and the top bar, then returns them with the root cast
 * to ConstraintLayout. Any absent child ends bind with a NullPointerException naming its id.
 */
package com.wz.platform.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.home.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityOrderPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public final TopBarView vTopBarView;

  private ActivityOrderPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout baseContainer, @NonNull TopBarView vTopBarView) {
    this.rootView = rootView;
    this.baseContainer = baseContainer;
    this.vTopBarView = vTopBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPagerBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // The FrameLayout is looked up first, so when both children are absent only base_container
    // appears in the message.
    missingId: {
      // The resource id is spelled base_container while the field is baseContainer, so a search of
      // the layout must use the id spelling.
      id = R.id.base_container;
      FrameLayout baseContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseContainer == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView vTopBarView = ViewBindings.findChildViewById(rootView, id);
      if (vTopBarView == null) {
        break missingId;
      }

      // Both children are found before the cast, so a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view message.
      return new ActivityOrderPagerBinding((ConstraintLayout) rootView, baseContainer, vTopBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
