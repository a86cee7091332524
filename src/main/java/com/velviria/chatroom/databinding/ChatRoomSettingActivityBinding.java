/*
 * Wraps the chat_room_setting_activity layout: a ConstraintLayout root with three RelativeLayout
 * rows and a TopBarView. Each of the four is found once by id and kept in a final field. inflate
 * inflates without attaching, adds the root to the parent itself when asked, then hands the result
 * to bind. bind resolves the four children in a fixed order and throws on the first one that is
 * absent, so a returned binding has every field non-null.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ChatRoomSettingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout delRecordLayout;

  @NonNull
  public final RelativeLayout reportLayout;

  @NonNull
  public final RelativeLayout serviceInfoLayout;

  @NonNull
  public final TopBarView topBarView;

  private ChatRoomSettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout delRecordLayout, @NonNull RelativeLayout reportLayout,
      @NonNull RelativeLayout serviceInfoLayout, @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.delRecordLayout = delRecordLayout;
    this.reportLayout = reportLayout;
    this.serviceInfoLayout = serviceInfoLayout;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ChatRoomSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent shape the layout params while the flag below
    // decides attachment. If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.chat_room_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ChatRoomSettingActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that failed.
      id = R.id.vDelRecordL;
      RelativeLayout delRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (delRecordLayout == null) {
        break missingId;
      }

      id = R.id.vReportL;
      RelativeLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.vServiceInfoL;
      RelativeLayout serviceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfoLayout == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout. Binding a view of another type fails
      // here with a ClassCastException.
      return new ChatRoomSettingActivityBinding((ConstraintLayout) rootView, delRecordLayout,
          reportLayout, serviceInfoLayout, topBarView);
    }
    // Reached only through a break. Example: if vDelRecordL is found but vReportL is not, id holds
    // R.id.vReportL and the message names it. The rows after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
