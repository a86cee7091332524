/*
 * Wraps a ConstraintLayout root holding two AppCompatImageViews: a banner and a close image.
 * inflate builds the layout and hands its root to bind. bind looks up the banner and then the
 * close image by id. It returns a binding when both exist, and otherwise throws with the resource
 * name of the first missing one.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class JiajvViewConsultMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView vConsultMoreBanner;

  @NonNull
  public final AppCompatImageView vConsultMoreClose;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private JiajvViewConsultMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView vConsultMoreBanner, @NonNull AppCompatImageView vConsultMoreClose) {
    this.rootView = rootView;
    this.vConsultMoreBanner = vConsultMoreBanner;
    this.vConsultMoreClose = vConsultMoreClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiajvViewConsultMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiajvViewConsultMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false keeps the returned view the ConstraintLayout root. The addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.jiajv_view_consult_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiajvViewConsultMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.vConsultMoreBanner;
      AppCompatImageView vConsultMoreBanner = ViewBindings.findChildViewById(rootView, id);
      if (vConsultMoreBanner == null) {
        break missingId;
      }

      // Checked second, so the close id is reported only when the banner was found.
      id = R.id.vConsultMoreClose;
      AppCompatImageView vConsultMoreClose = ViewBindings.findChildViewById(rootView, id);
      if (vConsultMoreClose == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new JiajvViewConsultMoreBinding((ConstraintLayout) rootView, vConsultMoreBanner,
          vConsultMoreClose);
    }
    // If both images are missing, the message names vConsultMoreBanner, since the block is left at
    // the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
