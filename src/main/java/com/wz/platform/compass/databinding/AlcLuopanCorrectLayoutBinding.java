/*
 * Binds R.layout.alc_luopan_correct_layout. Its root is a LinearLayout that holds an ImageView and
 * a CheckBox, both found by id. inflate inflates the layout and passes it to bind. bind returns a
 * binding only when both views exist. Otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class AlcLuopanCorrectLayoutBinding implements ViewBinding {
  /**
   * Unlike most bindings here, the root is a LinearLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView luopanCorrectImage;

  @NonNull
  public final CheckBox luopanCorrectCheckBox;

  private AlcLuopanCorrectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView luopanCorrectImage, @NonNull CheckBox luopanCorrectCheckBox) {
    this.rootView = rootView;
    this.luopanCorrectImage = luopanCorrectImage;
    this.luopanCorrectCheckBox = luopanCorrectCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLuopanCorrectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLuopanCorrectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only supplies layout params. The explicit
    // addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alc_luopan_correct_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLuopanCorrectLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break skips the return and falls to the throw, with id left at the lookup that failed. If
    // alc_luopan_correct is missing, the CheckBox lookup never runs.
    missingId: {
      id = R.id.alc_luopan_correct;
      ImageView luopanCorrectImage = ViewBindings.findChildViewById(rootView, id);
      if (luopanCorrectImage == null) {
        break missingId;
      }

      id = R.id.alc_luopan_correct_chk;
      CheckBox luopanCorrectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (luopanCorrectCheckBox == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is some other type.
      return new AlcLuopanCorrectLayoutBinding((LinearLayout) rootView, luopanCorrectImage,
          luopanCorrectCheckBox);
    }
    // The resource name, not the raw id integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
