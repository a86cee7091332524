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
 * One comparison line of a compatibility chart: title, both values, description and the line below.
 */
public final class ViewBaziHepanLineInfoBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.widget.TextView HePanPanLineTvTitle;

  @NonNull
  public final android.widget.TextView HePanPanLineTvValue1;

  @NonNull
  public final android.widget.TextView HePanPanLineTvValue2;

  @NonNull
  public final android.widget.TextView HePanPanLineTvDesc;

  @NonNull
  public final android.view.View HePanPanLineVBottom;

  @NonNull
  public final android.view.View HePanPanLineVDivider1;

  @NonNull
  public final android.view.View HePanPanLineVDivider2;

  @NonNull
  public final android.view.View HePanPanLineVDivider3;

  private ViewBaziHepanLineInfoBinding(@NonNull android.view.View rootView, @NonNull android.widget.TextView HePanPanLineTvTitle, @NonNull android.widget.TextView HePanPanLineTvValue1, @NonNull android.widget.TextView HePanPanLineTvValue2, @NonNull android.widget.TextView HePanPanLineTvDesc, @NonNull android.view.View HePanPanLineVBottom, @NonNull android.view.View HePanPanLineVDivider1, @NonNull android.view.View HePanPanLineVDivider2, @NonNull android.view.View HePanPanLineVDivider3) {
    this.rootView = rootView;
    this.HePanPanLineTvTitle = HePanPanLineTvTitle;
    this.HePanPanLineTvValue1 = HePanPanLineTvValue1;
    this.HePanPanLineTvValue2 = HePanPanLineTvValue2;
    this.HePanPanLineTvDesc = HePanPanLineTvDesc;
    this.HePanPanLineVBottom = HePanPanLineVBottom;
    this.HePanPanLineVDivider1 = HePanPanLineVDivider1;
    this.HePanPanLineVDivider2 = HePanPanLineVDivider2;
    this.HePanPanLineVDivider3 = HePanPanLineVDivider3;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaziHepanLineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaziHepanLineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bazi_hepan_line_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaziHepanLineInfoBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    missingId: {
      id = R.id.HePanPanLineTvTitle;
      android.widget.TextView HePanPanLineTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (HePanPanLineTvTitle == null) {
        break missingId;
      }

      id = R.id.HePanPanLineTvValue1;
      android.widget.TextView HePanPanLineTvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (HePanPanLineTvValue1 == null) {
        break missingId;
      }

      id = R.id.HePanPanLineTvValue2;
      android.widget.TextView HePanPanLineTvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (HePanPanLineTvValue2 == null) {
        break missingId;
      }

      id = R.id.HePanPanLineTvDesc;
      android.widget.TextView HePanPanLineTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (HePanPanLineTvDesc == null) {
        break missingId;
      }

      id = R.id.HePanPanLineVBottom;
      android.view.View HePanPanLineVBottom = ViewBindings.findChildViewById(rootView, id);
      if (HePanPanLineVBottom == null) {
        break missingId;
      }

      id = R.id.HePanPanLineVDivider1;
      android.view.View HePanPanLineVDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (HePanPanLineVDivider1 == null) {
        break missingId;
      }

      id = R.id.HePanPanLineVDivider2;
      android.view.View HePanPanLineVDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (HePanPanLineVDivider2 == null) {
        break missingId;
      }

      id = R.id.HePanPanLineVDivider3;
      android.view.View HePanPanLineVDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (HePanPanLineVDivider3 == null) {
        break missingId;
      }

      return new ViewBaziHepanLineInfoBinding((android.view.View) rootView, HePanPanLineTvTitle, HePanPanLineTvValue1, HePanPanLineTvValue2, HePanPanLineTvDesc, HePanPanLineVBottom, HePanPanLineVDivider1, HePanPanLineVDivider2, HePanPanLineVDivider3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
