/*
 * Binds one order list item for the evaluated state. Its ConstraintLayout root holds the
 * evaluation text, a delete label, a rating bar and score, a time label, the user's avatar and
 * name, and a nested base order section. Both inflate overloads end in bind, which looks up eight
 * ids in order and stops at the first missing one, naming it in a NullPointerException. Unlike the
 * created-state item, the base section is looked up last, after all the evaluation views.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.view.WeldaNoRatingBar;
import com.velviria.chatroom.R;
import com.velviria.chatroom.widget.ExpandTextView;

public final class ChatRoomOrderManagerEvaluatedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the project's ExpandTextView type, so the view at vEvaContent must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ExpandTextView evaContent;

  @NonNull
  public final AppCompatTextView evaDelete;

  @NonNull
  public final WeldaNoRatingBar evaRatingBar;

  @NonNull
  public final AppCompatTextView evaRatingScore;

  @NonNull
  public final AppCompatTextView evaTime;

  @NonNull
  public final AppCompatImageView evaUserAvatar;

  @NonNull
  public final AppCompatTextView evaUserName;

  /**
   * Held as a nested binding built from the view with id vOrderInfoBaseL, the same id the
   * created-state item uses for its orderInfoBaseL field.
   */
  @NonNull
  public final ChatRoomOrderManagerItemBaseBinding orderInfoBase;

  private ChatRoomOrderManagerEvaluatedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandTextView evaContent, @NonNull AppCompatTextView evaDelete,
      @NonNull WeldaNoRatingBar evaRatingBar, @NonNull AppCompatTextView evaRatingScore,
      @NonNull AppCompatTextView evaTime, @NonNull AppCompatImageView evaUserAvatar,
      @NonNull AppCompatTextView evaUserName,
      @NonNull ChatRoomOrderManagerItemBaseBinding orderInfoBase) {
    this.rootView = rootView;
    this.evaContent = evaContent;
    this.evaDelete = evaDelete;
    this.evaRatingBar = evaRatingBar;
    this.evaRatingScore = evaRatingScore;
    this.evaTime = evaTime;
    this.evaUserAvatar = evaUserAvatar;
    this.evaUserName = evaUserName;
    this.orderInfoBase = orderInfoBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomOrderManagerEvaluatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomOrderManagerEvaluatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the parent only shapes layout params. A true attachToParent
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.chat_room_order_manager_evaluated_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomOrderManagerEvaluatedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom. If, say, vEvaContent and vEvaDelete exist but vEvaRatingBar
      // does not, id holds R.id.vEvaRatingBar at the break and that name is reported.
      id = R.id.vEvaContent;
      ExpandTextView evaContent = ViewBindings.findChildViewById(rootView, id);
      if (evaContent == null) {
        break missingId;
      }

      id = R.id.vEvaDelete;
      AppCompatTextView evaDelete = ViewBindings.findChildViewById(rootView, id);
      if (evaDelete == null) {
        break missingId;
      }

      id = R.id.vEvaRatingBar;
      WeldaNoRatingBar evaRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (evaRatingBar == null) {
        break missingId;
      }

      id = R.id.vEvaRatingScore;
      AppCompatTextView evaRatingScore = ViewBindings.findChildViewById(rootView, id);
      if (evaRatingScore == null) {
        break missingId;
      }

      id = R.id.vEvaTime;
      AppCompatTextView evaTime = ViewBindings.findChildViewById(rootView, id);
      if (evaTime == null) {
        break missingId;
      }

      id = R.id.vEvaUserAvatar;
      AppCompatImageView evaUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (evaUserAvatar == null) {
        break missingId;
      }

      id = R.id.vEvaUserName;
      AppCompatTextView evaUserName = ViewBindings.findChildViewById(rootView, id);
      if (evaUserName == null) {
        break missingId;
      }

      id = R.id.vOrderInfoBaseL;
      // Checked for null before the nested bind, so the nested binding never receives a null view.
      View orderInfoBase = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoBase == null) {
        break missingId;
      }
      ChatRoomOrderManagerItemBaseBinding binding_orderInfoBase = ChatRoomOrderManagerItemBaseBinding.bind(orderInfoBase);

      return new ChatRoomOrderManagerEvaluatedItemBinding((ConstraintLayout) rootView, evaContent,
          evaDelete, evaRatingBar, evaRatingScore, evaTime, evaUserAvatar, evaUserName,
          binding_orderInfoBase);
    }
    // Converts the id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
