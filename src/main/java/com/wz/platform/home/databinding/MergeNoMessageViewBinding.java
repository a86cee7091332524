/*
 * Wraps an already existing view that holds the views vStatusViewBtn, vStatusViewContent and
 * vStatusViewImg, and exposes them as typed fields. Unlike the other bindings here it has no
 * inflate methods, so the caller must obtain the view tree first and pass it to bind.
 */
package com.wz.platform.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.home.R;

/**
 * An accessor class that supports simple access to Views marked with an ID.
 */
public final class MergeNoMessageViewBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, so bind accepts any root type as long as the three children
   * can be found under it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView buttonTv;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatImageView imageView;

  private MergeNoMessageViewBinding(@NonNull View rootView, @NonNull AppCompatTextView buttonTv,
      @NonNull AppCompatTextView contentTv, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.buttonTv = buttonTv;
    this.contentTv = contentTv;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeNoMessageViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, content, image. The first one that returns null ends the
    // block and is the one reported.
    missingId: {
      id = R.id.vStatusViewBtn;
      AppCompatTextView buttonTv = ViewBindings.findChildViewById(rootView, id);
      if (buttonTv == null) {
        break missingId;
      }

      id = R.id.vStatusViewContent;
      AppCompatTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.vStatusViewImg;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new MergeNoMessageViewBinding(rootView, buttonTv, contentTv, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
