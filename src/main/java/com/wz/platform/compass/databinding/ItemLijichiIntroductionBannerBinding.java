/*
 * Gives typed access to a banner item layout, a ConstraintLayout root holding one image view. Both
 * inflate overloads end in bind, which looks up the image by id. It then either builds the binding
 * or throws with that id's resource name.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class ItemLijichiIntroductionBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView vIntroductionBanner;

  private ItemLijichiIntroductionBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView vIntroductionBanner) {
    this.rootView = rootView;
    this.vIntroductionBanner = vIntroductionBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLijichiIntroductionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLijichiIntroductionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_lijichi_introduction_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLijichiIntroductionBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends a failed lookup to the error path with id still set to the missing
    // view's id.
    missingId: {
      id = R.id.vIntroductionBanner;
      AppCompatImageView vIntroductionBanner = ViewBindings.findChildViewById(rootView, id);
      if (vIntroductionBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemLijichiIntroductionBannerBinding((ConstraintLayout) rootView,
          vIntroductionBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
