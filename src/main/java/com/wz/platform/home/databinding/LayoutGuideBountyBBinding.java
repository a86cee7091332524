/*
 * View binding for layout_guide_bounty_b. It uses the same container, title, description and next
 * IDs as LayoutGuideBountyABinding, plus a guide line image and two more description texts. bind
 * resolves all seven children by ID in a fixed order and throws a NullPointerException naming the
 * first one absent. Only when every lookup succeeds does the private constructor run, producing a
 * holder whose fields never change.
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

public final class LayoutGuideBountyBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout guideContainer;

  /**
   * The one ImageView in this holder; the other bound children are the container and text views.
   */
  @NonNull
  public final ImageView guideLineImage;

  @NonNull
  public final TextView descriptionText;

  /**
   * descriptionBText and descriptionCText are views separate from descriptionText, each with its
   * own ID that must exist in the layout.
   */
  @NonNull
  public final TextView descriptionBText;

  @NonNull
  public final TextView descriptionCText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView titleText;

  private LayoutGuideBountyBBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout guideContainer, @NonNull ImageView guideLineImage,
      @NonNull TextView descriptionText, @NonNull TextView descriptionBText,
      @NonNull TextView descriptionCText, @NonNull TextView nextText, @NonNull TextView titleText) {
    this.root = root;
    this.guideContainer = guideContainer;
    this.guideLineImage = guideLineImage;
    this.descriptionText = descriptionText;
    this.descriptionBText = descriptionBText;
    this.descriptionCText = descriptionCText;
    this.nextText = nextText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutGuideBountyBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideBountyBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching happens through
    // addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.layout_guide_bounty_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideBountyBBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_guide_description_c were absent, the first four lookups succeed, id becomes
    // tv_guide_description_c, and the break makes the error name it.
    missingId: {
      id = R.id.fl_guide_container;
      ConstraintLayout guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.iv_guide_line;
      ImageView guideLineImage = ViewBindings.findChildViewById(rootView, id);
      if (guideLineImage == null) {
        break missingId;
      }

      id = R.id.tv_guide_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_guide_description_b;
      TextView descriptionBText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBText == null) {
        break missingId;
      }

      id = R.id.tv_guide_description_c;
      TextView descriptionCText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCText == null) {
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

      // The cast requires the inflated root to be a ConstraintLayout, matching the root field's
      // type.
      return new LayoutGuideBountyBBinding((ConstraintLayout) rootView, guideContainer,
          guideLineImage, descriptionText, descriptionBText, descriptionCText, nextText, titleText);
    }
    // Resolves the stored ID to its resource name so the exception identifies which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
