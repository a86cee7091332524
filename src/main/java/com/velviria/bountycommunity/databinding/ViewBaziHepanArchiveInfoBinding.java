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
 * One person of a compatibility chart: name, lunar birthday, stems, branches and decades.
 */
public final class ViewBaziHepanArchiveInfoBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.widget.TextView HePanArchiveInfoTvName;

  @NonNull
  public final android.widget.TextView HePanArchiveInfoTvLunar;

  @NonNull
  public final android.widget.LinearLayout HePanArchiveInfoLlTianGan;

  @NonNull
  public final android.widget.LinearLayout HePanArchiveInfoLlDiZhi;

  @NonNull
  public final android.widget.LinearLayout HePanArchiveInfoLlDaYun;

  private ViewBaziHepanArchiveInfoBinding(@NonNull android.view.View rootView, @NonNull android.widget.TextView HePanArchiveInfoTvName, @NonNull android.widget.TextView HePanArchiveInfoTvLunar, @NonNull android.widget.LinearLayout HePanArchiveInfoLlTianGan, @NonNull android.widget.LinearLayout HePanArchiveInfoLlDiZhi, @NonNull android.widget.LinearLayout HePanArchiveInfoLlDaYun) {
    this.rootView = rootView;
    this.HePanArchiveInfoTvName = HePanArchiveInfoTvName;
    this.HePanArchiveInfoTvLunar = HePanArchiveInfoTvLunar;
    this.HePanArchiveInfoLlTianGan = HePanArchiveInfoLlTianGan;
    this.HePanArchiveInfoLlDiZhi = HePanArchiveInfoLlDiZhi;
    this.HePanArchiveInfoLlDaYun = HePanArchiveInfoLlDaYun;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaziHepanArchiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaziHepanArchiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bazi_hepan_archive_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaziHepanArchiveInfoBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    missingId: {
      id = R.id.HePanArchiveInfoTvName;
      android.widget.TextView HePanArchiveInfoTvName = ViewBindings.findChildViewById(rootView, id);
      if (HePanArchiveInfoTvName == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoTvLunar;
      android.widget.TextView HePanArchiveInfoTvLunar = ViewBindings.findChildViewById(rootView, id);
      if (HePanArchiveInfoTvLunar == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoLlTianGan;
      android.widget.LinearLayout HePanArchiveInfoLlTianGan = ViewBindings.findChildViewById(rootView, id);
      if (HePanArchiveInfoLlTianGan == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoLlDiZhi;
      android.widget.LinearLayout HePanArchiveInfoLlDiZhi = ViewBindings.findChildViewById(rootView, id);
      if (HePanArchiveInfoLlDiZhi == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoLlDaYun;
      android.widget.LinearLayout HePanArchiveInfoLlDaYun = ViewBindings.findChildViewById(rootView, id);
      if (HePanArchiveInfoLlDaYun == null) {
        break missingId;
      }

      return new ViewBaziHepanArchiveInfoBinding((android.view.View) rootView, HePanArchiveInfoTvName, HePanArchiveInfoTvLunar, HePanArchiveInfoLlTianGan, HePanArchiveInfoLlDiZhi, HePanArchiveInfoLlDaYun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
