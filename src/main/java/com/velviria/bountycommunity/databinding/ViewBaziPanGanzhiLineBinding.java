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
 * One stem-branch row of a bazi chart: its title and six values.
 */
public final class ViewBaziPanGanzhiLineBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.widget.TextView GanZhiLineTvTitle;

  @NonNull
  public final android.widget.TextView GanZhiLineTvValue1;

  @NonNull
  public final android.widget.TextView GanZhiLineTvValue2;

  @NonNull
  public final android.widget.TextView GanZhiLineTvValue3;

  @NonNull
  public final android.widget.TextView GanZhiLineTvValue4;

  @NonNull
  public final android.widget.TextView GanZhiLineTvValue5;

  @NonNull
  public final android.widget.TextView GanZhiLineTvValue6;

  private ViewBaziPanGanzhiLineBinding(@NonNull android.view.View rootView, @NonNull android.widget.TextView GanZhiLineTvTitle, @NonNull android.widget.TextView GanZhiLineTvValue1, @NonNull android.widget.TextView GanZhiLineTvValue2, @NonNull android.widget.TextView GanZhiLineTvValue3, @NonNull android.widget.TextView GanZhiLineTvValue4, @NonNull android.widget.TextView GanZhiLineTvValue5, @NonNull android.widget.TextView GanZhiLineTvValue6) {
    this.rootView = rootView;
    this.GanZhiLineTvTitle = GanZhiLineTvTitle;
    this.GanZhiLineTvValue1 = GanZhiLineTvValue1;
    this.GanZhiLineTvValue2 = GanZhiLineTvValue2;
    this.GanZhiLineTvValue3 = GanZhiLineTvValue3;
    this.GanZhiLineTvValue4 = GanZhiLineTvValue4;
    this.GanZhiLineTvValue5 = GanZhiLineTvValue5;
    this.GanZhiLineTvValue6 = GanZhiLineTvValue6;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaziPanGanzhiLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaziPanGanzhiLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bazi_pan_ganzhi_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaziPanGanzhiLineBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    missingId: {
      id = R.id.GanZhiLineTvTitle;
      android.widget.TextView GanZhiLineTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (GanZhiLineTvTitle == null) {
        break missingId;
      }

      id = R.id.GanZhiLineTvValue1;
      android.widget.TextView GanZhiLineTvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (GanZhiLineTvValue1 == null) {
        break missingId;
      }

      id = R.id.GanZhiLineTvValue2;
      android.widget.TextView GanZhiLineTvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (GanZhiLineTvValue2 == null) {
        break missingId;
      }

      id = R.id.GanZhiLineTvValue3;
      android.widget.TextView GanZhiLineTvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (GanZhiLineTvValue3 == null) {
        break missingId;
      }

      id = R.id.GanZhiLineTvValue4;
      android.widget.TextView GanZhiLineTvValue4 = ViewBindings.findChildViewById(rootView, id);
      if (GanZhiLineTvValue4 == null) {
        break missingId;
      }

      id = R.id.GanZhiLineTvValue5;
      android.widget.TextView GanZhiLineTvValue5 = ViewBindings.findChildViewById(rootView, id);
      if (GanZhiLineTvValue5 == null) {
        break missingId;
      }

      id = R.id.GanZhiLineTvValue6;
      android.widget.TextView GanZhiLineTvValue6 = ViewBindings.findChildViewById(rootView, id);
      if (GanZhiLineTvValue6 == null) {
        break missingId;
      }

      return new ViewBaziPanGanzhiLineBinding((android.view.View) rootView, GanZhiLineTvTitle, GanZhiLineTvValue1, GanZhiLineTvValue2, GanZhiLineTvValue3, GanZhiLineTvValue4, GanZhiLineTvValue5, GanZhiLineTvValue6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
