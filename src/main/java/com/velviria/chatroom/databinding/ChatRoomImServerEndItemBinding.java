/*
 * Binds the service-end chat item layout, whose LinearLayout root also serves as llEndContainer,
 * to three required text views. inflate inflates the layout and hands the root to bind. bind looks
 * up vServerEndBtn, vServerEndContent and vServerEndTitle in that order. It builds the binding
 * only if all three exist; otherwise it throws, naming the first missing id.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

public final class ChatRoomImServerEndItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView vServerEndBtn;

  @NonNull
  public final AppCompatTextView vServerEndContent;

  /**
   * Same object as rootView: bind assigns the cast root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llEndContainer;

  @NonNull
  public final AppCompatTextView vServerEndTitle;

  /**
   * All three text parameters share one type, so the argument order in bind (button, content,
   * container, title) alone decides which view lands in which field.
   */
  private ChatRoomImServerEndItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView vServerEndBtn, @NonNull AppCompatTextView vServerEndContent,
      @NonNull LinearLayout llEndContainer, @NonNull AppCompatTextView vServerEndTitle) {
    this.rootView = rootView;
    this.vServerEndBtn = vServerEndBtn;
    this.vServerEndContent = vServerEndContent;
    this.llEndContainer = llEndContainer;
    this.vServerEndTitle = vServerEndTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomImServerEndItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomImServerEndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false with a parent keeps parent's layout params on the returned item root. The
    // addView below needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_im_server_end_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomImServerEndItemBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out of the block and reports its id.
    int id;
    missingId: {
      id = R.id.vServerEndBtn;
      AppCompatTextView vServerEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (vServerEndBtn == null) {
        break missingId;
      }

      id = R.id.vServerEndContent;
      AppCompatTextView vServerEndContent = ViewBindings.findChildViewById(rootView, id);
      if (vServerEndContent == null) {
        break missingId;
      }

      // A cast, not a lookup, so this step can never break out of the block; a root of another
      // type throws ClassCastException instead.
      LinearLayout llEndContainer = (LinearLayout) rootView;

      id = R.id.vServerEndTitle;
      AppCompatTextView vServerEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (vServerEndTitle == null) {
        break missingId;
      }

      return new ChatRoomImServerEndItemBinding((LinearLayout) rootView, vServerEndBtn,
          vServerEndContent, llEndContainer, vServerEndTitle);
    }
    // The id left over from the failed lookup is resolved to its resource name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
