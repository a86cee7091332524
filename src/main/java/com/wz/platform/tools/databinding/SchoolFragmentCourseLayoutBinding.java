/*
 * Binds four child views of a tree the caller has already inflated; there is no inflate method.
 * The root is kept as a plain View and never cast, so any root class is accepted. bind resolves
 * the ids in field order and throws a NullPointerException naming the first one it cannot find.
 * Only when all four are found does it call the private constructor.
 */
package com.wz.platform.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wz.platform.tools.R;

import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fastlist.view.TopBarView;

public final class SchoolFragmentCourseLayoutBinding implements ViewBinding {
  /**
   * Not cast anywhere, so getRoot returns exactly the view passed to bind, typed as View.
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

  /**
   * Private, so bind is the route to an instance, and it passes only non-null views.
   */
  private SchoolFragmentCourseLayoutBinding(@NonNull View rootView,
      @NonNull RecyclerView vRecyclerView, @NonNull SmartRefreshLayout vSmartRefresh,
      @NonNull StatusView vStatusView, @NonNull TopBarView vTopBarView) {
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
  public static SchoolFragmentCourseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each lookup's assigned type fixes the expected class, so a view of another class under the
      // id throws ClassCastException rather than counting as missing.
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

      return new SchoolFragmentCourseLayoutBinding(rootView, vRecyclerView, vSmartRefresh,
          vStatusView, vTopBarView);
    }
    // id is the last assigned value. For example, with vStatusView absent it names that entry, and
    // vTopBarView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
