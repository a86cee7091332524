/*
 * Binds a ConstraintLayout that holds a single RecyclerView for the hepan list. inflate creates
 * the layout and passes it to bind. bind finds the list by id and throws a NullPointerException
 * naming that id if it is absent, so a returned binding always has it.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

/**
 * A view binding class for the layout {@code view_ziwei_hepan_layout.xml}.
 */
public final class ViewZiweiHepanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView minGongRv;

  private ViewZiweiHepanLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView minGongRv) {
    this.root = root;
    this.minGongRv = minGongRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewZiweiHepanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZiweiHepanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_ziwei_hepan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZiweiHepanLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is required, so a failure here always names vHePanMingGongRv.
      id = R.id.vHePanMingGongRv;
      RecyclerView minGongRv = ViewBindings.findChildViewById(rootView, id);
      if (minGongRv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ViewZiweiHepanLayoutBinding((ConstraintLayout) rootView, minGongRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
