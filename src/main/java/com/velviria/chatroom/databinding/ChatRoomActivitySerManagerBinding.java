/*
 * Binds the service manager screen layout, whose root is a StatusView holding a top bar, a refresh
 * layout and a RecyclerView. inflate always inflates against the parent without attaching, then
 * adds the view itself when asked. Both paths end in bind, which looks up each required child by
 * id and throws if one is absent. The statusView field and getRoot return the same root object.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;
import com.velviria.chatroom.widget.StatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.fastlist.view.TopBarView;

public final class ChatRoomActivitySerManagerBinding implements ViewBinding {
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final RecyclerView serverManagerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TopBarView topBarView;

  private ChatRoomActivitySerManagerBinding(@NonNull StatusView rootView,
      @NonNull RecyclerView serverManagerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StatusView statusView, @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.serverManagerList = serverManagerList;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomActivitySerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomActivitySerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while attaching is left to
    // the flag check below.
    View root = inflater.inflate(R.layout.chat_room_activity_ser_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomActivitySerManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Children are checked in this order, and id holds the one being tried, so the exception
      // names the first missing view.
      id = R.id.vServerManagerRv;
      RecyclerView serverManagerList = ViewBindings.findChildViewById(rootView, id);
      if (serverManagerList == null) {
        break missingId;
      }

      id = R.id.vSmartRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root itself serves as the status view, so no lookup happens and this step cannot break
      // out.
      StatusView statusView = (StatusView) rootView;

      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      // Both the root argument and statusView refer to the same object.
      return new ChatRoomActivitySerManagerBinding((StatusView) rootView, serverManagerList,
          refreshLayout, statusView, topBarView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
