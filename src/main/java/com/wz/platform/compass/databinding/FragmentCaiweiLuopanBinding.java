/*
 * Gives typed access to the views of the fragment_caiwei_luopan layout, whose root is a
 * LinearLayout rather than a ConstraintLayout. bind looks up a content LinearLayout, a
 * WzPlatformFontTextView, a HuangLiCompassView, a TextView and a TopBarView by id, in that order.
 * The inflate overloads feed bind the newly inflated root. Any view that is not found stops bind
 * with a NullPointerException naming its id.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.common.view.HuangLiCompassView;
import com.wz.platform.compass.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentCaiweiLuopanBinding implements ViewBinding {
  /**
   * Root returned by getRoot and typed LinearLayout; bind casts the received view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields come from ids CaiWeiLlContent, CaiWeiTvPay, alc_luopan_app, alc_luopan_fangwei and
   * vTopBarView, in field order.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final WzPlatformFontTextView payText;

  @NonNull
  public final HuangLiCompassView luopanView;

  @NonNull
  public final TextView fangweiText;

  @NonNull
  public final TopBarView topBarView;

  private FragmentCaiweiLuopanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull WzPlatformFontTextView payText,
      @NonNull HuangLiCompassView luopanView, @NonNull TextView fangweiText,
      @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.payText = payText;
    this.luopanView = luopanView;
    this.fangweiText = fangweiText;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaiweiLuopanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaiweiLuopanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the LinearLayout root itself; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.fragment_caiwei_luopan, parent, false);
    // With attachToParent true, the parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaiweiLuopanBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.CaiWeiLlContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.CaiWeiTvPay;
      // Because the assignment is typed, a view of another class under this id throws
      // ClassCastException here instead of being reported as missing; the same holds for the
      // custom views below.
      WzPlatformFontTextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.alc_luopan_app;
      HuangLiCompassView luopanView = ViewBindings.findChildViewById(rootView, id);
      if (luopanView == null) {
        break missingId;
      }

      id = R.id.alc_luopan_fangwei;
      TextView fangweiText = ViewBindings.findChildViewById(rootView, id);
      if (fangweiText == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      return new FragmentCaiweiLuopanBinding((LinearLayout) rootView, contentLayout, payText,
          luopanView, fangweiText, topBarView);
    }
    // If CaiWeiTvPay is missing, for example, contentLayout has already been found, the search
    // stops there, and the message ends in ':id/CaiWeiTvPay'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
