/*
 * Binds five required views found under a given root to public fields: a RecyclerView, a
 * SmartRefreshLayout, a status view, a top bar and a text view. Unlike the other bindings here, it
 * has no inflate methods and keeps its root as a plain View, so the caller inflates the layout and
 * passes the root to bind.
 */
package com.velviria.bountycommunity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fastlist.view.TopBarView;

public final class FragmentWithdrawalRecordBinding implements ViewBinding {
  /**
   * Typed View and never cast, so bind accepts a root of any class as long as the five IDs are
   * found beneath it.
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

  @NonNull
  public final AppCompatTextView vWithdrawalExplainTv;

  private FragmentWithdrawalRecordBinding(@NonNull View rootView,
      @NonNull RecyclerView vRecyclerView, @NonNull SmartRefreshLayout vSmartRefresh,
      @NonNull StatusView vStatusView, @NonNull TopBarView vTopBarView,
      @NonNull AppCompatTextView vWithdrawalExplainTv) {
    this.rootView = rootView;
    this.vRecyclerView = vRecyclerView;
    this.vSmartRefresh = vSmartRefresh;
    this.vStatusView = vStatusView;
    this.vTopBarView = vTopBarView;
    this.vWithdrawalExplainTv = vWithdrawalExplainTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only way to build this binding; the caller must supply a root that is already inflated.
   */
  @NonNull
  public static FragmentWithdrawalRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Stops at the first missing ID in this order; if vRecyclerView and vStatusView were both
      // absent, the error would name only vRecyclerView.
      id = R.id.vRecyclerView;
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

      id = R.id.vWithdrawalExplainTv;
      AppCompatTextView vWithdrawalExplainTv = ViewBindings.findChildViewById(rootView, id);
      if (vWithdrawalExplainTv == null) {
        break missingId;
      }

      // rootView is passed through uncast, so unlike the other bindings the root cannot cause a
      // ClassCastException here.
      return new FragmentWithdrawalRecordBinding(rootView, vRecyclerView, vSmartRefresh, vStatusView,
          vTopBarView, vWithdrawalExplainTv);
    }
    // The name comes from the root's Resources in package:id/name form; an id unknown to those
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
