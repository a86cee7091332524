/*
 * Gives typed access to the three text views of the fengshuiruler_item_layout layout under a
 * ConstraintLayout root. inflate builds the tree, and bind resolves bottom_content, center_content
 * and top_content in that order, throwing on the first one that is absent.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class FengshuirulerItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the received view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomContentText;

  @NonNull
  public final TextView centerContentText;

  /**
   * Comes from top_content, the same id constant that dinglanruler_item_layout uses; the two
   * layouts do not clash because each bind searches only below its own root.
   */
  @NonNull
  public final TextView topContentText;

  private FengshuirulerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomContentText, @NonNull TextView centerContentText,
      @NonNull TextView topContentText) {
    this.rootView = rootView;
    this.bottomContentText = bottomContentText;
    this.centerContentText = centerContentText;
    this.topContentText = topContentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FengshuirulerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FengshuirulerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the flag check below does any attaching, so
    // bind receives the inflated root.
    View root = inflater.inflate(R.layout.fengshuiruler_item_layout, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FengshuirulerItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bottom_content;
      TextView bottomContentText = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentText == null) {
        break missingId;
      }

      id = R.id.center_content;
      TextView centerContentText = ViewBindings.findChildViewById(rootView, id);
      if (centerContentText == null) {
        break missingId;
      }

      id = R.id.top_content;
      TextView topContentText = ViewBindings.findChildViewById(rootView, id);
      if (topContentText == null) {
        break missingId;
      }

      return new FengshuirulerItemLayoutBinding((ConstraintLayout) rootView, bottomContentText,
          centerContentText, topContentText);
    }
    // If only center_content is missing, the message ends in ':id/center_content' after
    // bottom_content has already been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
