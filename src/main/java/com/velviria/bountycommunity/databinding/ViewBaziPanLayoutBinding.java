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
 * The bazi chart: the table of lines (c) and the da yun (m), liu nian (n) and liu yue (g) rows.
 */
public final class ViewBaziPanLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout c;

  @NonNull
  public final com.velviria.bountycommunity.bazi.view.BaZiPanCommonLineLayout d;

  @NonNull
  public final com.velviria.bountycommunity.bazi.view.BaZiPanCommonLineLayout e;

  @NonNull
  public final ViewBaziPanLiuyueRowBinding g;

  @NonNull
  public final com.velviria.bountycommunity.bazi.view.BaZiPanCommonLineLayout h;

  @NonNull
  public final com.velviria.bountycommunity.bazi.view.BaZiPanCommonLineLayout i;

  @NonNull
  public final com.velviria.bountycommunity.bazi.view.BaZiPanCommonLineLayout j;

  @NonNull
  public final com.velviria.bountycommunity.bazi.view.BaZiPanCommonLineLayout k;

  @NonNull
  public final com.velviria.bountycommunity.bazi.view.BaZiPanCommonLineLayout l;

  @NonNull
  public final ViewBaziPanDayunRowBinding m;

  @NonNull
  public final ViewBaziPanLiunianRowBinding n;

  private ViewBaziPanLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout c, @NonNull com.velviria.bountycommunity.bazi.view.BaZiPanCommonLineLayout d, @NonNull com.velviria.bountycommunity.bazi.view.BaZiPanCommonLineLayout e, @NonNull ViewBaziPanLiuyueRowBinding g, @NonNull com.velviria.bountycommunity.bazi.view.BaZiPanCommonLineLayout h, @NonNull com.velviria.bountycommunity.bazi.view.BaZiPanCommonLineLayout i, @NonNull com.velviria.bountycommunity.bazi.view.BaZiPanCommonLineLayout j, @NonNull com.velviria.bountycommunity.bazi.view.BaZiPanCommonLineLayout k, @NonNull com.velviria.bountycommunity.bazi.view.BaZiPanCommonLineLayout l, @NonNull ViewBaziPanDayunRowBinding m, @NonNull ViewBaziPanLiunianRowBinding n) {
    this.rootView = rootView;
    this.c = c;
    this.d = d;
    this.e = e;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaziPanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaziPanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bazi_pan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaziPanLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {

      id = R.id.c;
      android.widget.LinearLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }


      id = R.id.d;
      com.velviria.bountycommunity.bazi.view.BaZiPanCommonLineLayout d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }


      id = R.id.e;
      com.velviria.bountycommunity.bazi.view.BaZiPanCommonLineLayout e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }


      id = R.id.g;
      View gView = ViewBindings.findChildViewById(rootView, id);
      if (gView == null) {
        break missingId;
      }
      ViewBaziPanLiuyueRowBinding g = ViewBaziPanLiuyueRowBinding.bind(gView);


      id = R.id.h;
      com.velviria.bountycommunity.bazi.view.BaZiPanCommonLineLayout h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }


      id = R.id.i;
      com.velviria.bountycommunity.bazi.view.BaZiPanCommonLineLayout i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }


      id = R.id.j;
      com.velviria.bountycommunity.bazi.view.BaZiPanCommonLineLayout j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }


      id = R.id.k;
      com.velviria.bountycommunity.bazi.view.BaZiPanCommonLineLayout k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }


      id = R.id.l;
      com.velviria.bountycommunity.bazi.view.BaZiPanCommonLineLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }


      id = R.id.m;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }
      ViewBaziPanDayunRowBinding m = ViewBaziPanDayunRowBinding.bind(mView);


      id = R.id.n;
      View nView = ViewBindings.findChildViewById(rootView, id);
      if (nView == null) {
        break missingId;
      }
      ViewBaziPanLiunianRowBinding n = ViewBaziPanLiunianRowBinding.bind(nView);


      return new ViewBaziPanLayoutBinding((android.widget.LinearLayout) rootView, c, d, e, g, h, i, j, k, l, m, n);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
