/*
 * Inflates a layout whose root is a ConstraintLayout and exposes its one LinearLayout child as a
 * typed field. Both inflate overloads end in bind, which looks up the child by ID and throws at
 * once if it is absent.
 */
package com.wz.platform.ziwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.ziwei.R;

/**
 * ViewBinding for ZiweiLayoutGuidePaipanAnalysis
 */
public final class ZiweiLayoutGuidePaipanAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flGuideContainer;

  private ZiweiLayoutGuidePaipanAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flGuideContainer) {
    this.rootView = rootView;
    this.flGuideContainer = flGuideContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZiweiLayoutGuidePaipanAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZiweiLayoutGuidePaipanAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so the inflated root is returned rather than
    // the parent. Attaching is done separately below, which means bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.ziwei_layout_guide_paipan_analysis, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the caller must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZiweiLayoutGuidePaipanAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.fl_guide_container;
      LinearLayout flGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGuideContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of any other type
      // makes this throw ClassCastException.
      return new ZiweiLayoutGuidePaipanAnalysisBinding((ConstraintLayout) rootView, flGuideContainer);
    }
    // getResourceName turns the numeric ID of the missing view into its readable resource name,
    // which is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
