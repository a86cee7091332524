/*
 * Binds the tea home page layout: a StatusView root holding an app bar with a top background
 * image, a tab strip, two RecyclerViews under a refresh layout, a bottom bar with two text views,
 * and background and content containers. bind resolves thirteen children by id in a fixed order
 * and stops at the first absent one, throwing a NullPointerException that carries that view's
 * resource name. Only when every child is found does it construct the binding. The inflate
 * overloads inflate without attaching, optionally add the root to the parent and hand off to bind,
 * so every instance passes the same checks.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velviria.chatroom.R;
import com.velviria.chatroom.widget.StatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ChatRoomActivityTeaHomePageBinding implements ViewBinding {
  /**
   * Also returned by getRoot and stored a second time as statusView.
   */
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final TextView consultText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView giveText;

  /**
   * Typed as a plain View, so a view of any type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View holderView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatImageView topBgImage;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ChatRoomActivityTeaHomePageBinding(@NonNull StatusView rootView,
      @NonNull AppCompatImageView topBgImage, @NonNull AppBarLayout appBar,
      @NonNull View holderView, @NonNull LinearLayout tabContainer,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView topRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull StatusView statusView, @NonNull TabLayout tabLayout,
      @NonNull TextView consultText, @NonNull TextView giveText,
      @NonNull ConstraintLayout bgLayout, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.topBgImage = topBgImage;
    this.appBar = appBar;
    this.holderView = holderView;
    this.tabContainer = tabContainer;
    this.recyclerView = recyclerView;
    this.topRecyclerView = topRecyclerView;
    this.refreshLayout = refreshLayout;
    this.bottomLayout = bottomLayout;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.consultText = consultText;
    this.giveText = giveText;
    this.bgLayout = bgLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomActivityTeaHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomActivityTeaHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is added to parent only below, after the inflater has used
    // parent to build layout params.
    View root = inflater.inflate(R.layout.chat_room_activity_tea_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomActivityTeaHomePageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a failure anywhere reports the right view.
      // Example: if appbar is absent, id equals R.id.appbar at the break and the message names it.
      id = R.id.QuestionDetailIvTopBg;
      AppCompatImageView topBgImage = ViewBindings.findChildViewById(rootView, id);
      if (topBgImage == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.holderView;
      View holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerview_top;
      RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root doubles as the status view; no lookup is made and this step cannot break out.
      StatusView statusView = (StatusView) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView consultText = ViewBindings.findChildViewById(rootView, id);
      if (consultText == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView giveText = ViewBindings.findChildViewById(rootView, id);
      if (giveText == null) {
        break missingId;
      }

      id = R.id.vTeaHomeBgL;
      ConstraintLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.vTeaHomeContentL;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is passed both as rootView and
      // as statusView.
      return new ChatRoomActivityTeaHomePageBinding((StatusView) rootView, topBgImage, appBar,
          holderView, tabContainer, recyclerView, topRecyclerView, refreshLayout, bottomLayout,
          statusView, tabLayout, consultText, giveText, bgLayout, contentLayout);
    }
    // The message carries the resource name of the first view not found, not its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
