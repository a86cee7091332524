/*
 * Binds three child views of an already-inflated root: two ImageViews and a FuView. Unlike the
 * other bindings, it has no inflate methods, so callers inflate the layout themselves and pass the
 * root to bind. bind looks up fu_bg, fy_fu_item_bcklight and fy_fu_item_fuview in that order and
 * throws a NullPointerException naming the first one missing.
 */
package oms.mmc.fu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;
import oms.mmc.fu.view.FuView;

public final class FyLayoutFuItem2Binding implements ViewBinding {
  /**
   * Held as a plain View and passed through without a cast, so bind accepts a root of any view
   * type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView backlightImage;

  @NonNull
  public final FuView fuView;

  private FyLayoutFuItem2Binding(@NonNull View rootView, @NonNull ImageView bgImage,
      @NonNull ImageView backlightImage, @NonNull FuView fuView) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.backlightImage = backlightImage;
    this.fuView = fuView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FyLayoutFuItem2Binding bind(@NonNull View rootView) {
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

      id = R.id.fy_fu_item_fuview;
      FuView fuView = ViewBindings.findChildViewById(rootView, id);
      if (fuView == null) {
        break missingId;
      }

      return new FyLayoutFuItem2Binding(rootView, bgImage, backlightImage, fuView);
    }
    // id still holds the lookup that failed; for example, with only fy_fu_item_fuview absent, the
    // first two lookups pass and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
