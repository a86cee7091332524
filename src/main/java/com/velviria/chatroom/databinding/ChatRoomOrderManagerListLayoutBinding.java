/*
 * Binds the order list screen. bind takes a view that already exists and resolves the
 * RecyclerView, SmartRefreshLayout, status view and top bar by ID, and it throws a
 * NullPointerException naming the first one absent. Unlike the item bindings this class has no
 * inflate method, so the caller must inflate or set the layout first and pass its root in.
 */
package com.velviria.chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fastlist.view.TopBarView;

public final class ChatRoomOrderManagerListLayoutBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind makes no cast and accepts any root type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TopBarView topBarView;

  private ChatRoomOrderManagerListLayoutBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull StatusView statusView, @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusView = statusView;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomOrderManagerListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // Checked in the order vRecyclerView, vSmartRefresh, vStatusView, vTopBarView. A failure stops
    // at the first null, and id carries that ID to the message below.
    missingId: {
      id = R.id.vRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vSmartRefresh;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.vStatusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      return new ChatRoomOrderManagerListLayoutBinding(rootView, recyclerView, smartRefreshLayout,
          statusView, topBarView);
    }
    // getResourceName turns the int ID into a readable package:id/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
