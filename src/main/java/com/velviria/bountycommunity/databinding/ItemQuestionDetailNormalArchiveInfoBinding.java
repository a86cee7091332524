/*
 * Binds a ConstraintLayout-rooted layout with an AppCompatImageView and five AppCompatTextViews.
 * The inflate methods inflate item_question_detail_normal_archive_info and pass the result to
 * bind. bind finds the six children by id in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException with that id's resource name. Only a complete set of
 * views produces a binding.
 */
package com.velviria.bountycommunity.databinding;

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

import com.velviria.bountycommunity.R;

public final class ItemQuestionDetailNormalArchiveInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatImageView, so the view under this id must be that class or a subclass, or the cast
   * in bind fails.
   */
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatTextView birthdayText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView shengXiaoText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView tipText;

  private ItemQuestionDetailNormalArchiveInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarImage, @NonNull AppCompatTextView birthdayText,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView shengXiaoText,
      @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView tipText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.birthdayText = birthdayText;
    this.nameText = nameText;
    this.shengXiaoText = shengXiaoText;
    this.statusText = statusText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionDetailNormalArchiveInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDetailNormalArchiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the view is added once, by addView below. A
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question_detail_normal_archive_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionDetailNormalArchiveInfoBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so breaking out of the labeled block leaves the missing
    // view's id for the message.
    int id;
    missingId: {
      id = R.id.QuestionDetailItemUserInfoIvAvatar;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemUserInfoTvBirthday;
      AppCompatTextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemUserInfoTvName;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemUserInfoTvShengXiao;
      AppCompatTextView shengXiaoText = ViewBindings.findChildViewById(rootView, id);
      if (shengXiaoText == null) {
        break missingId;
      }

      // This id name is also used for userStatusText in ItemQuestionDetailHePanArchiveInfoBinding.
      // Lookups search only below each binding's own root, so the two layouts do not clash.
      id = R.id.QuestionDetailItemUserInfoTvStatus;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemUserInfoTvTip;
      AppCompatTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root cast is reached only when all six children are non-null. A root of another class
      // fails here.
      return new ItemQuestionDetailNormalArchiveInfoBinding((ConstraintLayout) rootView,
          avatarImage, birthdayText, nameText, shengXiaoText, statusText, tipText);
    }
    // For example, if only the tip view is missing, the first five lookups succeed and the message
    // ends in id/QuestionDetailItemUserInfoTvTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
