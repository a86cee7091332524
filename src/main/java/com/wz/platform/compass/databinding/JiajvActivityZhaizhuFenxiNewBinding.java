/*
 * Holds typed references to the jiajv_activity_zhaizhu_fenxi_new layout: a LoadStateView, a
 * NestedScrollView and a top bar, under a LinearLayout root. inflate builds the layout and passes
 * it to bind. bind finds each required child by id and returns the holder, or throws
 * NullPointerException naming the first id it could not find.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;
import com.talvavan.pay.LoadStateView;

import oms.mmc.fastlist.view.TopBarView;

public final class JiajvActivityZhaizhuFenxiNewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadStateView fslpZhaizhufenxiLoadLay;

  @NonNull
  public final NestedScrollView fslpZhaizhufenxiScrollview;

  @NonNull
  public final TopBarView vTopBarView;

  private JiajvActivityZhaizhuFenxiNewBinding(@NonNull LinearLayout rootView,
      @NonNull LoadStateView fslpZhaizhufenxiLoadLay,
      @NonNull NestedScrollView fslpZhaizhufenxiScrollview, @NonNull TopBarView vTopBarView) {
    this.rootView = rootView;
    this.fslpZhaizhufenxiLoadLay = fslpZhaizhufenxiLoadLay;
    this.fslpZhaizhufenxiScrollview = fslpZhaizhufenxiScrollview;
    this.vTopBarView = vTopBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiajvActivityZhaizhuFenxiNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiajvActivityZhaizhuFenxiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // bind works on the right view; the view is added to the parent afterwards. A null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.jiajv_activity_zhaizhu_fenxi_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiajvActivityZhaizhuFenxiNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run load view, scroll view, then top bar. The id variable holds the last one tried,
    // which is the one named on failure.
    missingId: {
      id = R.id.fslp_zhaizhufenxi_load_lay;
      LoadStateView fslpZhaizhufenxiLoadLay = ViewBindings.findChildViewById(rootView, id);
      if (fslpZhaizhufenxiLoadLay == null) {
        break missingId;
      }

      id = R.id.fslp_zhaizhufenxi_scrollview;
      NestedScrollView fslpZhaizhufenxiScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fslpZhaizhufenxiScrollview == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView vTopBarView = ViewBindings.findChildViewById(rootView, id);
      if (vTopBarView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise it throws ClassCastException.
      return new JiajvActivityZhaizhuFenxiNewBinding((LinearLayout) rootView,
          fslpZhaizhufenxiLoadLay, fslpZhaizhufenxiScrollview, vTopBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
