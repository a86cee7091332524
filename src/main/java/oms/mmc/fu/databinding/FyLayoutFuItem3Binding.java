/*
 * Gives typed access to six child views of the fy_layout_fu_item3 layout, whose root must be a
 * FrameLayout. The views are background, backlight and pre-option images, a ShapeFlowView, a
 * FuView and a RelativeLayout. It looks up the same fu_bg, fy_fu_item_bcklight and
 * fy_fu_item_fuview ids as FyLayoutFuItem2Binding, plus fy_fu_item_flow, fy_fu_item_preoption and
 * vRlFu. inflate inflates the layout and hands its root to bind, which throws a
 * NullPointerException naming the first missing id.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;
import oms.mmc.fu.view.FuView;
import oms.mmc.fu.view.ShapeFlowView;

public final class FyLayoutFuItem3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView backlightImage;

  @NonNull
  public final ShapeFlowView flowView;

  @NonNull
  public final FuView fuView;

  @NonNull
  public final ImageView preOptionImage;

  @NonNull
  public final RelativeLayout fuLayout;

  private FyLayoutFuItem3Binding(@NonNull FrameLayout rootView, @NonNull ImageView bgImage,
      @NonNull ImageView backlightImage, @NonNull ShapeFlowView flowView, @NonNull FuView fuView,
      @NonNull ImageView preOptionImage, @NonNull RelativeLayout fuLayout) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.backlightImage = backlightImage;
    this.flowView = flowView;
    this.fuView = fuView;
    this.preOptionImage = preOptionImage;
    this.fuLayout = fuLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FyLayoutFuItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyLayoutFuItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the FrameLayout root that bind casts; parent
    // only provides layout params for it.
    View root = inflater.inflate(R.layout.fy_layout_fu_item3, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyLayoutFuItem3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.fu_bg;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.fy_fu_item_bcklight;
      ImageView backlightImage = ViewBindings.findChildViewById(rootView, id);
      if (backlightImage == null) {
        break missingId;
      }

      // Looked up between the backlight and the FuView, so if both the flow view and the FuView
      // are missing, the message names fy_fu_item_flow.
      id = R.id.fy_fu_item_flow;
      ShapeFlowView flowView = ViewBindings.findChildViewById(rootView, id);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.fy_fu_item_fuview;
      FuView fuView = ViewBindings.findChildViewById(rootView, id);
      if (fuView == null) {
        break missingId;
      }

      id = R.id.fy_fu_item_preoption;
      ImageView preOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (preOptionImage == null) {
        break missingId;
      }

      id = R.id.vRlFu;
      RelativeLayout fuLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuLayout == null) {
        break missingId;
      }

      // The root is cast only after all six lookups have passed; a root that is not a FrameLayout
      // throws a ClassCastException here.
      return new FyLayoutFuItem3Binding((FrameLayout) rootView, bgImage, backlightImage, flowView,
          fuView, preOptionImage, fuLayout);
    }
    // id still holds the failed lookup, for example vRlFu when only the RelativeLayout is absent;
    // getResourceName turns it into the full package:type/entry string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
