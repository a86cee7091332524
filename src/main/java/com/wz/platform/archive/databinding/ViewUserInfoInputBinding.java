/*
 * Binds the views of the view_user_info_input layout under a ConstraintLayout root: two EditTexts,
 * a plain View, a LinearLayout, ten text views (two of them AppCompatTextView) and a
 * CommonSwitchCompat. inflate creates the layout and hands its root to bind, which checks the
 * fifteen ids in order and builds the holder or throws naming the first one it could not find.
 * Each field keeps the view it was bound to, so callers read and write the inputs through one
 * holder per inflated layout.
 */
package com.wz.platform.archive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.archive.R;
import com.wz.platform.base.view.CommonSwitchCompat;

/**
 * The constructor is private, so instances come only from bind and each field holds a view whose
 * lookup succeeded.
 */
public final class ViewUserInfoInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText UserInfoInputEtExtra;

  @NonNull
  public final EditText UserInfoInputEtName;

  /**
   * Typed as plain View, so any view class under this id passes the lookup in bind.
   */
  @NonNull
  public final View UserInfoInputLineGroup;

  @NonNull
  public final LinearLayout UserInfoInputRgGender;

  @NonNull
  public final TextView UserInfoInputTvBirthCity;

  @NonNull
  public final TextView UserInfoInputTvBirthCityValue;

  @NonNull
  public final TextView UserInfoInputTvBirthTip;

  @NonNull
  public final TextView UserInfoInputTvBirthValue;

  /**
   * Typed as AppCompatTextView, so a plain TextView under this id fails with ClassCastException in
   * bind; the same holds for UserInfoInputTvMale.
   */
  @NonNull
  public final AppCompatTextView UserInfoInputTvFemale;

  @NonNull
  public final TextView UserInfoInputTvGenderTip;

  @NonNull
  public final TextView UserInfoInputTvGroupTip;

  @NonNull
  public final TextView UserInfoInputTvGroupValue;

  @NonNull
  public final AppCompatTextView UserInfoInputTvMale;

  @NonNull
  public final TextView UserInfoInputTvRealTimeTip;

  /**
   * Its type comes from com.wz.platform.base.view, so the view under this id must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final CommonSwitchCompat userInfoInputSwitchRealTime;

  /**
   * Stores the fifteen views exactly as bind passes them, with no checks of its own.
   */
  private ViewUserInfoInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText UserInfoInputEtExtra, @NonNull EditText UserInfoInputEtName,
      @NonNull View UserInfoInputLineGroup, @NonNull LinearLayout UserInfoInputRgGender,
      @NonNull TextView UserInfoInputTvBirthCity, @NonNull TextView UserInfoInputTvBirthCityValue,
      @NonNull TextView UserInfoInputTvBirthTip, @NonNull TextView UserInfoInputTvBirthValue,
      @NonNull AppCompatTextView UserInfoInputTvFemale, @NonNull TextView UserInfoInputTvGenderTip,
      @NonNull TextView UserInfoInputTvGroupTip, @NonNull TextView UserInfoInputTvGroupValue,
      @NonNull AppCompatTextView UserInfoInputTvMale, @NonNull TextView UserInfoInputTvRealTimeTip,
      @NonNull CommonSwitchCompat userInfoInputSwitchRealTime) {
    this.rootView = rootView;
    this.UserInfoInputEtExtra = UserInfoInputEtExtra;
    this.UserInfoInputEtName = UserInfoInputEtName;
    this.UserInfoInputLineGroup = UserInfoInputLineGroup;
    this.UserInfoInputRgGender = UserInfoInputRgGender;
    this.UserInfoInputTvBirthCity = UserInfoInputTvBirthCity;
    this.UserInfoInputTvBirthCityValue = UserInfoInputTvBirthCityValue;
    this.UserInfoInputTvBirthTip = UserInfoInputTvBirthTip;
    this.UserInfoInputTvBirthValue = UserInfoInputTvBirthValue;
    this.UserInfoInputTvFemale = UserInfoInputTvFemale;
    this.UserInfoInputTvGenderTip = UserInfoInputTvGenderTip;
    this.UserInfoInputTvGroupTip = UserInfoInputTvGroupTip;
    this.UserInfoInputTvGroupValue = UserInfoInputTvGroupValue;
    this.UserInfoInputTvMale = UserInfoInputTvMale;
    this.UserInfoInputTvRealTimeTip = UserInfoInputTvRealTimeTip;
    this.userInfoInputSwitchRealTime = userInfoInputSwitchRealTime;
  }

  /**
   * Returns the ConstraintLayout type, so callers can work with the root's constraints without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no layout params from a container and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ViewUserInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static ViewUserInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false builds the root's layout params from parent but still
    // returns the inflated root rather than parent, as bind requires.
    View root = inflater.inflate(R.layout.view_user_info_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy contains all fifteen ids, so a layout inflated elsewhere can
   * be bound without inflating again.
   */
  @NonNull
  public static ViewUserInfoInputBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      // Example: if both EditTexts are found but UserInfoInputLineGroup is not, id holds that
      // view's id at the break, and the error names it even when later views are missing too.
      id = R.id.UserInfoInputEtExtra;
      EditText UserInfoInputEtExtra = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputEtExtra == null) {
        break missingId;
      }

      id = R.id.UserInfoInputEtName;
      EditText UserInfoInputEtName = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputEtName == null) {
        break missingId;
      }

      id = R.id.UserInfoInputLineGroup;
      View UserInfoInputLineGroup = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputLineGroup == null) {
        break missingId;
      }

      id = R.id.UserInfoInputRgGender;
      LinearLayout UserInfoInputRgGender = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputRgGender == null) {
        break missingId;
      }

      id = R.id.UserInfoInputTvBirthCity;
      TextView UserInfoInputTvBirthCity = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputTvBirthCity == null) {
        break missingId;
      }

      id = R.id.UserInfoInputTvBirthCityValue;
      TextView UserInfoInputTvBirthCityValue = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputTvBirthCityValue == null) {
        break missingId;
      }

      id = R.id.UserInfoInputTvBirthTip;
      TextView UserInfoInputTvBirthTip = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputTvBirthTip == null) {
        break missingId;
      }

      id = R.id.UserInfoInputTvBirthValue;
      TextView UserInfoInputTvBirthValue = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputTvBirthValue == null) {
        break missingId;
      }

      id = R.id.UserInfoInputTvFemale;
      AppCompatTextView UserInfoInputTvFemale = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputTvFemale == null) {
        break missingId;
      }

      id = R.id.UserInfoInputTvGenderTip;
      TextView UserInfoInputTvGenderTip = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputTvGenderTip == null) {
        break missingId;
      }

      id = R.id.UserInfoInputTvGroupTip;
      TextView UserInfoInputTvGroupTip = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputTvGroupTip == null) {
        break missingId;
      }

      id = R.id.UserInfoInputTvGroupValue;
      TextView UserInfoInputTvGroupValue = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputTvGroupValue == null) {
        break missingId;
      }

      id = R.id.UserInfoInputTvMale;
      AppCompatTextView UserInfoInputTvMale = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputTvMale == null) {
        break missingId;
      }

      id = R.id.UserInfoInputTvRealTimeTip;
      TextView UserInfoInputTvRealTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoInputTvRealTimeTip == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier id was found.
      id = R.id.userInfoInputSwitchRealTime;
      CommonSwitchCompat userInfoInputSwitchRealTime = ViewBindings.findChildViewById(rootView, id);
      if (userInfoInputSwitchRealTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast then requires the root to be a
      // ConstraintLayout.
      return new ViewUserInfoInputBinding((ConstraintLayout) rootView, UserInfoInputEtExtra,
          UserInfoInputEtName, UserInfoInputLineGroup, UserInfoInputRgGender,
          UserInfoInputTvBirthCity, UserInfoInputTvBirthCityValue, UserInfoInputTvBirthTip,
          UserInfoInputTvBirthValue, UserInfoInputTvFemale, UserInfoInputTvGenderTip,
          UserInfoInputTvGroupTip, UserInfoInputTvGroupValue, UserInfoInputTvMale,
          UserInfoInputTvRealTimeTip, userInfoInputSwitchRealTime);
    }
    // Turns the stored id into its package:type/entry resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, matching the non-null promise on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
