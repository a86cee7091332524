/*
 * Wraps a dialog layout's ConstraintLayout root together with four required TextView fields, all
 * found once at bind time. Callers either inflate the layout, optionally adding it to a parent, or
 * bind an existing tree. Both paths run the same ordered lookup and return a fully populated
 * instance, never a partial one.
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

public final class DialogHdxDailyQianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView HdxDailyQianTvGetNow;

  @NonNull
  public final TextView HdxDailyQianTvIndexTitle;

  @NonNull
  public final TextView HdxDailyQianTvQianCi;

  @NonNull
  public final TextView HdxDailyQianTvTitle;

  private DialogHdxDailyQianBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView HdxDailyQianTvGetNow, @NonNull TextView HdxDailyQianTvIndexTitle,
      @NonNull TextView HdxDailyQianTvQianCi, @NonNull TextView HdxDailyQianTvTitle) {
    this.rootView = rootView;
    this.HdxDailyQianTvGetNow = HdxDailyQianTvGetNow;
    this.HdxDailyQianTvIndexTitle = HdxDailyQianTvIndexTitle;
    this.HdxDailyQianTvQianCi = HdxDailyQianTvQianCi;
    this.HdxDailyQianTvTitle = HdxDailyQianTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHdxDailyQianBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent, so no layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHdxDailyQianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hdx_daily_qian, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it;
    // addView runs before bind, so the root is already in the parent if a required child then
    // turns out to be missing.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHdxDailyQianBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.HdxDailyQianTvGetNow;
      // The generic result is assigned to a TextView, so a view with this id of another type fails
      // with ClassCastException here rather than at first use.
      TextView HdxDailyQianTvGetNow = ViewBindings.findChildViewById(rootView, id);
      if (HdxDailyQianTvGetNow == null) {
        break missingId;
      }

      id = R.id.HdxDailyQianTvIndexTitle;
      TextView HdxDailyQianTvIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (HdxDailyQianTvIndexTitle == null) {
        break missingId;
      }

      id = R.id.HdxDailyQianTvQianCi;
      TextView HdxDailyQianTvQianCi = ViewBindings.findChildViewById(rootView, id);
      if (HdxDailyQianTvQianCi == null) {
        break missingId;
      }

      id = R.id.HdxDailyQianTvTitle;
      TextView HdxDailyQianTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (HdxDailyQianTvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all four children were found, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view message.
      return new DialogHdxDailyQianBinding((ConstraintLayout) rootView, HdxDailyQianTvGetNow,
          HdxDailyQianTvIndexTitle, HdxDailyQianTvQianCi, HdxDailyQianTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
