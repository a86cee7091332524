/*
 * Binds the views of a layout that holds an editable text field and a text view into one object
 * with typed, final fields. Callers either use an inflate method, which always passes the new root
 * to bind, or call bind on a root they already have. bind looks up each required child by id and
 * throws on the first one it cannot find, so every instance it returns has non-null views.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class HomeHuntMsgInputEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText homeInputEdit;

  @NonNull
  public final AppCompatTextView homeSend;

  private HomeHuntMsgInputEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText homeInputEdit, @NonNull AppCompatTextView homeSend) {
    this.rootView = rootView;
    this.homeInputEdit = homeInputEdit;
    this.homeSend = homeSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHuntMsgInputEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHuntMsgInputEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, and the view is added by hand afterward, so the
    // returned root is the inflated layout rather than the parent; attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.home_hunt_msg_input_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHuntMsgInputEditBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first missing view's id, which
    // is named in the exception below.
    missingId: {
      id = R.id.home_input_edit;
      AppCompatEditText homeInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (homeInputEdit == null) {
        break missingId;
      }

      id = R.id.home_send;
      AppCompatTextView homeSend = ViewBindings.findChildViewById(rootView, id);
      if (homeSend == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new HomeHuntMsgInputEditBinding((ConstraintLayout) rootView, homeInputEdit, homeSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
