/*
 * View binding for the layout_guide_bounty_a guide layout. bind finds a nested ConstraintLayout
 * container and the title, description and next texts by ID, then wraps them with the root in an
 * immutable holder. The IDs fl_guide_container, tv_guide_title, tv_guide_description and
 * tv_guide_next are also used by LayoutGuideBountyBBinding, which resolves them within its own
 * layout. A missing view raises a NullPointerException naming it.
 */
package com.wz.platform.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.home.R;

public final class LayoutGuideBountyABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A child container, distinct from root. Both are ConstraintLayouts, and root is the view passed
   * to bind.
   */
  @NonNull
  public final ConstraintLayout guideContainer;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView titleText;

  private LayoutGuideBountyABinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout guideContainer, @NonNull TextView descriptionText,
      @NonNull TextView nextText, @NonNull TextView titleText) {
    this.root = root;
    this.guideContainer = guideContainer;
    this.descriptionText = descriptionText;
    this.nextText = nextText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutGuideBountyABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideBountyABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters, then adds the view
    // explicitly when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guide_bounty_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideBountyABinding bind(@NonNull View rootView) {
    int id;
    // The container is looked up first, so if it and a text view are both absent, the error names
    // fl_guide_container.
    missingId: {
      id = R.id.fl_guide_container;
      ConstraintLayout guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.tv_guide_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_guide_next;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast to succeed.
      return new LayoutGuideBountyABinding((ConstraintLayout) rootView, guideContainer,
          descriptionText, nextText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
