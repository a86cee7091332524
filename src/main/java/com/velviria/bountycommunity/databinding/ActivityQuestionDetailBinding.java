/*
 * Inflates or binds the question detail layout and exposes nine of its views as final fields,
 * among them a comment input, a send text, a bottom content area, a data list and a top bar. Both
 * inflate overloads end in bind. bind searches the root's descendants by id in a fixed order and
 * builds the binding only if every one of them exists. The root must itself be a ConstraintLayout,
 * because bind casts it and getRoot returns that type.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomContent;

  @NonNull
  public final LinearLayout bottomCommentLayout;

  @NonNull
  public final TextView bottomTipText;

  @NonNull
  public final AppCompatTextView bottomInviteAskText;

  @NonNull
  public final TextView addCommentInput;

  @NonNull
  public final ImageView topBgImage;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final TextView addCommentSendText;

  private ActivityQuestionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomContent, @NonNull LinearLayout bottomCommentLayout,
      @NonNull TextView bottomTipText, @NonNull AppCompatTextView bottomInviteAskText,
      @NonNull TextView addCommentInput, @NonNull ImageView topBgImage,
      @NonNull RecyclerView dataRecyclerView, @NonNull TopBarView topBar,
      @NonNull TextView addCommentSendText) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.bottomCommentLayout = bottomCommentLayout;
    this.bottomTipText = bottomTipText;
    this.bottomInviteAskText = bottomInviteAskText;
    this.addCommentInput = addCommentInput;
    this.topBgImage = topBgImage;
    this.dataRecyclerView = dataRecyclerView;
    this.topBar = topBar;
    this.addCommentSendText = addCommentSendText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false makes the call return this layout's own root rather
    // than parent, and bind needs that root. When a parent is given, it is still used to turn the
    // root's layout attributes into layout params. The caller's attach request is carried out
    // separately on the next line, which requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it still holds the id that
    // failed. Given the order below, a layout missing both QuestionDetailIvTopBg and
    // QuestionDetailTopBar reports only QuestionDetailIvTopBg.
    int id;
    missingId: {
      id = R.id.QuestionDetailBottomContent;
      FrameLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.QuestionDetailBottomContentLlComment;
      LinearLayout bottomCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentLayout == null) {
        break missingId;
      }

      id = R.id.QuestionDetailBottomContentTvTip;
      TextView bottomTipText = ViewBindings.findChildViewById(rootView, id);
      if (bottomTipText == null) {
        break missingId;
      }

      id = R.id.QuestionDetailBottomInviteAsk;
      AppCompatTextView bottomInviteAskText = ViewBindings.findChildViewById(rootView, id);
      if (bottomInviteAskText == null) {
        break missingId;
      }

      id = R.id.QuestionDetailEtAddCommentInput;
      TextView addCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (addCommentInput == null) {
        break missingId;
      }

      id = R.id.QuestionDetailIvTopBg;
      ImageView topBgImage = ViewBindings.findChildViewById(rootView, id);
      if (topBgImage == null) {
        break missingId;
      }

      id = R.id.QuestionDetailRvData;
      RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      id = R.id.QuestionDetailTopBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.QuestionDetailTvAddCommentSend;
      TextView addCommentSendText = ViewBindings.findChildViewById(rootView, id);
      if (addCommentSendText == null) {
        break missingId;
      }

      // The cast happens only after all nine children have been found. A root of another type
      // therefore fails here with a ClassCastException instead of the missing-view message.
      return new ActivityQuestionDetailBinding((ConstraintLayout) rootView, bottomContent,
          bottomCommentLayout, bottomTipText, bottomInviteAskText, addCommentInput, topBgImage,
          dataRecyclerView, topBar, addCommentSendText);
    }
    // Resolves the failing int id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
