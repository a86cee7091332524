/*
 * Binds three children found under a supplied root: two AppCompatTextViews and a
 * WzPlatformFontTextView. As with ViewSmartCompassInfoBinding, there is no inflate method, and the
 * root is stored as a plain View with no cast. Only the child lookups in bind can fail.
 */
package com.wz.platform.compass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.compass.R;

public final class ViewSmartCompassTipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView blurDigest;

  @NonNull
  public final WzPlatformFontTextView blurTitle;

  @NonNull
  public final AppCompatTextView tipGoBtn;

  private ViewSmartCompassTipBinding(@NonNull View rootView,
      @NonNull AppCompatTextView blurDigest, @NonNull WzPlatformFontTextView blurTitle,
      @NonNull AppCompatTextView tipGoBtn) {
    this.rootView = rootView;
    this.blurDigest = blurDigest;
    this.blurTitle = blurTitle;
    this.tipGoBtn = tipGoBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmartCompassTipBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Children are looked up as digest, title, then go button. The first one missing ends the
    // block and is the only one named in the error.
    missingId: {
      id = R.id.vCompassBlurDigest;
      AppCompatTextView blurDigest = ViewBindings.findChildViewById(rootView, id);
      if (blurDigest == null) {
        break missingId;
      }

      id = R.id.vCompassBlurTitle;
      // Assigning to this type casts the found view, so a non-WzPlatformFontTextView under
      // vCompassBlurTitle throws a ClassCastException.
      WzPlatformFontTextView blurTitle = ViewBindings.findChildViewById(rootView, id);
      if (blurTitle == null) {
        break missingId;
      }

      id = R.id.vCompassTipGoBtn;
      AppCompatTextView tipGoBtn = ViewBindings.findChildViewById(rootView, id);
      if (tipGoBtn == null) {
        break missingId;
      }

      return new ViewSmartCompassTipBinding(rootView, blurDigest, blurTitle, tipGoBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
