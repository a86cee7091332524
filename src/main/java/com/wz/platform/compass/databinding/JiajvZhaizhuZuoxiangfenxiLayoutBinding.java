/*
 * Wraps a FrameLayout panel with a door-location image, a title text and two description text
 * views. inflate builds the layout and hands its root to bind. bind looks up the image, then the
 * title, then the first and second descriptions, and returns a binding only when all four exist.
 * Otherwise it throws a NullPointerException with the resource name of the first missing id.
 * getRoot returns the exact view passed to bind.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class JiajvZhaizhuZuoxiangfenxiLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView doorLocationImage;

  @NonNull
  public final TextView zhaizhuZuoxiangfenxiDecTv;

  @NonNull
  public final TextView zhaizhuZuoxiangfenxiDecTv2;

  @NonNull
  public final TextView zuoxiangfenxiTitileText;

  /**
   * Parameters come in bind's lookup order. The title is the second argument but the last field
   * assigned, so the three TextViews are matched by name, not by position.
   */
  private JiajvZhaizhuZuoxiangfenxiLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView doorLocationImage, @NonNull TextView zuoxiangfenxiTitileText,
      @NonNull TextView zhaizhuZuoxiangfenxiDecTv, @NonNull TextView zhaizhuZuoxiangfenxiDecTv2) {
    this.rootView = rootView;
    this.doorLocationImage = doorLocationImage;
    this.zhaizhuZuoxiangfenxiDecTv = zhaizhuZuoxiangfenxiDecTv;
    this.zhaizhuZuoxiangfenxiDecTv2 = zhaizhuZuoxiangfenxiDecTv2;
    this.zuoxiangfenxiTitileText = zuoxiangfenxiTitileText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiajvZhaizhuZuoxiangfenxiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiajvZhaizhuZuoxiangfenxiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the FrameLayout root. A true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.jiajv_zhaizhu_zuoxiangfenxi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiajvZhaizhuZuoxiangfenxiLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The image is checked first; if it is missing, no text view is looked up.
      id = R.id.fslp_zuoxiangfenxi_door_location;
      ImageView doorLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (doorLocationImage == null) {
        break missingId;
      }

      id = R.id.fslp_zuoxiangfenxi_titile;
      TextView zuoxiangfenxiTitileText = ViewBindings.findChildViewById(rootView, id);
      if (zuoxiangfenxiTitileText == null) {
        break missingId;
      }

      id = R.id.zhaizhu_zuoxiangfenxi_dec_tv;
      TextView zhaizhuZuoxiangfenxiDecTv = ViewBindings.findChildViewById(rootView, id);
      if (zhaizhuZuoxiangfenxiDecTv == null) {
        break missingId;
      }

      // Reached only after the first description was found. Each lookup that passes moves id
      // forward, so id always holds the most recent one tried.
      id = R.id.zhaizhu_zuoxiangfenxi_dec_tv2;
      TextView zhaizhuZuoxiangfenxiDecTv2 = ViewBindings.findChildViewById(rootView, id);
      if (zhaizhuZuoxiangfenxiDecTv2 == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new JiajvZhaizhuZuoxiangfenxiLayoutBinding((FrameLayout) rootView, doorLocationImage,
          zuoxiangfenxiTitileText, zhaizhuZuoxiangfenxiDecTv, zhaizhuZuoxiangfenxiDecTv2);
    }
    // For example, if only zhaizhu_zuoxiangfenxi_dec_tv2 is absent, id still holds it here, and
    // the message ends in id/zhaizhu_zuoxiangfenxi_dec_tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
