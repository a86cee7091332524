/*
 * Binds one hepan item: a divider view, two RecyclerViews and a title image under a
 * ConstraintLayout root. inflate builds the layout and hands it to bind, which finds the four
 * children by id in a fixed order. If any is absent, bind throws a NullPointerException naming the
 * first missing id, so every field of a returned binding is set.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

/**
 * A view binding class for the layout {@code view_ziwei_hepan_item_layout.xml}.
 */
public final class ViewZiweiHepanItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View minGongLine;

  @NonNull
  public final RecyclerView minGongRv1;

  @NonNull
  public final RecyclerView minGongRv2;

  @NonNull
  public final AppCompatImageView minGongTitle;

  private ViewZiweiHepanItemLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull View minGongLine, @NonNull RecyclerView minGongRv1, @NonNull RecyclerView minGongRv2,
      @NonNull AppCompatImageView minGongTitle) {
    this.root = root;
    this.minGongLine = minGongLine;
    this.minGongRv1 = minGongRv1;
    this.minGongRv2 = minGongRv2;
    this.minGongTitle = minGongTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewZiweiHepanItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZiweiHepanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params here but is only added to when attachToParent is true, which
    // then requires it to be non-null.
    View root = inflater.inflate(R.layout.view_ziwei_hepan_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZiweiHepanItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vMingGongLine;
      // Typed as a plain View, so a widget of any type with this id satisfies the lookup.
      View minGongLine = ViewBindings.findChildViewById(rootView, id);
      if (minGongLine == null) {
        break missingId;
      }

      // The two RecyclerViews are separate lookups; if vMingGongRv1 is absent, vMingGongRv2 is
      // never searched and the message names vMingGongRv1.
      id = R.id.vMingGongRv1;
      RecyclerView minGongRv1 = ViewBindings.findChildViewById(rootView, id);
      if (minGongRv1 == null) {
        break missingId;
      }

      id = R.id.vMingGongRv2;
      RecyclerView minGongRv2 = ViewBindings.findChildViewById(rootView, id);
      if (minGongRv2 == null) {
        break missingId;
      }

      id = R.id.vMingGongTitle;
      AppCompatImageView minGongTitle = ViewBindings.findChildViewById(rootView, id);
      if (minGongTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewZiweiHepanItemLayoutBinding((ConstraintLayout) rootView, minGongLine,
          minGongRv1, minGongRv2, minGongTitle);
    }
    // Converts the failing integer id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
