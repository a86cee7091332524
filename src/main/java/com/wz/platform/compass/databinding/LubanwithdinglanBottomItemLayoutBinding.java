/*
 * Binds a ConstraintLayout item view with one top TextView and four bottom TextViews. It uses the
 * same child ids as LubanrulerTopItemLayoutBinding but inflates its own layout resource. Control
 * runs from inflate, which inflates and optionally attaches, into bind, which resolves the
 * children. bind then calls the private constructor, which stores each view once in a final field.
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
 * Instances exist only through bind, so all five TextView fields are non-null for the life of the
 * binding.
 */
public final class LubanwithdinglanBottomItemLayoutBinding implements ViewBinding {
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

  private LubanwithdinglanBottomItemLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static LubanwithdinglanBottomItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater gives the root its layout parameters without attaching it. The
   * explicit addView then attaches it only on request, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static LubanwithdinglanBottomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lubanwithdinglan_bottom_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LubanwithdinglanBottomItemLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups run bottom_content1 to bottom_content4 and then top_content. The first miss breaks
    // out, so if bottom_content3 and bottom_content4 are both absent, only bottom_content3 is
    // reported.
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

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new LubanwithdinglanBottomItemLayoutBinding((ConstraintLayout) rootView,
          bottomContent1, bottomContent2, bottomContent3, bottomContent4, topContent);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
