/*
 * Binds the dialog_save_img layout's LinearLayout root and its two AppCompatTextView children into
 * an immutable holder. Both inflate overloads funnel into bind, which finds the cancel view first
 * and then the save view, and builds the holder only when both exist.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class DialogSaveImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView vCancelSaveTv;

  @NonNull
  public final AppCompatTextView vSaveImgTv;

  private DialogSaveImgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView vCancelSaveTv, @NonNull AppCompatTextView vSaveImgTv) {
    this.rootView = rootView;
    this.vCancelSaveTv = vCancelSaveTv;
    this.vSaveImgTv = vSaveImgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_save_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveImgBinding bind(@NonNull View rootView) {
    int id;
    // If vCancelSaveTv is absent, id still holds its ID, vSaveImgTv is never searched, and the
    // exception names vCancelSaveTv.
    missingId: {
      id = R.id.vCancelSaveTv;
      AppCompatTextView vCancelSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (vCancelSaveTv == null) {
        break missingId;
      }

      id = R.id.vSaveImgTv;
      AppCompatTextView vSaveImgTv = ViewBindings.findChildViewById(rootView, id);
      if (vSaveImgTv == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new DialogSaveImgBinding((LinearLayout) rootView, vCancelSaveTv, vSaveImgTv);
    }
    // getResourceName gives package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
