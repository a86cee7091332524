package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

/**
 * The liu nian row of the bazi chart: years (d) over gan zhi (c).
 */
public final class ViewBaziPanLiunianRowBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout c;

  @NonNull
  public final android.widget.LinearLayout d;

  private ViewBaziPanLiunianRowBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout c, @NonNull android.widget.LinearLayout d) {
    this.rootView = rootView;
    this.c = c;
    this.d = d;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaziPanLiunianRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaziPanLiunianRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bazi_pan_liunian_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaziPanLiunianRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {

      id = R.id.c;
      android.widget.LinearLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }


      id = R.id.d;
      android.widget.LinearLayout d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }


      return new ViewBaziPanLiunianRowBinding((android.widget.LinearLayout) rootView, c, d);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
