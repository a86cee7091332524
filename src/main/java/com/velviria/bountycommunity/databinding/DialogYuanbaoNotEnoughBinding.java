/*
 * Wraps the dialog_yuanbao_not_enough layout in an immutable holder of its ConstraintLayout root
 * and four AppCompatTextView children. Callers reach bind either through an inflate overload,
 * which inflates the layout first, or directly with a root they inflated themselves. bind checks
 * the children in declaration order and constructs the holder only after all four lookups succeed,
 * so no field is null.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

/**
 * Fields are final and set exactly once by the private constructor, and only bind calls it.
 */
public final class DialogYuanbaoNotEnoughBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView vYuanBaoNotEnoughCancelTv;

  @NonNull
  public final AppCompatTextView vYuanBaoNotEnoughContentTv;

  @NonNull
  public final AppCompatTextView vYuanBaoNotEnoughSureTv;

  @NonNull
  public final AppCompatTextView vYuanBaoNotEnoughTitleTv;

  private DialogYuanbaoNotEnoughBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView vYuanBaoNotEnoughCancelTv,
      @NonNull AppCompatTextView vYuanBaoNotEnoughContentTv,
      @NonNull AppCompatTextView vYuanBaoNotEnoughSureTv,
      @NonNull AppCompatTextView vYuanBaoNotEnoughTitleTv) {
    this.rootView = rootView;
    this.vYuanBaoNotEnoughCancelTv = vYuanBaoNotEnoughCancelTv;
    this.vYuanBaoNotEnoughContentTv = vYuanBaoNotEnoughContentTv;
    this.vYuanBaoNotEnoughSureTv = vYuanBaoNotEnoughSureTv;
    this.vYuanBaoNotEnoughTitleTv = vYuanBaoNotEnoughTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYuanbaoNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYuanbaoNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. parent only shapes layout params, and the addView below
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_yuanbao_not_enough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYuanbaoNotEnoughBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it on the first absent view. For
    // example, with Cancel and Content found but vYuanBaoNotEnoughSureTv absent, the exception
    // names that view and the title lookup never happens.
    missingId: {
      id = R.id.vYuanBaoNotEnoughCancelTv;
      AppCompatTextView vYuanBaoNotEnoughCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (vYuanBaoNotEnoughCancelTv == null) {
        break missingId;
      }

      id = R.id.vYuanBaoNotEnoughContentTv;
      AppCompatTextView vYuanBaoNotEnoughContentTv = ViewBindings.findChildViewById(rootView, id);
      if (vYuanBaoNotEnoughContentTv == null) {
        break missingId;
      }

      id = R.id.vYuanBaoNotEnoughSureTv;
      AppCompatTextView vYuanBaoNotEnoughSureTv = ViewBindings.findChildViewById(rootView, id);
      if (vYuanBaoNotEnoughSureTv == null) {
        break missingId;
      }

      id = R.id.vYuanBaoNotEnoughTitleTv;
      AppCompatTextView vYuanBaoNotEnoughTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vYuanBaoNotEnoughTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogYuanbaoNotEnoughBinding((ConstraintLayout) rootView,
          vYuanBaoNotEnoughCancelTv, vYuanBaoNotEnoughContentTv, vYuanBaoNotEnoughSureTv,
          vYuanBaoNotEnoughTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
