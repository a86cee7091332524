/*
 * Binds a ConstraintLayout-rooted layout with five children: an inner ConstraintLayout, an
 * ImgListView and three AppCompatTextViews. bind looks each child up by id in declaration order.
 * It either returns a binding with every field set or throws with the name of the first id that
 * was not found. The inflate methods inflate item_question_detail_info and delegate to bind.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.question.view.ImgListView;

public final class ItemQuestionDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout that sits below the root and is separate from rootView. bind searches only
   * the children of the root, so this id must belong to a descendant and not to the root itself.
   */
  @NonNull
  public final ConstraintLayout questionInfoLayout;

  @NonNull
  public final ImgListView imgListView;

  @NonNull
  public final AppCompatTextView questionTitleText;

  @NonNull
  public final AppCompatTextView questionTypeText;

  @NonNull
  public final AppCompatTextView questionValueText;

  private ItemQuestionDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout questionInfoLayout, @NonNull ImgListView imgListView,
      @NonNull AppCompatTextView questionTitleText, @NonNull AppCompatTextView questionTypeText,
      @NonNull AppCompatTextView questionValueText) {
    this.rootView = rootView;
    this.questionInfoLayout = questionInfoLayout;
    this.imgListView = imgListView;
    this.questionTitleText = questionTitleText;
    this.questionTypeText = questionTypeText;
    this.questionValueText = questionValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater never attaches the view. addView below
    // attaches it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_question_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionDetailInfoBinding bind(@NonNull View rootView) {
    // The id of each lookup is stored before the search, so a failed lookup leaves that id behind
    // for the error message.
    int id;
    missingId: {
      id = R.id.QuestionDetailItemUserInfoClQuestionInfo;
      ConstraintLayout questionInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionInfoLayout == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemUserInfoImgListView;
      // The assignment casts the result to ImgListView. A different view class under this id
      // throws ClassCastException rather than reaching the missing-view path.
      ImgListView imgListView = ViewBindings.findChildViewById(rootView, id);
      if (imgListView == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemUserInfoTvQuestionTitle;
      AppCompatTextView questionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleText == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemUserInfoTvQuestionType;
      AppCompatTextView questionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (questionTypeText == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemUserInfoTvQuestionValue;
      AppCompatTextView questionValueText = ViewBindings.findChildViewById(rootView, id);
      if (questionValueText == null) {
        break missingId;
      }

      // The root is cast only after all five children are found.
      return new ItemQuestionDetailInfoBinding((ConstraintLayout) rootView, questionInfoLayout,
          imgListView, questionTitleText, questionTypeText, questionValueText);
    }
    // For example, a layout without the value text view passes four lookups and then throws with a
    // name ending in id/QuestionDetailItemUserInfoTvQuestionValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
