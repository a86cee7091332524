/*
 * Binds the action button, message text and image of an empty-list status layout to typed fields
 * of one object. bind finds the three children by id in the order button, content, image, and
 * builds the binding only when all three exist. Otherwise it throws an exception naming the first
 * id it could not find. getRoot returns the view given to bind.
 */
package com.wz.platform.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.home.R;

public final class WzListEmptyStatusViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView image;

  private WzListEmptyStatusViewBinding(@NonNull View rootView, @NonNull AppCompatTextView button,
      @NonNull AppCompatTextView content, @NonNull AppCompatImageView image) {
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
  public static WzListEmptyStatusViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves the block with id still set to that child's id, so the message
    // below reports the first missing child and the later lookups are skipped.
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

      return new WzListEmptyStatusViewBinding(rootView, button, content, image);
    }
    // The content id is also looked up by the loading and network-error bindings, so a message
    // naming it does not by itself tell which of these layouts was being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
