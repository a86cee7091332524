package com.wz.platform.ziwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.ziwei.R;

import oms.mmc.widget.WheelView;

/**
 * Binds a year-picking dialog layout: a ConstraintLayout root with a confirm text and a year wheel
 * beneath it. inflate expands dialog_ziwei_year_select and always hands the result to bind. bind
 * looks up the confirm text first, then the wheel, and returns the binding only when both are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
public final class DialogZiweiYearSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WzPlatformFontTextView confirmText;

  @NonNull
  public final WheelView yearWheel;

  private DialogZiweiYearSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull WzPlatformFontTextView confirmText, @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZiweiYearSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZiweiYearSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that attachToParent alone controls attachment. A null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.dialog_ziwei_year_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZiweiYearSelectBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // A failed lookup exits the block with id still set to that view's id. For example, if
    // ZiWeiYearSelectTvConfirm is absent, the error names it, and ZiWeiYearSelectWheel is never
    // looked for.
    missingId: {
      id = R.id.ZiWeiYearSelectTvConfirm;
      WzPlatformFontTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.ZiWeiYearSelectWheel;
      WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      // Casting the root after both lookups means a root that is not a ConstraintLayout surfaces
      // as ClassCastException rather than the missing-view message.
      return new DialogZiweiYearSelectBinding((ConstraintLayout) rootView, confirmText, yearWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
