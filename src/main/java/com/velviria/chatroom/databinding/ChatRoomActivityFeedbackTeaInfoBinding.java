/*
 * Binds the feedback layout's views to typed fields. Both inflate overloads expand the layout
 * unattached and pass its root to bind, which finds six required children by id in a fixed order.
 * The binding is built only if all six are found; otherwise the id of the first missing one is
 * turned into its resource name and thrown in a NullPointerException. The root is cast to
 * ConstraintLayout, so getRoot returns that type.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ChatRoomActivityFeedbackTeaInfoBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; the public fields are children found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etFeedbackContact;

  @NonNull
  public final AppCompatEditText etFeedbackContent;

  @NonNull
  public final AppCompatTextView vFeedbackBtn;

  @NonNull
  public final AppCompatTextView vFeedbackContactText;

  @NonNull
  public final AppCompatTextView vFeedbackTitle;

  @NonNull
  public final TopBarView vTopBarView;

  private ChatRoomActivityFeedbackTeaInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etFeedbackContact, @NonNull AppCompatEditText etFeedbackContent,
      @NonNull AppCompatTextView vFeedbackBtn, @NonNull AppCompatTextView vFeedbackContactText,
      @NonNull AppCompatTextView vFeedbackTitle, @NonNull TopBarView vTopBarView) {
    this.rootView = rootView;
    this.etFeedbackContact = etFeedbackContact;
    this.etFeedbackContent = etFeedbackContent;
    this.vFeedbackBtn = vFeedbackBtn;
    this.vFeedbackContactText = vFeedbackContactText;
    this.vFeedbackTitle = vFeedbackTitle;
    this.vTopBarView = vTopBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomActivityFeedbackTeaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached view with no parent, so the root's layout_ attributes are not
    // applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomActivityFeedbackTeaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, because inflate with attach set to true would
    // return the parent and bind would then look for the ids under the wrong view.
    View root = inflater.inflate(R.layout.chat_room_activity_feedback_tea_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomActivityFeedbackTeaInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that after a break it still holds the id that failed.
    missingId: {
      id = R.id.etFeedbackContact;
      AppCompatEditText etFeedbackContact = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContact == null) {
        break missingId;
      }

      id = R.id.etFeedbackContent;
      AppCompatEditText etFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContent == null) {
        break missingId;
      }

      id = R.id.vFeedbackBtn;
      AppCompatTextView vFeedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (vFeedbackBtn == null) {
        break missingId;
      }

      id = R.id.vFeedbackContactText;
      AppCompatTextView vFeedbackContactText = ViewBindings.findChildViewById(rootView, id);
      if (vFeedbackContactText == null) {
        break missingId;
      }

      id = R.id.vFeedbackTitle;
      AppCompatTextView vFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (vFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView vTopBarView = ViewBindings.findChildViewById(rootView, id);
      if (vTopBarView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is some other view type.
      return new ChatRoomActivityFeedbackTeaInfoBinding((ConstraintLayout) rootView,
          etFeedbackContact, etFeedbackContent, vFeedbackBtn, vFeedbackContactText, vFeedbackTitle,
          vTopBarView);
    }
    // If etFeedbackContent is missing, id holds R.id.etFeedbackContent here and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
