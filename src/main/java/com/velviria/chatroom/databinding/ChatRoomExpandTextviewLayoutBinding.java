/*
 * Binds the chat_room_expand_textview_layout views: a LinearLayout root with two TextViews, an
 * ImageView and a nested LinearLayout, each found by id. inflate creates the layout and hands it
 * to bind, which checks the four ids in a fixed order and throws on the first one absent. The root
 * is cast to LinearLayout only when the binding is built, after all lookups pass.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

public final class ChatRoomExpandTextviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llShowOrHideMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvShowOrHideMore;

  private ChatRoomExpandTextviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llShowOrHideMore, @NonNull TextView tvContent, @NonNull TextView tvShowOrHideMore) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llShowOrHideMore = llShowOrHideMore;
    this.tvContent = tvContent;
    this.tvShowOrHideMore = tvShowOrHideMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomExpandTextviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params during inflation; attaching happens afterwards
   * with addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ChatRoomExpandTextviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_expand_textview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomExpandTextviewLayoutBinding bind(@NonNull View rootView) {
    // Check order is ivArrow, llShowOrHideMore, tvContent, tvShowOrHideMore; if both ivArrow and
    // tvContent are missing, only ivArrow is reported.
    int id;
    // A missing view breaks out with its id to the error below.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llShowOrHideMore;
      LinearLayout llShowOrHideMore = ViewBindings.findChildViewById(rootView, id);
      if (llShowOrHideMore == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvShowOrHideMore;
      TextView tvShowOrHideMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOrHideMore == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the lookups
      // rather than before.
      return new ChatRoomExpandTextviewLayoutBinding((LinearLayout) rootView, ivArrow, llShowOrHideMore, tvContent, tvShowOrHideMore);
    }
    // getResourceName turns the stored int id into its full resource name for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
