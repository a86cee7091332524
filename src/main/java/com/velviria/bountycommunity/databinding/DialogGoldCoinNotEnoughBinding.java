/*
 * Inflates or wraps the dialog_gold_coin_not_enough layout and exposes its root plus three text
 * views as final fields. Every inflate path ends in bind, which resolves the three views by ID in
 * a fixed order and stops at the first one it cannot find.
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

public final class DialogGoldCoinNotEnoughBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView vGoldCoinNotEnoughContentTv;

  @NonNull
  public final AppCompatTextView vGoldCoinNotEnoughSureTv;

  @NonNull
  public final AppCompatTextView vGoldCoinNotEnoughTitleTv;

  /**
   * Private, and called only from bind after all three lookups succeed, so each field of an
   * instance holds a found view.
   */
  private DialogGoldCoinNotEnoughBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView vGoldCoinNotEnoughContentTv,
      @NonNull AppCompatTextView vGoldCoinNotEnoughSureTv,
      @NonNull AppCompatTextView vGoldCoinNotEnoughTitleTv) {
    this.rootView = rootView;
    this.vGoldCoinNotEnoughContentTv = vGoldCoinNotEnoughContentTv;
    this.vGoldCoinNotEnoughSureTv = vGoldCoinNotEnoughSureTv;
    this.vGoldCoinNotEnoughTitleTv = vGoldCoinNotEnoughTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldCoinNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldCoinNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below, so the returned binding is built from this layout's
    // root in both modes; parent only lends layout params.
    View root = inflater.inflate(R.layout.dialog_gold_coin_not_enough, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when true; addView on null throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldCoinNotEnoughBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // The lookup order sets which ID is reported: if both the sure and title views were missing,
      // the message would name only vGoldCoinNotEnoughSureTv, because the search stops there.
      id = R.id.vGoldCoinNotEnoughContentTv;
      AppCompatTextView vGoldCoinNotEnoughContentTv = ViewBindings.findChildViewById(rootView, id);
      if (vGoldCoinNotEnoughContentTv == null) {
        break missingId;
      }

      id = R.id.vGoldCoinNotEnoughSureTv;
      AppCompatTextView vGoldCoinNotEnoughSureTv = ViewBindings.findChildViewById(rootView, id);
      if (vGoldCoinNotEnoughSureTv == null) {
        break missingId;
      }

      id = R.id.vGoldCoinNotEnoughTitleTv;
      AppCompatTextView vGoldCoinNotEnoughTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vGoldCoinNotEnoughTitleTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // have passed.
      return new DialogGoldCoinNotEnoughBinding((ConstraintLayout) rootView,
          vGoldCoinNotEnoughContentTv, vGoldCoinNotEnoughSureTv, vGoldCoinNotEnoughTitleTv);
    }
    // id still holds the last ID tried, and getResourceName turns it into the package:id/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
