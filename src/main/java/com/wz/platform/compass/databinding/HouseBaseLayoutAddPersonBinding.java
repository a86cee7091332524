package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

/**
 * Views of the add-owner form: name, birthday, gender choice and submit.
 */
public final class HouseBaseLayoutAddPersonBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText nameInput;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText birthInput;

  @NonNull
  public final android.widget.LinearLayout maleButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView maleIcon;

  @NonNull
  public final android.widget.TextView maleHint;

  @NonNull
  public final android.widget.LinearLayout femaleButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView femaleIcon;

  @NonNull
  public final android.widget.TextView femaleHint;

  @NonNull
  public final android.widget.TextView submitButton;

  private HouseBaseLayoutAddPersonBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.appcompat.widget.AppCompatEditText nameInput, @NonNull androidx.appcompat.widget.AppCompatEditText birthInput, @NonNull android.widget.LinearLayout maleButton, @NonNull androidx.appcompat.widget.AppCompatImageView maleIcon, @NonNull android.widget.TextView maleHint, @NonNull android.widget.LinearLayout femaleButton, @NonNull androidx.appcompat.widget.AppCompatImageView femaleIcon, @NonNull android.widget.TextView femaleHint, @NonNull android.widget.TextView submitButton) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.birthInput = birthInput;
    this.maleButton = maleButton;
    this.maleIcon = maleIcon;
    this.maleHint = maleHint;
    this.femaleButton = femaleButton;
    this.femaleIcon = femaleIcon;
    this.femaleHint = femaleHint;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseBaseLayoutAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseBaseLayoutAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_base_layout_add_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseBaseLayoutAddPersonBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    missingId: {
      id = R.id.nameInput;
      androidx.appcompat.widget.AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.birthInput;
      androidx.appcompat.widget.AppCompatEditText birthInput = ViewBindings.findChildViewById(rootView, id);
      if (birthInput == null) {
        break missingId;
      }

      id = R.id.maleButton;
      android.widget.LinearLayout maleButton = ViewBindings.findChildViewById(rootView, id);
      if (maleButton == null) {
        break missingId;
      }

      id = R.id.maleIcon;
      androidx.appcompat.widget.AppCompatImageView maleIcon = ViewBindings.findChildViewById(rootView, id);
      if (maleIcon == null) {
        break missingId;
      }

      id = R.id.maleHint;
      android.widget.TextView maleHint = ViewBindings.findChildViewById(rootView, id);
      if (maleHint == null) {
        break missingId;
      }

      id = R.id.femaleButton;
      android.widget.LinearLayout femaleButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleButton == null) {
        break missingId;
      }

      id = R.id.femaleIcon;
      androidx.appcompat.widget.AppCompatImageView femaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (femaleIcon == null) {
        break missingId;
      }

      id = R.id.femaleHint;
      android.widget.TextView femaleHint = ViewBindings.findChildViewById(rootView, id);
      if (femaleHint == null) {
        break missingId;
      }

      id = R.id.AddPerson_tvGoAnalysis;
      android.widget.TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new HouseBaseLayoutAddPersonBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, nameInput, birthInput, maleButton, maleIcon, maleHint, femaleButton, femaleIcon, femaleHint, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
