/*
 * Gives typed access to an image and a text view of the item_jiajv_bazhai layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and pass it to bind. bind looks up the image
 * by the id jiajvBazhaiImg and then the text by jiajvHouse, and it throws NullPointerException
 * naming the first one missing.
 */
package com.wz.platform.compass.databinding;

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

import com.wz.platform.compass.R;

public final class ItemJiajvBazhaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bazhaiImage;

  @NonNull
  public final TextView jiajvHouse;

  /**
   * Private so that instances come only from bind, after both lookups succeed.
   */
  private ItemJiajvBazhaiBinding(@NonNull LinearLayout rootView, @NonNull ImageView bazhaiImage,
      @NonNull TextView jiajvHouse) {
    this.rootView = rootView;
    this.bazhaiImage = bazhaiImage;
    this.jiajvHouse = jiajvHouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiajvBazhaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent, leaving it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiajvBazhaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_jiajv_bazhai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiajvBazhaiBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.jiajvBazhaiImg;
      ImageView bazhaiImage = ViewBindings.findChildViewById(rootView, id);
      if (bazhaiImage == null) {
        break missingId;
      }

      id = R.id.jiajvHouse;
      TextView jiajvHouse = ViewBindings.findChildViewById(rootView, id);
      if (jiajvHouse == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemJiajvBazhaiBinding((LinearLayout) rootView, bazhaiImage, jiajvHouse);
    }
    // The resource name tells which of the two ids was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
