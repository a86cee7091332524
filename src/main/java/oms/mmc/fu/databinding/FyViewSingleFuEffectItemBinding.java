/*
 * Collects the four children of the single fu effect item view behind one holder: two images, a
 * ShapeFlowView and a FuView. Only bind is offered, so the caller must supply a view that is
 * already inflated. bind checks each child in turn and throws on the first one that is missing,
 * naming its id.
 */
package oms.mmc.fu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;
import oms.mmc.fu.view.FuView;
import oms.mmc.fu.view.ShapeFlowView;

public final class FyViewSingleFuEffectItemBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, so any root type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ShapeFlowView flowView;

  @NonNull
  public final FuView fuImage;

  @NonNull
  public final ImageView lightImage;

  private FyViewSingleFuEffectItemBinding(@NonNull View rootView, @NonNull ImageView bgImage,
      @NonNull ShapeFlowView flowView, @NonNull FuView fuImage, @NonNull ImageView lightImage) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.flowView = flowView;
    this.fuImage = fuImage;
    this.lightImage = lightImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FyViewSingleFuEffectItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order matters only for the error. With the background, flow and fu image views present but
    // the light view absent, the lookups reach the last one and report that id.
    missingId: {
      id = R.id.SingleFuEffectItemIvBg;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.SingleFuEffectItemIvFlow;
      ShapeFlowView flowView = ViewBindings.findChildViewById(rootView, id);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.SingleFuEffectItemIvFuImage;
      FuView fuImage = ViewBindings.findChildViewById(rootView, id);
      if (fuImage == null) {
        break missingId;
      }

      id = R.id.SingleFuEffectItemIvLight;
      ImageView lightImage = ViewBindings.findChildViewById(rootView, id);
      if (lightImage == null) {
        break missingId;
      }

      // Fields are set only here, after all four lookups succeed.
      return new FyViewSingleFuEffectItemBinding(rootView, bgImage, flowView, fuImage, lightImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
