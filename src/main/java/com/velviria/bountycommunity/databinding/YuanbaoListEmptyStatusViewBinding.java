/*
 * Wraps an existing status view made of a button text, a content text and an image in one typed
 * object. There is no inflate method, so the caller must supply a view whose tree already contains
 * all three ids. bind looks them up in a fixed order and either returns a binding holding every
 * view or throws, naming the first missing id.
 */
package com.velviria.bountycommunity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class YuanbaoListEmptyStatusViewBinding implements ViewBinding {
  /**
   * Typed as a plain View, so getRoot gives callers no narrower container type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView statusViewBtn;

  @NonNull
  public final AppCompatTextView statusViewContent;

  @NonNull
  public final AppCompatImageView statusViewImg;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private YuanbaoListEmptyStatusViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView statusViewBtn, @NonNull AppCompatTextView statusViewContent,
      @NonNull AppCompatImageView statusViewImg) {
    this.rootView = rootView;
    this.statusViewBtn = statusViewBtn;
    this.statusViewContent = statusViewContent;
    this.statusViewImg = statusViewImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YuanbaoListEmptyStatusViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in button, content, image order. If several views are missing, only the first is
    // named in the exception.
    missingId: {
      id = R.id.vStatusViewBtn;
      AppCompatTextView statusViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusViewBtn == null) {
        break missingId;
      }

      id = R.id.vStatusViewContent;
      AppCompatTextView statusViewContent = ViewBindings.findChildViewById(rootView, id);
      if (statusViewContent == null) {
        break missingId;
      }

      id = R.id.vStatusViewImg;
      AppCompatImageView statusViewImg = ViewBindings.findChildViewById(rootView, id);
      if (statusViewImg == null) {
        break missingId;
      }

      // Unlike the other bindings in this package the root is not cast, so a root of any View type
      // is accepted.
      return new YuanbaoListEmptyStatusViewBinding(rootView, statusViewBtn, statusViewContent,
          statusViewImg);
    }
    // id is the last value assigned before the break, which is the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
