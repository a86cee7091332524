/*
 * Binds the almanac_zeri_share_layout layout, which holds a ZeriShareView, a FrameLayout share
 * button and an ImageView close button beneath a LinearLayout root. bind resolves the two buttons
 * and then the share view, and fails with the resource name of the first one missing. The root is
 * exposed both through getRoot and as shareContainer. Callers keep the binding to reach these
 * views without searching again.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.huangli.R;
import com.wz.platform.huangli.customview.ZeriShareView;

public final class AlmanacZeriShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout shareBtn;

  @NonNull
  public final ImageView shareCloseBtn;

  @NonNull
  public final LinearLayout shareContainer;

  /**
   * The lookup result is assigned to this type, so the layout element with this ID must be a
   * ZeriShareView or bind fails with a ClassCastException.
   */
  @NonNull
  public final ZeriShareView shareView;

  private AlmanacZeriShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout shareBtn, @NonNull ImageView shareCloseBtn,
      @NonNull LinearLayout shareContainer, @NonNull ZeriShareView shareView) {
    this.rootView = rootView;
    this.shareBtn = shareBtn;
    this.shareCloseBtn = shareCloseBtn;
    this.shareContainer = shareContainer;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacZeriShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacZeriShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.almanac_zeri_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacZeriShareLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.almanac_zeri_share_btn;
      FrameLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_share_close_btn;
      ImageView shareCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareCloseBtn == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this step cannot fail for a missing view and
      // leaves id unchanged.
      LinearLayout shareContainer = (LinearLayout) rootView;

      id = R.id.almanac_zeri_share_view;
      ZeriShareView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      // rootView is cast twice, once for shareContainer and once here, so both fields hold the
      // same object.
      return new AlmanacZeriShareLayoutBinding((LinearLayout) rootView, shareBtn, shareCloseBtn,
          shareContainer, shareView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
