/*
 * Binds the fragment_hepan_paninfo layout: a Barrier, two HePanPanArchiveInfoView panels, a
 * LinearLayout container, a TopBarView and a WzPlatformFontTextView. The inflate overloads create
 * the view tree and feed it to bind. bind finds the six children by id in declaration order and
 * throws a NullPointerException naming the first missing one. The resulting object only stores
 * references; it sets no listeners and changes no view state.
 */
package com.wz.platform.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.bazi.R;
import com.wz.platform.bazi.view.HePanPanArchiveInfoView;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentHepanPaninfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A Barrier is a ConstraintLayout helper but is still a View in the hierarchy, so it is looked
   * up and required just like the visible children.
   */
  @NonNull
  public final Barrier infoBarrier;

  /**
   * Both panels share the HePanPanArchiveInfoView type and differ only by id, so swapping
   * HePanPanInfoInfoViewFemale and HePanPanInfoInfoViewMale in bind would cross the two fields
   * with no error.
   */
  @NonNull
  public final HePanPanArchiveInfoView femaleInfoView;

  @NonNull
  public final HePanPanArchiveInfoView maleInfoView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final WzPlatformFontTextView goAnalysisText;

  private FragmentHepanPaninfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Barrier infoBarrier, @NonNull HePanPanArchiveInfoView femaleInfoView,
      @NonNull HePanPanArchiveInfoView maleInfoView, @NonNull LinearLayout contentLayout,
      @NonNull TopBarView topBarView, @NonNull WzPlatformFontTextView goAnalysisText) {
    this.rootLayout = rootLayout;
    this.infoBarrier = infoBarrier;
    this.femaleInfoView = femaleInfoView;
    this.maleInfoView = maleInfoView;
    this.contentLayout = contentLayout;
    this.topBarView = topBarView;
    this.goAnalysisText = goAnalysisText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHepanPaninfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHepanPaninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then attached on request; passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_hepan_paninfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHepanPaninfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The Barrier is looked up first, so a layout lacking it is reported by this id even if
      // later views are also absent.
      id = R.id.HePanPanInfoBarrier;
      Barrier infoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (infoBarrier == null) {
        break missingId;
      }

      id = R.id.HePanPanInfoInfoViewFemale;
      HePanPanArchiveInfoView femaleInfoView = ViewBindings.findChildViewById(rootView, id);
      if (femaleInfoView == null) {
        break missingId;
      }

      id = R.id.HePanPanInfoInfoViewMale;
      HePanPanArchiveInfoView maleInfoView = ViewBindings.findChildViewById(rootView, id);
      if (maleInfoView == null) {
        break missingId;
      }

      id = R.id.HePanPanInfoLlContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.HePanPanInfoTopBar;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.HePanPanInfoTvGoAnalysis;
      WzPlatformFontTextView goAnalysisText = ViewBindings.findChildViewById(rootView, id);
      if (goAnalysisText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the arguments follow the constructor's
      // parameter order.
      return new FragmentHepanPaninfoBinding((ConstraintLayout) rootView, infoBarrier,
          femaleInfoView, maleInfoView, contentLayout, topBarView, goAnalysisText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
