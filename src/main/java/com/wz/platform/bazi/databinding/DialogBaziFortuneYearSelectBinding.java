/*
 * Binds the tree inflated from dialog_bazi_fortune_year_select and gives typed access to its
 * confirm text and its WheelView. Callers can use either inflate overload, both of which end in
 * bind, or pass an existing root to bind directly. bind throws a NullPointerException naming the
 * first absent id, so a returned binding always holds both children.
 */
package com.wz.platform.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.bazi.R;

import oms.mmc.widget.WheelView;

public final class DialogBaziFortuneYearSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final WheelView yearWheel;

  private DialogBaziFortuneYearSelectBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView confirmText, @NonNull WheelView yearWheel) {
    this.rootLayout = rootLayout;
    this.confirmText = confirmText;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogBaziFortuneYearSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the inflated root gets no parent-derived layout params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaziFortuneYearSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attaching is requested, so the
    // root still gets layout params from parent but is added explicitly below; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_bazi_fortune_year_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaziFortuneYearSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.ZiWeiYearSelectTvConfirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.ZiWeiYearSelectWheel;
      WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new DialogBaziFortuneYearSelectBinding((ConstraintLayout) rootView, confirmText,
          yearWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
