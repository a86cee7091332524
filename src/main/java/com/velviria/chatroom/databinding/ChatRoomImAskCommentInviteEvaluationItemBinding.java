/*
 * Binds the chat_room_im_ask_comment_invite_evaluation_item layout, a LinearLayout root with three
 * AppCompatTextViews found by id. bind checks the button, content and title views in that order
 * and throws on the first one missing. The llAskCommentInviteEvaluation field is not looked up: it
 * is the root itself, so it and getRoot() return the same object.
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

public final class ChatRoomImAskCommentInviteEvaluationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView vAskCommentInviteEvaluationBtn;

  @NonNull
  public final AppCompatTextView vAskCommentInviteEvaluationContent;

  /**
   * Same object as rootView; bind assigns it from the root rather than finding it among the root's
   * children.
   */
  @NonNull
  public final LinearLayout llAskCommentInviteEvaluation;

  @NonNull
  public final AppCompatTextView vAskCommentInviteEvaluationTitle;

  private ChatRoomImAskCommentInviteEvaluationItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView vAskCommentInviteEvaluationBtn,
      @NonNull AppCompatTextView vAskCommentInviteEvaluationContent,
      @NonNull LinearLayout llAskCommentInviteEvaluation,
      @NonNull AppCompatTextView vAskCommentInviteEvaluationTitle) {
    this.rootView = rootView;
    this.vAskCommentInviteEvaluationBtn = vAskCommentInviteEvaluationBtn;
    this.vAskCommentInviteEvaluationContent = vAskCommentInviteEvaluationContent;
    this.llAskCommentInviteEvaluation = llAskCommentInviteEvaluation;
    this.vAskCommentInviteEvaluationTitle = vAskCommentInviteEvaluationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomImAskCommentInviteEvaluationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then calls addView only if attachToParent is true;
   * a true flag with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ChatRoomImAskCommentInviteEvaluationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_im_ask_comment_invite_evaluation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomImAskCommentInviteEvaluationItemBinding bind(@NonNull View rootView) {
    // If both the title and the button are missing, the button is reported, since it is checked
    // first.
    int id;
    // A missing view breaks out with its id to the error below.
    missingId: {
      id = R.id.vAskCommentInviteEvaluationBtn;
      AppCompatTextView vAskCommentInviteEvaluationBtn = ViewBindings.findChildViewById(rootView, id);
      if (vAskCommentInviteEvaluationBtn == null) {
        break missingId;
      }

      id = R.id.vAskCommentInviteEvaluationContent;
      AppCompatTextView vAskCommentInviteEvaluationContent = ViewBindings.findChildViewById(rootView, id);
      if (vAskCommentInviteEvaluationContent == null) {
        break missingId;
      }

      // Instead of a lookup, this field is the root itself, because findChildViewById searches
      // only below the root. The cast throws ClassCastException for a root that is not a
      // LinearLayout, and it runs after the button and content lookups but before the title
      // lookup.
      LinearLayout llAskCommentInviteEvaluation = (LinearLayout) rootView;

      id = R.id.vAskCommentInviteEvaluationTitle;
      AppCompatTextView vAskCommentInviteEvaluationTitle = ViewBindings.findChildViewById(rootView, id);
      if (vAskCommentInviteEvaluationTitle == null) {
        break missingId;
      }

      return new ChatRoomImAskCommentInviteEvaluationItemBinding((LinearLayout) rootView, vAskCommentInviteEvaluationBtn, vAskCommentInviteEvaluationContent, llAskCommentInviteEvaluation, vAskCommentInviteEvaluationTitle);
    }
    // Example: both text lookups pass and the title is missing, so id still holds the title id and
    // the message ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
