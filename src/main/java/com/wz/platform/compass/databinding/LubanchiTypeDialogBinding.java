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
 * Views of the ruler introduction dialog: close, the ruler picture, name and text, and the set-meal offer.
 */
public final class LubanchiTypeDialogBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView vBuyLubanRulerClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView rulerImage;

  @NonNull
  public final android.widget.TextView rulerName;

  @NonNull
  public final android.widget.TextView rulerContent;

  @NonNull
  public final android.widget.LinearLayout vBuyLubanRulerSetMeal;

  private LubanchiTypeDialogBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView vBuyLubanRulerClose, @NonNull androidx.appcompat.widget.AppCompatImageView rulerImage, @NonNull android.widget.TextView rulerName, @NonNull android.widget.TextView rulerContent, @NonNull android.widget.LinearLayout vBuyLubanRulerSetMeal) {
    this.rootView = rootView;
    this.vBuyLubanRulerClose = vBuyLubanRulerClose;
    this.rulerImage = rulerImage;
    this.rulerName = rulerName;
    this.rulerContent = rulerContent;
    this.vBuyLubanRulerSetMeal = vBuyLubanRulerSetMeal;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LubanchiTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LubanchiTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lubanchi_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LubanchiTypeDialogBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    missingId: {
      id = R.id.vBuyLubanRulerClose;
      androidx.appcompat.widget.AppCompatImageView vBuyLubanRulerClose = ViewBindings.findChildViewById(rootView, id);
      if (vBuyLubanRulerClose == null) {
        break missingId;
      }

      id = R.id.rulerImage;
      androidx.appcompat.widget.AppCompatImageView rulerImage = ViewBindings.findChildViewById(rootView, id);
      if (rulerImage == null) {
        break missingId;
      }

      id = R.id.rulerName;
      android.widget.TextView rulerName = ViewBindings.findChildViewById(rootView, id);
      if (rulerName == null) {
        break missingId;
      }

      id = R.id.rulerContent;
      android.widget.TextView rulerContent = ViewBindings.findChildViewById(rootView, id);
      if (rulerContent == null) {
        break missingId;
      }

      id = R.id.vBuyLubanRulerSetMeal;
      android.widget.LinearLayout vBuyLubanRulerSetMeal = ViewBindings.findChildViewById(rootView, id);
      if (vBuyLubanRulerSetMeal == null) {
        break missingId;
      }

      return new LubanchiTypeDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, vBuyLubanRulerClose, rulerImage, rulerName, rulerContent, vBuyLubanRulerSetMeal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
