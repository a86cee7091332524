/*
 * Holds typed references to the eight children of the item layout: one image view and seven text
 * views. The inflate overloads create the tree from the layout resource and delegate to bind. bind
 * resolves each child by id in a fixed order and constructs the holder only when every child is
 * found. Callers then fill the public fields directly instead of repeating id lookups.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;

public final class FyMyLingfuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView boxImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView guoqiText;

  @NonNull
  public final TextView huafuText;

  @NonNull
  public final TextView labelNameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView wishText;

  /**
   * Private, so instances come only from bind, which ensures every field is non-null.
   */
  private FyMyLingfuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView boxImage,
      @NonNull TextView dateText, @NonNull TextView guoqiText, @NonNull TextView huafuText,
      @NonNull TextView labelNameText, @NonNull TextView nameText, @NonNull TextView statusText,
      @NonNull TextView wishText) {
    this.rootView = rootView;
    this.boxImage = boxImage;
    this.dateText = dateText;
    this.guoqiText = guoqiText;
    this.huafuText = huafuText;
    this.labelNameText = labelNameText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.wishText = wishText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FyMyLingfuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyMyLingfuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added by hand, which
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fy_my_lingfu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyMyLingfuItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if the date view
    // is absent, the box image is found first, id is left at the date id, and the error message
    // names that resource.
    missingId: {
      id = R.id.fy_my_lingfu_box;
      ImageView boxImage = ViewBindings.findChildViewById(rootView, id);
      if (boxImage == null) {
        break missingId;
      }

      id = R.id.fy_my_lingfu_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.fy_my_lingfu_guoqi;
      TextView guoqiText = ViewBindings.findChildViewById(rootView, id);
      if (guoqiText == null) {
        break missingId;
      }

      id = R.id.fy_my_lingfu_huafu;
      TextView huafuText = ViewBindings.findChildViewById(rootView, id);
      if (huafuText == null) {
        break missingId;
      }

      id = R.id.fy_my_lingfu_labelName;
      TextView labelNameText = ViewBindings.findChildViewById(rootView, id);
      if (labelNameText == null) {
        break missingId;
      }

      id = R.id.fy_my_lingfu_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.fy_my_lingfu_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.fy_my_lingfu_wish;
      TextView wishText = ViewBindings.findChildViewById(rootView, id);
      if (wishText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FyMyLingfuItemBinding((LinearLayout) rootView, boxImage, dateText, guoqiText,
          huafuText, labelNameText, nameText, statusText, wishText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
