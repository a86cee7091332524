/*
 * Gives typed access to a RecyclerView, a SmartRefreshLayout, a StatusView and a TopBarView inside
 * an already inflated root. bind is the only factory: it finds each id beneath the given root, and
 * either returns a binding with all four set or throws naming the first id it could not find. The
 * root is held as a plain View with no cast, so its type is not checked.
 */
package com.velviria.bountycommunity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fastlist.view.TopBarView;

public final class FragmentPraiseListBinding implements ViewBinding {
  /**
   * Kept without narrowing, so getRoot returns exactly the view passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final SmartRefreshLayout vSmartRefresh;

  @NonNull
  public final StatusView vStatusView;

  @NonNull
  public final TopBarView vTopBarView;

  private FragmentPraiseListBinding(@NonNull View rootView, @NonNull RecyclerView vRecyclerView,
      @NonNull SmartRefreshLayout vSmartRefresh, @NonNull StatusView vStatusView,
      @NonNull TopBarView vTopBarView) {
    this.rootView = rootView;
    this.vRecyclerView = vRecyclerView;
    this.vSmartRefresh = vSmartRefresh;
    this.vStatusView = vStatusView;
    this.vTopBarView = vTopBarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPraiseListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.vRecyclerView;
      // Each local is typed by its declaration, so a view of the wrong class under the id fails
      // with ClassCastException rather than with the missing-view message.
      RecyclerView vRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vRecyclerView == null) {
        break missingId;
      }

      id = R.id.vSmartRefresh;
      SmartRefreshLayout vSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vSmartRefresh == null) {
        break missingId;
      }

      id = R.id.vStatusView;
      StatusView vStatusView = ViewBindings.findChildViewById(rootView, id);
      if (vStatusView == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView vTopBarView = ViewBindings.findChildViewById(rootView, id);
      if (vTopBarView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, which is what makes the @NonNull fields hold.
      return new FragmentPraiseListBinding(rootView, vRecyclerView, vSmartRefresh, vStatusView,
          vTopBarView);
    }
    // The message carries the resource name of the first failed id, e.g. ending in
    // id/vRecyclerView when the list itself is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
