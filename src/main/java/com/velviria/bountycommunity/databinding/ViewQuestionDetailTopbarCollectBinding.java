/*
 * Wraps a layout whose root is itself the collect ImageView, so root and collectView always refer
 * to the same object. inflate creates that view and bind casts it, with no child lookups.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.bountycommunity.R;

/**
 * A view binding class for the layout {@code view_question_detail_topbar_collect.xml}.
 */
public final class ViewQuestionDetailTopbarCollectBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  @NonNull
  public final ImageView collectView;

  private ViewQuestionDetailTopbarCollectBinding(@NonNull ImageView root,
      @NonNull ImageView collectView) {
    this.root = root;
    this.collectView = collectView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ViewQuestionDetailTopbarCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionDetailTopbarCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the view is added afterwards when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_question_detail_topbar_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionDetailTopbarCollectBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail first, so a null root is rejected here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly instead of searched by id, so a root that is not an ImageView
    // throws ClassCastException.
    ImageView collectView = (ImageView) rootView;

    return new ViewQuestionDetailTopbarCollectBinding((ImageView) rootView, collectView);
  }
}
