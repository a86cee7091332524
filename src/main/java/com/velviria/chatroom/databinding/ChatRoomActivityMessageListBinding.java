/*
 * Binds an already inflated view holding the message list screen's tabs, pager, top bar and
 * unread-count views to typed fields. Only bind is offered, so the caller inflates the layout
 * itself and passes in its root, which is kept as a plain View with no cast. bind looks up eight
 * required children in a fixed order and stops at the first that is missing, throwing a
 * NullPointerException that names its resource; otherwise it builds the binding with all eight.
 */
package com.velviria.chatroom.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.chatroom.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ChatRoomActivityMessageListBinding implements ViewBinding {
  /**
   * Kept as a plain View, so any root type is accepted and getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView vBountyChatUnreadCount;

  @NonNull
  public final FrameLayout vBountyChatUnreadCountL;

  @NonNull
  public final FrameLayout vBountyChatUnreadL;

  @NonNull
  public final AppCompatTextView vBountyUnreadCount;

  @NonNull
  public final FrameLayout vBountyUnreadCountL;

  @NonNull
  public final TabLayout vTabLayout;

  @NonNull
  public final TopBarView vTopBarView;

  @NonNull
  public final ViewPager2 vViewPager;

  private ChatRoomActivityMessageListBinding(@NonNull View rootView,
      @NonNull AppCompatTextView vBountyChatUnreadCount,
      @NonNull FrameLayout vBountyChatUnreadCountL, @NonNull FrameLayout vBountyChatUnreadL,
      @NonNull AppCompatTextView vBountyUnreadCount, @NonNull FrameLayout vBountyUnreadCountL,
      @NonNull TabLayout vTabLayout, @NonNull TopBarView vTopBarView,
      @NonNull ViewPager2 vViewPager) {
    this.rootView = rootView;
    this.vBountyChatUnreadCount = vBountyChatUnreadCount;
    this.vBountyChatUnreadCountL = vBountyChatUnreadCountL;
    this.vBountyChatUnreadL = vBountyChatUnreadL;
    this.vBountyUnreadCount = vBountyUnreadCount;
    this.vBountyUnreadCountL = vBountyUnreadCountL;
    this.vTabLayout = vTabLayout;
    this.vTopBarView = vTopBarView;
    this.vViewPager = vViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomActivityMessageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.vBountyChatUnreadCount;
      // findChildViewById searches below rootView; the ids are checked in the order listed here,
      // so with vTabLayout and vViewPager both missing only vTabLayout is reported.
      AppCompatTextView vBountyChatUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (vBountyChatUnreadCount == null) {
        break missingId;
      }

      id = R.id.vBountyChatUnreadCountL;
      FrameLayout vBountyChatUnreadCountL = ViewBindings.findChildViewById(rootView, id);
      if (vBountyChatUnreadCountL == null) {
        break missingId;
      }

      id = R.id.vBountyChatUnreadL;
      FrameLayout vBountyChatUnreadL = ViewBindings.findChildViewById(rootView, id);
      if (vBountyChatUnreadL == null) {
        break missingId;
      }

      id = R.id.vBountyUnreadCount;
      AppCompatTextView vBountyUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (vBountyUnreadCount == null) {
        break missingId;
      }

      id = R.id.vBountyUnreadCountL;
      FrameLayout vBountyUnreadCountL = ViewBindings.findChildViewById(rootView, id);
      if (vBountyUnreadCountL == null) {
        break missingId;
      }

      id = R.id.vTabLayout;
      TabLayout vTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (vTabLayout == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView vTopBarView = ViewBindings.findChildViewById(rootView, id);
      if (vTopBarView == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      ViewPager2 vViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vViewPager == null) {
        break missingId;
      }

      // Built only once all eight views are non-null, which keeps the @NonNull fields true.
      return new ChatRoomActivityMessageListBinding(rootView, vBountyChatUnreadCount,
          vBountyChatUnreadCountL, vBountyChatUnreadL, vBountyUnreadCount, vBountyUnreadCountL,
          vTabLayout, vTopBarView, vViewPager);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
