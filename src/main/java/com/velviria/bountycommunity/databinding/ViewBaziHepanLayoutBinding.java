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
 * A compatibility chart: the two people and the comparison lines.
 */
public final class ViewBaziHepanLayoutBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final com.velviria.bountycommunity.bazi.view.HePanPanArchiveInfoView hePanUser1Pan;

  @NonNull
  public final com.velviria.bountycommunity.bazi.view.HePanPanArchiveInfoView hePanUser2Pan;

  @NonNull
  public final android.widget.LinearLayout hePanLineContainer;

  private ViewBaziHepanLayoutBinding(@NonNull android.view.View rootView, @NonNull com.velviria.bountycommunity.bazi.view.HePanPanArchiveInfoView hePanUser1Pan, @NonNull com.velviria.bountycommunity.bazi.view.HePanPanArchiveInfoView hePanUser2Pan, @NonNull android.widget.LinearLayout hePanLineContainer) {
    this.rootView = rootView;
    this.hePanUser1Pan = hePanUser1Pan;
    this.hePanUser2Pan = hePanUser2Pan;
    this.hePanLineContainer = hePanLineContainer;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaziHepanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaziHepanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bazi_hepan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaziHepanLayoutBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    missingId: {
      id = R.id.hePanUser1Pan;
      com.velviria.bountycommunity.bazi.view.HePanPanArchiveInfoView hePanUser1Pan = ViewBindings.findChildViewById(rootView, id);
      if (hePanUser1Pan == null) {
        break missingId;
      }

      id = R.id.hePanUser2Pan;
      com.velviria.bountycommunity.bazi.view.HePanPanArchiveInfoView hePanUser2Pan = ViewBindings.findChildViewById(rootView, id);
      if (hePanUser2Pan == null) {
        break missingId;
      }

      id = R.id.hePanLineContainer;
      android.widget.LinearLayout hePanLineContainer = ViewBindings.findChildViewById(rootView, id);
      if (hePanLineContainer == null) {
        break missingId;
      }

      return new ViewBaziHepanLayoutBinding((android.view.View) rootView, hePanUser1Pan, hePanUser2Pan, hePanLineContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
