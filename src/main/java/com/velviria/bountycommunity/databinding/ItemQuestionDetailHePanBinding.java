/*
 * Binds a ConstraintLayout-rooted layout with nine children: a BaZiHePanView and a ZiWeiHePanView,
 * a FrameLayout container, a CommonRadioGroup with one RadioButton for each of the two views, and
 * a show row made of a LinearLayout, an arrow ImageView and a text view. inflate builds the tree
 * from item_question_detail_he_pan and passes it to bind. bind resolves the nine children by id in
 * a fixed order. The first child that cannot be found stops the lookup and is reported by resource
 * name; the binding is built only when all nine are present.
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
import com.velviria.bountycommunity.bazi.view.BaZiHePanView;
import com.velviria.bountycommunity.bazi.view.CommonRadioGroup;
import com.velviria.bountycommunity.ziwei.view.ZiWeiHePanView;

public final class ItemQuestionDetailHePanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaZiHePanView baZiHePanView;

  @NonNull
  public final FrameLayout panContainer;

  @NonNull
  public final ZiWeiHePanView ziWeiHePanView;

  @NonNull
  public final ImageView showArrowIcon;

  @NonNull
  public final LinearLayout showPanLayout;

  @NonNull
  public final RadioButton baZiRadioButton;

  @NonNull
  public final RadioButton ziWeiRadioButton;

  /**
   * Typed as the project's CommonRadioGroup, so the layout must declare that class under this id
   * and not a plain RadioGroup.
   */
  @NonNull
  public final CommonRadioGroup panTypeGroup;

  @NonNull
  public final AppCompatTextView showPanText;

  /**
   * Only bind calls this constructor, and only after it has checked every view for null.
   */
  private ItemQuestionDetailHePanBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaZiHePanView baZiHePanView, @NonNull FrameLayout panContainer,
      @NonNull ZiWeiHePanView ziWeiHePanView, @NonNull ImageView showArrowIcon,
      @NonNull LinearLayout showPanLayout, @NonNull RadioButton baZiRadioButton,
      @NonNull RadioButton ziWeiRadioButton, @NonNull CommonRadioGroup panTypeGroup,
      @NonNull AppCompatTextView showPanText) {
    this.rootView = rootView;
    this.baZiHePanView = baZiHePanView;
    this.panContainer = panContainer;
    this.ziWeiHePanView = ziWeiHePanView;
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
  public static ItemQuestionDetailHePanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDetailHePanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment happens through addView, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_question_detail_he_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionDetailHePanBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so the code after the labeled block can
    // name the view that was missing.
    int id;
    missingId: {
      id = R.id.QuestionDetailItemHePanFlPanBaZi;
      // The assignment casts each lookup result to the declared type. A view of a different class
      // under this id therefore throws ClassCastException instead of being reported as missing.
      BaZiHePanView baZiHePanView = ViewBindings.findChildViewById(rootView, id);
      if (baZiHePanView == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemHePanFlPanContainer;
      FrameLayout panContainer = ViewBindings.findChildViewById(rootView, id);
      if (panContainer == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemHePanFlPanZiWei;
      ZiWeiHePanView ziWeiHePanView = ViewBindings.findChildViewById(rootView, id);
      if (ziWeiHePanView == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemHePanIvShowHePanArrow;
      ImageView showArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (showArrowIcon == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemHePanLlShowHePan;
      LinearLayout showPanLayout = ViewBindings.findChildViewById(rootView, id);
      if (showPanLayout == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemHePanRbBaZi;
      RadioButton baZiRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (baZiRadioButton == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemHePanRbZiWei;
      RadioButton ziWeiRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ziWeiRadioButton == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemHePanRgPanType;
      CommonRadioGroup panTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (panTypeGroup == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemHePanTvShowHePan;
      AppCompatTextView showPanText = ViewBindings.findChildViewById(rootView, id);
      if (showPanText == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a ConstraintLayout
      // fails here.
      return new ItemQuestionDetailHePanBinding((ConstraintLayout) rootView, baZiHePanView,
          panContainer, ziWeiHePanView, showArrowIcon, showPanLayout, baZiRadioButton,
          ziWeiRadioButton, panTypeGroup, showPanText);
    }
    // For example, if the layout lacks the radio group, the first seven lookups succeed and the
    // message ends in id/QuestionDetailItemHePanRgPanType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
