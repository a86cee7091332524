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
 * Views of the dialog that asks a leaving user to stay: give up and continue.
 */
public final class HouseDialogZhaizhuWanliuBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView vDialogGiveUp;

  @NonNull
  public final android.widget.TextView vDialogContinue;

  private HouseDialogZhaizhuWanliuBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView vDialogGiveUp, @NonNull android.widget.TextView vDialogContinue) {
    this.rootView = rootView;
    this.vDialogGiveUp = vDialogGiveUp;
    this.vDialogContinue = vDialogContinue;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseDialogZhaizhuWanliuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseDialogZhaizhuWanliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_dialog_zhaizhu_wanliu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseDialogZhaizhuWanliuBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    missingId: {
      id = R.id.vDialogGiveUp;
      android.widget.TextView vDialogGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (vDialogGiveUp == null) {
        break missingId;
      }

      id = R.id.vDialogContinue;
      android.widget.TextView vDialogContinue = ViewBindings.findChildViewById(rootView, id);
      if (vDialogContinue == null) {
        break missingId;
      }

      return new HouseDialogZhaizhuWanliuBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, vDialogGiveUp, vDialogContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
