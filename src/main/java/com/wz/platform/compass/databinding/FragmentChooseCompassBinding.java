/*
 * Gives typed access to the views of the fragment_choose_compass layout: a RecyclerView, a
 * SmartRefreshLayout and a TopBarView under a ConstraintLayout root. inflate builds the tree, and
 * bind resolves vLuoPanRv, vRefreshLayouts and vTopBarView in that order, returning a binding only
 * when all three are present.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wz.platform.compass.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentChooseCompassBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the received view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView luopanRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopBarView topBarView;

  private FragmentChooseCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView luopanRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.luopanRecyclerView = luopanRecyclerView;
    this.refreshLayout = refreshLayout;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, so bind gets the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_choose_compass, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCompassBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.vLuoPanRv;
      RecyclerView luopanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (luopanRecyclerView == null) {
        break missingId;
      }

      id = R.id.vRefreshLayouts;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // vTopBarView is the same id constant that fragment_caiwei_luopan uses for its TopBarView;
      // the lookups stay separate because each bind searches its own root.
      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      return new FragmentChooseCompassBinding((ConstraintLayout) rootView, luopanRecyclerView,
          refreshLayout, topBarView);
    }
    // With the RecyclerView present but vRefreshLayouts absent, the message ends in
    // ':id/vRefreshLayouts' and vTopBarView is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
