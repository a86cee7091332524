/*
 * Holds typed references to a RecyclerView, a SmartRefreshLayout, a StatusView and a TopBarView
 * found in a view tree the caller has already created. Only bind is offered, so the caller
 * inflates the layout and passes its root. The root is kept as a plain View, so any root type is
 * accepted. bind checks the four ids in order and throws, naming the first missing one, before a
 * holder exists.
 */
package com.wz.platform.compass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wz.platform.compass.R;

import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fastlist.view.TopBarView;

public final class FragmentLijichiHistoryBinding implements ViewBinding {
  /**
   * Typed as plain View, so getRoot returns the root exactly as passed, with no layout class
   * required.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TopBarView topBar;

  /**
   * Private, so instances come only from bind, after all four children are found.
   */
  private FragmentLijichiHistoryBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull StatusView statusView, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.statusView = statusView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLijichiHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With vSmartRefresh and vTopBarView both absent, the block stops at vSmartRefresh and only
    // that id is reported.
    missingId: {
      id = R.id.vRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vSmartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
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

      // No cast on the root, so only the four children must match their declared classes; a
      // mismatch throws ClassCastException at the assignment of that lookup.
      return new FragmentLijichiHistoryBinding(rootView, recyclerView, smartRefresh, statusView,
          topBar);
    }
    // The message names the id left by the step that broke out, for example id/vStatusView when
    // only the status view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
