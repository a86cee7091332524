/*
 * Binds the service-recommend chat item layout: a LinearLayout root with eight required
 * descendants, one ExpandTextView, one AppCompatImageView and six AppCompatTextViews. inflate
 * inflates the layout and passes the root to bind. bind searches each id in turn, and one missing
 * view ends binding with a NullPointerException naming it, so a returned instance never holds a
 * null field. No child field refers to the root itself; only getRoot exposes it.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;
import com.velviria.chatroom.widget.ExpandTextView;

public final class ChatRoomImServerRecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandTextView evServiceContent;

  @NonNull
  public final AppCompatTextView vRecommendTitle;

  @NonNull
  public final AppCompatTextView vServiceInfo;

  @NonNull
  public final AppCompatTextView vServiceInfoGoOrder;

  @NonNull
  public final AppCompatTextView vServiceTitle;

  @NonNull
  public final AppCompatImageView vServiceYuanBaoIcon;

  @NonNull
  public final AppCompatTextView vServiceYuanBaoPrice;

  @NonNull
  public final AppCompatTextView vServiceYuanBaoText;

  /**
   * Parameters follow bind's lookup order. Six of them share the AppCompatTextView type, so
   * arguments swapped in bind would compile and silently put views in the wrong fields.
   */
  private ChatRoomImServerRecommendItemBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandTextView evServiceContent, @NonNull AppCompatTextView vRecommendTitle,
      @NonNull AppCompatTextView vServiceInfo, @NonNull AppCompatTextView vServiceInfoGoOrder,
      @NonNull AppCompatTextView vServiceTitle, @NonNull AppCompatImageView vServiceYuanBaoIcon,
      @NonNull AppCompatTextView vServiceYuanBaoPrice,
      @NonNull AppCompatTextView vServiceYuanBaoText) {
    this.rootView = rootView;
    this.evServiceContent = evServiceContent;
    this.vRecommendTitle = vRecommendTitle;
    this.vServiceInfo = vServiceInfo;
    this.vServiceInfoGoOrder = vServiceInfoGoOrder;
    this.vServiceTitle = vServiceTitle;
    this.vServiceYuanBaoIcon = vServiceYuanBaoIcon;
    this.vServiceYuanBaoPrice = vServiceYuanBaoPrice;
    this.vServiceYuanBaoText = vServiceYuanBaoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomImServerRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build root layout params from; the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomImServerRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root while still taking layout params from parent. The
    // root is then added manually, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_im_server_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomImServerRecommendItemBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out of the block and reports its id.
    int id;
    // Lookups run in field order. For example, if vServiceInfoGoOrder is absent, the first three
    // succeed and id becomes R.id.vServiceInfoGoOrder. The null check then breaks out, the last
    // four ids are never searched, and the exception names vServiceInfoGoOrder.
    missingId: {
      id = R.id.evServiceContent;
      ExpandTextView evServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (evServiceContent == null) {
        break missingId;
      }

      id = R.id.vRecommendTitle;
      AppCompatTextView vRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (vRecommendTitle == null) {
        break missingId;
      }

      id = R.id.vServiceInfo;
      AppCompatTextView vServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (vServiceInfo == null) {
        break missingId;
      }

      id = R.id.vServiceInfoGoOrder;
      AppCompatTextView vServiceInfoGoOrder = ViewBindings.findChildViewById(rootView, id);
      if (vServiceInfoGoOrder == null) {
        break missingId;
      }

      id = R.id.vServiceTitle;
      AppCompatTextView vServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (vServiceTitle == null) {
        break missingId;
      }

      id = R.id.vServiceYuanBaoIcon;
      AppCompatImageView vServiceYuanBaoIcon = ViewBindings.findChildViewById(rootView, id);
      if (vServiceYuanBaoIcon == null) {
        break missingId;
      }

      id = R.id.vServiceYuanBaoPrice;
      AppCompatTextView vServiceYuanBaoPrice = ViewBindings.findChildViewById(rootView, id);
      if (vServiceYuanBaoPrice == null) {
        break missingId;
      }

      id = R.id.vServiceYuanBaoText;
      AppCompatTextView vServiceYuanBaoText = ViewBindings.findChildViewById(rootView, id);
      if (vServiceYuanBaoText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new ChatRoomImServerRecommendItemBinding((LinearLayout) rootView, evServiceContent,
          vRecommendTitle, vServiceInfo, vServiceInfoGoOrder, vServiceTitle, vServiceYuanBaoIcon,
          vServiceYuanBaoPrice, vServiceYuanBaoText);
    }
    // getResourceName gives the id's full package:type/entry name for the message and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
