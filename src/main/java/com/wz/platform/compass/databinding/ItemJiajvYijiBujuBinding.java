/*
 * Gives typed access to an item layout holding a text view and an image view under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each child by id in
 * turn. It then either builds the binding or throws, naming the first id it could not find.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class ItemJiajvYijiBujuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView jiajvYiJiHouse;

  @NonNull
  public final AppCompatImageView jiajvYiJiImg;

  /**
   * Private, so a binding can only be made through bind, after every required child has been
   * found.
   */
  private ItemJiajvYijiBujuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView jiajvYiJiHouse, @NonNull AppCompatImageView jiajvYiJiImg) {
    this.rootView = rootView;
    this.jiajvYiJiHouse = jiajvYiJiHouse;
    this.jiajvYiJiImg = jiajvYiJiImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiajvYijiBujuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiajvYijiBujuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // done by hand below. So with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_jiajv_yiji_buju, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiajvYijiBujuBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was missing. For example, if the text view is found but the image is
    // absent, id is jiajvYiJiImg and the message names that resource.
    missingId: {
      id = R.id.jiajvYiJiHouse;
      AppCompatTextView jiajvYiJiHouse = ViewBindings.findChildViewById(rootView, id);
      if (jiajvYiJiHouse == null) {
        break missingId;
      }

      id = R.id.jiajvYiJiImg;
      AppCompatImageView jiajvYiJiImg = ViewBindings.findChildViewById(rootView, id);
      if (jiajvYiJiImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // both children were found.
      return new ItemJiajvYijiBujuBinding((ConstraintLayout) rootView, jiajvYiJiHouse, jiajvYiJiImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
