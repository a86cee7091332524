/*
 * Finds the six child views of the hepan info layout by id and keeps them with the
 * ConstraintLayout root, so callers reach the birthday, zodiac, gender, gender background, lunar
 * and name views as fields. inflate builds the layout and passes it to bind. bind either finds
 * every view or throws, so no constructed instance has a null field.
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

/**
 * A view binding class for the layout {@code view_bounty_question_detail_hepan_info_layout.xml}.
 */
public final class ViewBountyQuestionDetailHepanInfoLayoutBinding implements ViewBinding {
  /**
   * The top-level inflated view; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView birthday;

  @NonNull
  public final AppCompatTextView zodiac;

  @NonNull
  public final AppCompatTextView gender;

  @NonNull
  public final AppCompatImageView genderBg;

  @NonNull
  public final AppCompatTextView lunar;

  @NonNull
  public final AppCompatTextView userName;

  private ViewBountyQuestionDetailHepanInfoLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView birthday, @NonNull AppCompatTextView zodiac,
      @NonNull AppCompatTextView gender, @NonNull AppCompatImageView genderBg,
      @NonNull AppCompatTextView lunar, @NonNull AppCompatTextView userName) {
    this.root = root;
    this.birthday = birthday;
    this.zodiac = zodiac;
    this.gender = gender;
    this.genderBg = genderBg;
    this.lunar = lunar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewBountyQuestionDetailHepanInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBountyQuestionDetailHepanInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // adding the view; attachToParent then adds it, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_bounty_question_detail_hepan_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBountyQuestionDetailHepanInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when one fails and the block is left, id names the
    // missing view. For example, if birthday and zodiac are found but tvHePanUserGender is not,
    // the exception names tvHePanUserGender.
    missingId: {
      id = R.id.tvHePanUserBirthday;
      AppCompatTextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.tvHePanUserCZodiac;
      AppCompatTextView zodiac = ViewBindings.findChildViewById(rootView, id);
      if (zodiac == null) {
        break missingId;
      }

      id = R.id.tvHePanUserGender;
      AppCompatTextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.tvHePanUserGenderBg;
      AppCompatImageView genderBg = ViewBindings.findChildViewById(rootView, id);
      if (genderBg == null) {
        break missingId;
      }

      id = R.id.tvHePanUserLunar;
      AppCompatTextView lunar = ViewBindings.findChildViewById(rootView, id);
      if (lunar == null) {
        break missingId;
      }

      id = R.id.tvHePanUserName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type fails with
      // ClassCastException.
      return new ViewBountyQuestionDetailHepanInfoLayoutBinding((ConstraintLayout) rootView,
          birthday, zodiac, gender, genderBg, lunar, userName);
    }
    // getResourceName turns the integer id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
