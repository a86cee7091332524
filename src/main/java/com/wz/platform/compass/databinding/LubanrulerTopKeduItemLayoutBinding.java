/*
 * Binds a ConstraintLayout root holding one TextView and one ImageView. inflate inflates the
 * layout and passes the root to bind. bind looks up both children and, on the first one it cannot
 * find, stops with that view's resource name. It gives back a binding only when both children are
 * present.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

/**
 * The private constructor leaves bind as the single entry point, so the two fields can never be
 * null.
 */
public final class LubanrulerTopKeduItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView keduNumberTv;

  @NonNull
  public final ImageView topScaleIv;

  private LubanrulerTopKeduItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView keduNumberTv, @NonNull ImageView topScaleIv) {
    this.rootView = rootView;
    this.keduNumberTv = keduNumberTv;
    this.topScaleIv = topScaleIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LubanrulerTopKeduItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LubanrulerTopKeduItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here, and attaching happens on the next lines. That
    // step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lubanruler_top_kedu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LubanrulerTopKeduItemLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // keduNumberTv is checked before topScaleIv, so if both are missing the exception names
    // kedu_number_tv.
    missingId: {
      id = R.id.kedu_number_tv;
      TextView keduNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (keduNumberTv == null) {
        break missingId;
      }

      id = R.id.top_scale_iv;
      ImageView topScaleIv = ViewBindings.findChildViewById(rootView, id);
      if (topScaleIv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the bound root is a ConstraintLayout.
      return new LubanrulerTopKeduItemLayoutBinding((ConstraintLayout) rootView, keduNumberTv,
          topScaleIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
