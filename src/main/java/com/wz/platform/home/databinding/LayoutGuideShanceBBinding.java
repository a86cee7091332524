/*
 * Binds the views of the layout_guide_shance_b layout to typed final fields, so callers do not
 * need repeated findViewById calls. Both inflate overloads inflate that layout and pass the
 * resulting root to bind. bind looks up seven child views by ID in a fixed order and calls the
 * private constructor only after all of them are found, so a binding exists only when every view
 * is present. The fields are set once and never change, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.wz.platform.home.databinding;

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

import com.wz.platform.home.R;

public final class LayoutGuideShanceBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout guideContainer;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final ImageView guideLine;

  @NonNull
  public final TextView guideDescription;

  @NonNull
  public final TextView guideDescriptionA;

  @NonNull
  public final TextView guideDescriptionB;

  @NonNull
  public final TextView guideNext;

  @NonNull
  public final TextView guideTitle;

  private LayoutGuideShanceBBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout guideContainer, @NonNull ImageView guideImage,
      @NonNull ImageView guideLine, @NonNull TextView guideDescription,
      @NonNull TextView guideDescriptionA, @NonNull TextView guideDescriptionB,
      @NonNull TextView guideNext, @NonNull TextView guideTitle) {
    this.rootView = rootView;
    this.guideContainer = guideContainer;
    this.guideImage = guideImage;
    this.guideLine = guideLine;
    this.guideDescription = guideDescription;
    this.guideDescriptionA = guideDescriptionA;
    this.guideDescriptionB = guideDescriptionB;
    this.guideNext = guideNext;
    this.guideTitle = guideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideShanceBBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflater has no parent to build layout params for the
    // root, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideShanceBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. With true, inflate would return the
    // parent instead of the layout root, and bind needs the layout root. Passing parent still lets
    // the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.layout_guide_shance_b, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideShanceBBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID just tried,
    // so the exception below names the first missing view in lookup order. Success returns from
    // inside the block.
    missingId: {
      id = R.id.fl_guide_container;
      ConstraintLayout guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.iv_guide_image;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.iv_guide_line;
      ImageView guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.tv_guide_description;
      TextView guideDescription = ViewBindings.findChildViewById(rootView, id);
      if (guideDescription == null) {
        break missingId;
      }

      id = R.id.tv_guide_description_a;
      TextView guideDescriptionA = ViewBindings.findChildViewById(rootView, id);
      if (guideDescriptionA == null) {
        break missingId;
      }

      id = R.id.tv_guide_description_b;
      TextView guideDescriptionB = ViewBindings.findChildViewById(rootView, id);
      if (guideDescriptionB == null) {
        break missingId;
      }

      id = R.id.tv_guide_next;
      TextView guideNext = ViewBindings.findChildViewById(rootView, id);
      if (guideNext == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new LayoutGuideShanceBBinding((ConstraintLayout) rootView, guideContainer, guideImage,
          guideLine, guideDescription, guideDescriptionA, guideDescriptionB, guideNext, guideTitle);
    }
    // Reached only after a break. Converts the numeric ID into a resource name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
