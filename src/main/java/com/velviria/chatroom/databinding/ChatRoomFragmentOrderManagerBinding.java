/*
 * Wraps an already inflated view that holds a TabLayout, a TopBarView and a ViewPager2, each found
 * by id. There is only bind, so callers inflate the layout themselves and pass its view in; bind
 * checks the three ids in order and throws on the first one missing.
 */
package com.velviria.chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.chatroom.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ChatRoomFragmentOrderManagerBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts any root type and never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TabLayout vTabLayout;

  @NonNull
  public final TopBarView vTopBarView;

  @NonNull
  public final ViewPager2 vViewPager;

  private ChatRoomFragmentOrderManagerBinding(@NonNull View rootView, @NonNull TabLayout vTabLayout,
      @NonNull TopBarView vTopBarView, @NonNull ViewPager2 vViewPager) {
    this.rootView = rootView;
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
  public static ChatRoomFragmentOrderManagerBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with its id to the error below.
    missingId: {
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

      return new ChatRoomFragmentOrderManagerBinding(rootView, vTabLayout, vTopBarView, vViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the entry name of the first missing id, for example vTopBarView when
    // the TabLayout is present but the top bar is not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
