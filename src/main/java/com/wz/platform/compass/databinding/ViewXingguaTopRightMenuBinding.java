/*
 * Binds a layout made of a single TextView root with no child fields, so getRoot is its only
 * access to the view. inflate inflates the layout and passes the root to bind.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wz.platform.compass.R;

public final class ViewXingguaTopRightMenuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewXingguaTopRightMenuBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewXingguaTopRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewXingguaTopRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_xinggua_top_right_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewXingguaTopRightMenuBinding bind(@NonNull View rootView) {
    // A null argument gets a NullPointerException naming rootView before the cast below is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the root is not a TextView.
    return new ViewXingguaTopRightMenuBinding((TextView) rootView);
  }
}
