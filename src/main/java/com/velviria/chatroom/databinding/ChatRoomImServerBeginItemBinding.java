/*
 * Binds the service-begin chat item layout to typed fields for ten required descendants and its
 * LinearLayout root. inflate inflates the layout and hands the root to bind. bind looks up each
 * child by id in a fixed order and builds an instance only when every lookup succeeds. Otherwise
 * it throws a NullPointerException naming the first id it did not find. The root is stored twice,
 * as rootView and as llServiceContainer, so both fields refer to one LinearLayout.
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

public final class ChatRoomImServerBeginItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandTextView evServiceContent;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llServiceContainer;

  @NonNull
  public final AppCompatTextView vServiceBeginDesc;

  @NonNull
  public final AppCompatTextView vServiceBeginIntro;

  @NonNull
  public final AppCompatTextView vServiceBeginIsOrder;

  @NonNull
  public final AppCompatTextView vServiceBeginTitle;

  @NonNull
  public final AppCompatTextView vServiceInfo;

  @NonNull
  public final AppCompatTextView vServiceTitle;

  @NonNull
  public final AppCompatImageView vServiceYuanBaoIcon;

  @NonNull
  public final AppCompatTextView vServiceYuanBaoPrice;

  @NonNull
  public final AppCompatTextView vServiceYuanBaoText;

  /**
   * Parameters follow bind's lookup order, with the container between vServiceBeginIsOrder and
   * vServiceBeginTitle, not the field declaration order. Many neighbouring parameters share the
   * AppCompatTextView type, so an argument moved in bind would compile and silently land in the
   * wrong field.
   */
  private ChatRoomImServerBeginItemBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandTextView evServiceContent, @NonNull AppCompatTextView vServiceBeginDesc,
      @NonNull AppCompatTextView vServiceBeginIntro,
      @NonNull AppCompatTextView vServiceBeginIsOrder, @NonNull LinearLayout llServiceContainer,
      @NonNull AppCompatTextView vServiceBeginTitle, @NonNull AppCompatTextView vServiceInfo,
      @NonNull AppCompatTextView vServiceTitle, @NonNull AppCompatImageView vServiceYuanBaoIcon,
      @NonNull AppCompatTextView vServiceYuanBaoPrice,
      @NonNull AppCompatTextView vServiceYuanBaoText) {
    this.rootView = rootView;
    this.evServiceContent = evServiceContent;
    this.vServiceBeginDesc = vServiceBeginDesc;
    this.vServiceBeginIntro = vServiceBeginIntro;
    this.vServiceBeginIsOrder = vServiceBeginIsOrder;
    this.llServiceContainer = llServiceContainer;
    this.vServiceBeginTitle = vServiceBeginTitle;
    this.vServiceInfo = vServiceInfo;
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
  public static ChatRoomImServerBeginItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root; the
    // caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomImServerBeginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Because attachToRoot is false, the inflater returns
    // the item root rather than parent, and addView attaches it on request. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_room_im_server_begin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomImServerBeginItemBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out of the block and reports its id.
    int id;
    // A null result jumps past the return while id still holds that lookup's resource id. For
    // example, if vServiceBeginIntro is absent, the first two lookups succeed, id becomes
    // R.id.vServiceBeginIntro, and the six later views are never searched.
    missingId: {
      id = R.id.evServiceContent;
      ExpandTextView evServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (evServiceContent == null) {
        break missingId;
      }

      id = R.id.vServiceBeginDesc;
      AppCompatTextView vServiceBeginDesc = ViewBindings.findChildViewById(rootView, id);
      if (vServiceBeginDesc == null) {
        break missingId;
      }

      id = R.id.vServiceBeginIntro;
      AppCompatTextView vServiceBeginIntro = ViewBindings.findChildViewById(rootView, id);
      if (vServiceBeginIntro == null) {
        break missingId;
      }

      id = R.id.vServiceBeginIsOrder;
      AppCompatTextView vServiceBeginIsOrder = ViewBindings.findChildViewById(rootView, id);
      if (vServiceBeginIsOrder == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout llServiceContainer = (LinearLayout) rootView;

      id = R.id.vServiceBeginTitle;
      AppCompatTextView vServiceBeginTitle = ViewBindings.findChildViewById(rootView, id);
      if (vServiceBeginTitle == null) {
        break missingId;
      }

      id = R.id.vServiceInfo;
      AppCompatTextView vServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (vServiceInfo == null) {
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

      return new ChatRoomImServerBeginItemBinding((LinearLayout) rootView, evServiceContent,
          vServiceBeginDesc, vServiceBeginIntro, vServiceBeginIsOrder, llServiceContainer,
          vServiceBeginTitle, vServiceInfo, vServiceTitle, vServiceYuanBaoIcon, vServiceYuanBaoPrice,
          vServiceYuanBaoText);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
