/*
 * Wraps an existing root view and resolves five children by id into final fields: a
 * HouseConsultMoreView, a RecyclerView, a SmartRefreshLayout, a StatusView and a TopBarView. There
 * is only bind and no inflate, so the caller must inflate or otherwise get the root first. The
 * root is kept as a plain View, so bind never casts it, unlike the other view bindings here.
 */
package com.wz.platform.compass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.house.ui.view.HouseConsultMoreView;

import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fastlist.view.TopBarView;

public final class HouseActivityZhaizhuDescBinding implements ViewBinding {
  /**
   * It is typed as View, so any root class works and getRoot returns it as it is.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HouseConsultMoreView consultMoreView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TopBarView topBar;

  private HouseActivityZhaizhuDescBinding(@NonNull View rootView,
      @NonNull HouseConsultMoreView consultMoreView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatusView statusView,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.consultMoreView = consultMoreView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseActivityZhaizhuDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, and only the first missing id is reported.
      id = R.id.vConsultMoreView;
      HouseConsultMoreView consultMoreView = ViewBindings.findChildViewById(rootView, id);
      if (consultMoreView == null) {
        break missingId;
      }

      id = R.id.vRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vSmartRefresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vStatusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // rootView is passed without a cast, so the only checks that can fail are the five child
      // lookups.
      return new HouseActivityZhaizhuDescBinding(rootView, consultMoreView, recyclerView,
          refreshLayout, statusView, topBar);
    }
    // Turns the failed id into its resource name for the message; an id that cannot be resolved
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
