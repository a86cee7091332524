/*
 * Binds the views of the chat_room_evaluate_content_item layout into one object, with one field
 * per view, either by inflating the layout or by wrapping a view already inflated from it. Both
 * inflate overloads end in bind, which looks up each child by id, stops at the first one absent,
 * and only then builds the instance.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.view.WeldaNoRatingBar;
import com.velviria.chatroom.R;

public final class ChatRoomEvaluateContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the passed view once for this field and again for
   * rootView, so root and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView vContent;

  @NonNull
  public final TextView vDate;

  @NonNull
  public final TextView vRank;

  @NonNull
  public final WeldaNoRatingBar vScoreRatingBar;

  @NonNull
  public final TextView vServiceType;

  @NonNull
  public final AppCompatImageView vUserAvatar;

  @NonNull
  public final TextView vUserNickname;

  private ChatRoomEvaluateContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView vContent, @NonNull TextView vDate, @NonNull TextView vRank,
      @NonNull WeldaNoRatingBar vScoreRatingBar, @NonNull TextView vServiceType, @NonNull AppCompatImageView vUserAvatar,
      @NonNull TextView vUserNickname) {
    this.rootView = rootView;
    this.root = root;
    this.vContent = vContent;
    this.vDate = vDate;
    this.vRank = vRank;
    this.vScoreRatingBar = vScoreRatingBar;
    this.vServiceType = vServiceType;
    this.vUserAvatar = vUserAvatar;
    this.vUserNickname = vUserNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomEvaluateContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not applied to the
    // returned view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, so parent only supplies layout params, then adds the view
   * by hand; passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ChatRoomEvaluateContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_evaluate_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomEvaluateContentItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when child ids are also missing.
    ConstraintLayout root = (ConstraintLayout) rootView;
    // Lookups run in field order, so when several views are missing only the first is reported:
    // vContent before vDate, and so on.
    int id;
    // A missing view breaks out with its id to the error below.
    missingId: {
      id = R.id.vContent;
      TextView vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vDate;
      TextView vDate = ViewBindings.findChildViewById(rootView, id);
      if (vDate == null) {
        break missingId;
      }

      id = R.id.vRank;
      TextView vRank = ViewBindings.findChildViewById(rootView, id);
      if (vRank == null) {
        break missingId;
      }

      id = R.id.vScoreRatingBar;
      WeldaNoRatingBar vScoreRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (vScoreRatingBar == null) {
        break missingId;
      }

      id = R.id.vServiceType;
      TextView vServiceType = ViewBindings.findChildViewById(rootView, id);
      if (vServiceType == null) {
        break missingId;
      }

      id = R.id.vUserAvatar;
      AppCompatImageView vUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vUserAvatar == null) {
        break missingId;
      }

      id = R.id.vUserNickname;
      TextView vUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (vUserNickname == null) {
        break missingId;
      }

      return new ChatRoomEvaluateContentItemBinding((ConstraintLayout) rootView, root, vContent,
          vDate, vRank, vScoreRatingBar, vServiceType, vUserAvatar, vUserNickname);
    }
    // Example: if vContent and vDate are found but vRank is not, id still holds R.id.vRank and the
    // message ends with vRank; getResourceName throws Resources.NotFoundException instead if the
    // id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
