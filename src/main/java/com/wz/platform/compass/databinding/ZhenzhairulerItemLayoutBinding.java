/*
 * Binds a ConstraintLayout item view holding eleven TextViews: five in a bottom group, one centre
 * view and five in a top group. inflate inflates the layout, optionally attaches it to parent, and
 * passes the root to bind. bind resolves every child by id and builds the binding through the
 * private constructor only when all eleven are found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing child. The public fields are final and non-null,
 * so callers can set text on them directly after binding.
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

/**
 * The constructor is private, so each instance comes from bind and holds all eleven views.
 */
public final class ZhenzhairulerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view uses the id bottom_content without a number, while its siblings in the group are
   * bottom_content2 through bottom_content5.
   */
  @NonNull
  public final TextView bottomContent;

  @NonNull
  public final TextView bottomContent2;

  @NonNull
  public final TextView bottomContent3;

  @NonNull
  public final TextView bottomContent4;

  @NonNull
  public final TextView bottomContent5;

  @NonNull
  public final TextView centerContent;

  @NonNull
  public final TextView topContent;

  @NonNull
  public final TextView topContent2;

  @NonNull
  public final TextView topContent3;

  @NonNull
  public final TextView topContent4;

  @NonNull
  public final TextView topContent5;

  /**
   * The argument order must match the call in bind. Swapping two TextView arguments would still
   * compile but wire the wrong views into the fields.
   */
  private ZhenzhairulerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomContent, @NonNull TextView bottomContent2,
      @NonNull TextView bottomContent3, @NonNull TextView bottomContent4,
      @NonNull TextView bottomContent5, @NonNull TextView centerContent,
      @NonNull TextView topContent, @NonNull TextView topContent2, @NonNull TextView topContent3,
      @NonNull TextView topContent4, @NonNull TextView topContent5) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.bottomContent2 = bottomContent2;
    this.bottomContent3 = bottomContent3;
    this.bottomContent4 = bottomContent4;
    this.bottomContent5 = bottomContent5;
    this.centerContent = centerContent;
    this.topContent = topContent;
    this.topContent2 = topContent2;
    this.topContent3 = topContent3;
    this.topContent4 = topContent4;
    this.topContent5 = topContent5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhenzhairulerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhenzhairulerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation. The addView below attaches the
    // root and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zhenzhairuler_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhenzhairulerItemLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Lookup order is bottom_content to bottom_content5, then center_content, then top_content to
    // top_content5. With center_content and top_content3 both absent, the error names
    // center_content, because the bottom group and the centre view are checked first.
    missingId: {
      id = R.id.bottom_content;
      TextView bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.bottom_content2;
      TextView bottomContent2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent2 == null) {
        break missingId;
      }

      id = R.id.bottom_content3;
      TextView bottomContent3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent3 == null) {
        break missingId;
      }

      id = R.id.bottom_content4;
      TextView bottomContent4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent4 == null) {
        break missingId;
      }

      id = R.id.bottom_content5;
      TextView bottomContent5 = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent5 == null) {
        break missingId;
      }

      // center_content is checked between the two groups, so a missing centre view is reported
      // before any missing top view.
      id = R.id.center_content;
      TextView centerContent = ViewBindings.findChildViewById(rootView, id);
      if (centerContent == null) {
        break missingId;
      }

      id = R.id.top_content;
      TextView topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.top_content2;
      TextView topContent2 = ViewBindings.findChildViewById(rootView, id);
      if (topContent2 == null) {
        break missingId;
      }

      id = R.id.top_content3;
      TextView topContent3 = ViewBindings.findChildViewById(rootView, id);
      if (topContent3 == null) {
        break missingId;
      }

      id = R.id.top_content4;
      TextView topContent4 = ViewBindings.findChildViewById(rootView, id);
      if (topContent4 == null) {
        break missingId;
      }

      id = R.id.top_content5;
      TextView topContent5 = ViewBindings.findChildViewById(rootView, id);
      if (topContent5 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout, even when all
      // eleven children were found.
      return new ZhenzhairulerItemLayoutBinding((ConstraintLayout) rootView, bottomContent,
          bottomContent2, bottomContent3, bottomContent4, bottomContent5, centerContent, topContent,
          topContent2, topContent3, topContent4, topContent5);
    }
    // getResourceName maps the id held in id to its package:type/name form, which the message
    // appends after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
