/*
 * Binds a ConstraintLayout-rooted layout with nine children: a BaZiPanView and a SanHePanView, a
 * FrameLayout container, a CommonRadioGroup with two RadioButtons, and a show row made of a
 * LinearLayout, an arrow ImageView and a text view. inflate builds the tree from
 * item_question_detail_pai_pan and passes it to bind. bind resolves each child by id in a fixed
 * order. A missing child ends the lookup at once and is reported by resource name; when all nine
 * are found, they are stored in public final fields.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.bazi.view.BaZiPanView;
import com.velviria.bountycommunity.bazi.view.CommonRadioGroup;
import com.velviria.ziwei.professionalpanlib.view.SanHePanView;

public final class ItemQuestionDetailPaiPanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaZiPanView baZiPanView;

  @NonNull
  public final FrameLayout panContainer;

  /**
   * Found under the QuestionDetailItemPaiPanFlPanZiWei id but typed as SanHePanView from the
   * professionalpanlib package. The layout's view under that id must therefore be a SanHePanView.
   */
  @NonNull
  public final SanHePanView sanHePanView;

  @NonNull
  public final ImageView showArrowIcon;

  @NonNull
  public final LinearLayout showPanLayout;

  @NonNull
  public final RadioButton baZiRadioButton;

  /**
   * Found under the QuestionDetailItemPaiPanRbZiWei id. It is the second button checked, after
   * baZiRadioButton.
   */
  @NonNull
  public final RadioButton ziWeiRadioButton;

  @NonNull
  public final CommonRadioGroup panTypeGroup;

  @NonNull
  public final AppCompatTextView showPanText;

  /**
   * Only bind calls this constructor, and only with views it has already found non-null.
   */
  private ItemQuestionDetailPaiPanBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaZiPanView baZiPanView, @NonNull FrameLayout panContainer,
      @NonNull SanHePanView sanHePanView, @NonNull ImageView showArrowIcon,
      @NonNull LinearLayout showPanLayout, @NonNull RadioButton baZiRadioButton,
      @NonNull RadioButton ziWeiRadioButton, @NonNull CommonRadioGroup panTypeGroup,
      @NonNull AppCompatTextView showPanText) {
    this.rootView = rootView;
    this.baZiPanView = baZiPanView;
    this.panContainer = panContainer;
    this.sanHePanView = sanHePanView;
    this.showArrowIcon = showArrowIcon;
    this.showPanLayout = showPanLayout;
    this.baZiRadioButton = baZiRadioButton;
    this.ziWeiRadioButton = ziWeiRadioButton;
    this.panTypeGroup = panTypeGroup;
    this.showPanText = showPanText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionDetailPaiPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDetailPaiPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_question_detail_pai_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionDetailPaiPanBinding bind(@NonNull View rootView) {
    // id always holds the id being searched for, so the code after the labeled block knows which
    // view was missing.
    int id;
    missingId: {
      id = R.id.QuestionDetailItemPaiPanFlPanBaZi;
      // The assignment casts each result to its declared type. A view of the wrong class under
      // this id throws ClassCastException instead of taking the missing-view path.
      BaZiPanView baZiPanView = ViewBindings.findChildViewById(rootView, id);
      if (baZiPanView == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemPaiPanFlPanContainer;
      FrameLayout panContainer = ViewBindings.findChildViewById(rootView, id);
      if (panContainer == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemPaiPanFlPanZiWei;
      SanHePanView sanHePanView = ViewBindings.findChildViewById(rootView, id);
      if (sanHePanView == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemPaiPanIvShowPaiPanArrow;
      ImageView showArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (showArrowIcon == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemPaiPanLlShowPaiPan;
      LinearLayout showPanLayout = ViewBindings.findChildViewById(rootView, id);
      if (showPanLayout == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemPaiPanRbBaZi;
      RadioButton baZiRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (baZiRadioButton == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemPaiPanRbZiWei;
      RadioButton ziWeiRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ziWeiRadioButton == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemPaiPanRgPanType;
      CommonRadioGroup panTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (panTypeGroup == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemPaiPanTvShowPaiPan;
      AppCompatTextView showPanText = ViewBindings.findChildViewById(rootView, id);
      if (showPanText == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root of another class fails at this
      // cast.
      return new ItemQuestionDetailPaiPanBinding((ConstraintLayout) rootView, baZiPanView,
          panContainer, sanHePanView, showArrowIcon, showPanLayout, baZiRadioButton,
          ziWeiRadioButton, panTypeGroup, showPanText);
    }
    // For example, a layout without the show-row text passes eight lookups and then throws with a
    // name ending in id/QuestionDetailItemPaiPanTvShowPaiPan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
