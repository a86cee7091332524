/*
 * Binds the fragment_hepan_analysis_page_detail layout and exposes a nested ConstraintLayout, two
 * LinearLayout containers and a WzPlatformFontTextView. inflate creates the tree from the layout
 * and passes it to bind; bind can also wrap a tree created elsewhere. Lookups stop at the first
 * missing view and throw a NullPointerException carrying that view's resource name. A binding
 * therefore exists only when all four children were found.
 */
package com.wz.platform.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.bazi.R;

public final class FragmentHepanAnalysisPageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * This is a nested ConstraintLayout child, separate from the root ConstraintLayout held in
   * rootLayout.
   */
  @NonNull
  public final ConstraintLayout bottomPayLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout topContentLayout;

  @NonNull
  public final WzPlatformFontTextView unlockText;

  private FragmentHepanAnalysisPageDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout bottomPayLayout, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout topContentLayout, @NonNull WzPlatformFontTextView unlockText) {
    this.rootLayout = rootLayout;
    this.bottomPayLayout = bottomPayLayout;
    this.contentLayout = contentLayout;
    this.topContentLayout = topContentLayout;
    this.unlockText = unlockText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHepanAnalysisPageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHepanAnalysisPageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hepan_analysis_page_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHepanAnalysisPageDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The four ids must match the layout exactly; a mismatch reaches the throw below rather than
    // leaving a field null.
    missingId: {
      id = R.id.HeHunResultAnalysisFlBottomPayView;
      ConstraintLayout bottomPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomPayLayout == null) {
        break missingId;
      }

      id = R.id.HeHunResultAnalysis_llContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.HeHunResultAnalysis_llTopContent;
      LinearLayout topContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (topContentLayout == null) {
        break missingId;
      }

      id = R.id.HeHunResultBottomGuidePayTvUnlock;
      WzPlatformFontTextView unlockText = ViewBindings.findChildViewById(rootView, id);
      if (unlockText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise a ClassCastException is thrown after
      // all four lookups have succeeded.
      return new FragmentHepanAnalysisPageDetailBinding((ConstraintLayout) rootView,
          bottomPayLayout, contentLayout, topContentLayout, unlockText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
