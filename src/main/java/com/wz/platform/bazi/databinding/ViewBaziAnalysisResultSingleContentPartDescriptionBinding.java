/*
 * Binds the view_bazi_analysis_result_single_content_part_description layout, whose LinearLayout
 * root must contain a ConstraintLayout, a LinearLayout and three TextViews. inflate builds the
 * layout and passes its root to bind. bind checks the five ids in order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it returns a binding in
 * which every field is non-null.
 */
package com.wz.platform.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.bazi.R;

public final class ViewBaziAnalysisResultSingleContentPartDescriptionBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and returned by getRoot. It is itself a LinearLayout,
   * separate from the HeHunAnalysisLLContent field found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout HeHunAnalysisClGuidePay;

  @NonNull
  public final LinearLayout HeHunAnalysisLLContent;

  /**
   * This field keeps its id's own spelling, Hehun rather than the HeHun used by its neighbours,
   * and any R.id reference must match that spelling exactly.
   */
  @NonNull
  public final TextView HehunAnalysisTvUnlockPayTip;

  @NonNull
  public final TextView HuHunAnalysisContentTvContent;

  @NonNull
  public final TextView HuHunAnalysisContentTvSubTitle;

  /**
   * Private, so instances come only from bind after all five null checks. Three TextView
   * parameters sit next to each other, and swapping them would compile but bind the wrong text
   * views.
   */
  private ViewBaziAnalysisResultSingleContentPartDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout HeHunAnalysisClGuidePay,
      @NonNull LinearLayout HeHunAnalysisLLContent,
      @NonNull TextView HehunAnalysisTvUnlockPayTip,
      @NonNull TextView HuHunAnalysisContentTvContent,
      @NonNull TextView HuHunAnalysisContentTvSubTitle) {
    this.rootView = rootView;
    this.HeHunAnalysisClGuidePay = HeHunAnalysisClGuidePay;
    this.HeHunAnalysisLLContent = HeHunAnalysisLLContent;
    this.HehunAnalysisTvUnlockPayTip = HehunAnalysisTvUnlockPayTip;
    this.HuHunAnalysisContentTvContent = HuHunAnalysisContentTvContent;
    this.HuHunAnalysisContentTvSubTitle = HuHunAnalysisContentTvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaziAnalysisResultSingleContentPartDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaziAnalysisResultSingleContentPartDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated LinearLayout, not the parent, reaches bind. A
    // non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.view_bazi_analysis_result_single_content_part_description, parent, false);
    // Attaching after inflation keeps root as the layout root. With attachToParent true, parent
    // must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaziAnalysisResultSingleContentPartDescriptionBinding bind(
      @NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.HeHunAnalysisClGuidePay;
      ConstraintLayout HeHunAnalysisClGuidePay = ViewBindings.findChildViewById(rootView, id);
      if (HeHunAnalysisClGuidePay == null) {
        break missingId;
      }

      id = R.id.HeHunAnalysisLLContent;
      LinearLayout HeHunAnalysisLLContent = ViewBindings.findChildViewById(rootView, id);
      if (HeHunAnalysisLLContent == null) {
        break missingId;
      }

      id = R.id.HehunAnalysisTvUnlockPayTip;
      TextView HehunAnalysisTvUnlockPayTip = ViewBindings.findChildViewById(rootView, id);
      if (HehunAnalysisTvUnlockPayTip == null) {
        break missingId;
      }

      // The last two ids carry an underscore, as in HuHunAnalysisContent_tvContent, while their
      // fields omit it. The lookup uses the id, not the field name.
      id = R.id.HuHunAnalysisContent_tvContent;
      TextView HuHunAnalysisContentTvContent = ViewBindings.findChildViewById(rootView, id);
      if (HuHunAnalysisContentTvContent == null) {
        break missingId;
      }

      id = R.id.HuHunAnalysisContent_tvSubTitle;
      TextView HuHunAnalysisContentTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (HuHunAnalysisContentTvSubTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ViewBaziAnalysisResultSingleContentPartDescriptionBinding((LinearLayout) rootView,
          HeHunAnalysisClGuidePay, HeHunAnalysisLLContent, HehunAnalysisTvUnlockPayTip,
          HuHunAnalysisContentTvContent, HuHunAnalysisContentTvSubTitle);
    }
    // Turns the failed id into its package:id/entry name, so the message points at the exact view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
