/*
 * Binds the button, message text and image of a network-error status layout. It uses the same
 * three ids in the same order as the empty-list binding. bind builds the object only when all
 * three children are found; otherwise it throws an exception naming the first one that is missing.
 * getRoot returns the view that was passed to bind.
 */
package com.wz.platform.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.home.R;

public final class WzListNetworkErrorStatusViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView image;

  private WzListNetworkErrorStatusViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView button, @NonNull AppCompatTextView content,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WzListNetworkErrorStatusViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id left at the id that failed. If both the button and the
    // image are missing, only the button's id is reported.
    missingId: {
      id = R.id.vStatusViewBtn;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.vStatusViewContent;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.vStatusViewImg;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new WzListNetworkErrorStatusViewBinding(rootView, button, content, image);
    }
    // The resource name, not the raw integer id, goes into the message, so the log shows which
    // child view is absent from the inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
