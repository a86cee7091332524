/*
 * Inflates or wraps the dialog_question_detail_comment_tip layout and exposes its root plus two
 * children: an image view and a nested ConstraintLayout. Both inflate overloads pass the root to
 * bind, which looks up the image first, then the nested layout, and throws at the first ID not
 * found.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class DialogQuestionDetailCommentTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView vDialogRatingImg;

  /**
   * A second ConstraintLayout found by ID inside the root; it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout vDialogTipL;

  /**
   * bind calls this only after both lookups succeed, so neither field is null.
   */
  private DialogQuestionDetailCommentTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView vDialogRatingImg, @NonNull ConstraintLayout vDialogTipL) {
    this.rootView = rootView;
    this.vDialogRatingImg = vDialogRatingImg;
    this.vDialogTipL = vDialogTipL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionDetailCommentTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionDetailCommentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is always the layout's top view.
    View root = inflater.inflate(R.layout.dialog_question_detail_comment_tip, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionDetailCommentTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.vDialogRatingImg;
      AppCompatImageView vDialogRatingImg = ViewBindings.findChildViewById(rootView, id);
      if (vDialogRatingImg == null) {
        break missingId;
      }

      id = R.id.vDialogTipL;
      // Cast to ConstraintLayout at this assignment; another view class under this ID throws
      // ClassCastException rather than reaching the missing-ID message.
      ConstraintLayout vDialogTipL = ViewBindings.findChildViewById(rootView, id);
      if (vDialogTipL == null) {
        break missingId;
      }

      // Both the root and this nested view must be ConstraintLayouts, or a ClassCastException is
      // thrown.
      return new DialogQuestionDetailCommentTipBinding((ConstraintLayout) rootView,
          vDialogRatingImg, vDialogTipL);
    }
    // If the image is found but the nested layout is not, id is vDialogTipL and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
