/*
 * Wraps one ruler item view: a ConstraintLayout root holding a top TextView and four bottom
 * TextViews. Callers either call inflate, which inflates the layout and passes its root to bind,
 * or hand an existing view straight to bind. bind resolves each child once, so later code reads
 * the public fields instead of calling findViewById again. Every binding that bind returns has all
 * five fields non-null.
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
 * The constructor is private, so bind is the only way to get an instance, and its layout check
 * always runs before any field can be read.
 */
public final class LubanrulerTopItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomContent1;

  @NonNull
  public final TextView bottomContent2;

  @NonNull
  public final TextView bottomContent3;

  @NonNull
  public final TextView bottomContent4;

  @NonNull
  public final TextView topContent;

  private LubanrulerTopItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomContent1, @NonNull TextView bottomContent2,
      @NonNull TextView bottomContent3, @NonNull TextView bottomContent4,
      @NonNull TextView topContent) {
    this.rootView = rootView;
    this.bottomContent1 = bottomContent1;
    this.bottomContent2 = bottomContent2;
    this.bottomContent3 = bottomContent3;
    this.bottomContent4 = bottomContent4;
    this.topContent = topContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LubanrulerTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false, so parent only supplies layout parameters,
   * and the root is added below only when asked. parent must be non-null when attachToParent is
   * true, or addView throws a NullPointerException.
   */
  @NonNull
  public static LubanrulerTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lubanruler_top_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LubanrulerTopItemLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Children are looked up in a fixed order, and the first one missing jumps out of this block.
    // If both bottom_content2 and top_content are absent, the error names only bottom_content2.
    missingId: {
      id = R.id.bottom_content1;
      TextView bottomContent1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent1 == null) {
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

      id = R.id.top_content;
      TextView topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the bound root is not a ConstraintLayout.
      return new LubanrulerTopItemLayoutBinding((ConstraintLayout) rootView, bottomContent1,
          bottomContent2, bottomContent3, bottomContent4, topContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
