/*
 * Binds R.layout.dialog_choose_lijichi_compass, whose root ConstraintLayout holds a single
 * RecyclerView found by id. inflate inflates the layout and calls bind. bind returns the binding
 * only when the RecyclerView is present, and throws a NullPointerException naming the id
 * otherwise.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class DialogChooseLijichiCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView lijichiCompassRecyclerView;

  private DialogChooseLijichiCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView lijichiCompassRecyclerView) {
    this.rootView = rootView;
    this.lijichiCompassRecyclerView = lijichiCompassRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseLijichiCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseLijichiCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. attachToParent true needs a non-null parent, or
    // the addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_choose_lijichi_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseLijichiCompassBinding bind(@NonNull View rootView) {
    // With a single view to find, there is no labeled block: the lookup is followed directly by
    // the throw.
    int id = R.id.vLiJiChiCompassRv;
    // Searches only below rootView. An id on a view that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView lijichiCompassRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (lijichiCompassRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The cast requires the layout root to be a ConstraintLayout.
    return new DialogChooseLijichiCompassBinding((ConstraintLayout) rootView,
        lijichiCompassRecyclerView);
  }
}
