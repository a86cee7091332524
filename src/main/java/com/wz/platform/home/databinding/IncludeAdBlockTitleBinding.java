/*
 * Binds a FrameLayout-rooted title block to a title text, an image and a second text view. Unlike
 * the other bindings, one field, blockView, is not looked up: it is the root itself, so blockView
 * and getRoot() return the same object. inflate and bind otherwise behave as elsewhere, throwing
 * with the first missing id's name.
 */
package com.wz.platform.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.home.R;

public final class IncludeAdBlockTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, held under a second name; no separate id is searched for it.
   */
  @NonNull
  public final FrameLayout blockView;

  @NonNull
  public final TextView vAdBlockTitle;

  @NonNull
  public final AppCompatImageView vAdBlockTitleImage;

  @NonNull
  public final TextView vAdBlockTitleMore;

  private IncludeAdBlockTitleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout blockView, @NonNull TextView vAdBlockTitle,
      @NonNull AppCompatImageView vAdBlockTitleImage, @NonNull TextView vAdBlockTitleMore) {
    this.rootView = rootView;
    this.blockView = blockView;
    this.vAdBlockTitle = vAdBlockTitle;
    this.vAdBlockTitleImage = vAdBlockTitleImage;
    this.vAdBlockTitleMore = vAdBlockTitleMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAdBlockTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAdBlockTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_ad_block_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAdBlockTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout fails with ClassCastException
      // at once, ahead of the missing-view check.
      FrameLayout blockView = (FrameLayout) rootView;

      id = R.id.vAdBlockTitle;
      // Searched under the root; a view with this id that is not a TextView fails with
      // ClassCastException at this assignment.
      TextView vAdBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (vAdBlockTitle == null) {
        break missingId;
      }

      id = R.id.vAdBlockTitleImage;
      AppCompatImageView vAdBlockTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (vAdBlockTitleImage == null) {
        break missingId;
      }

      id = R.id.vAdBlockTitleMore;
      TextView vAdBlockTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (vAdBlockTitleMore == null) {
        break missingId;
      }

      // The root is cast again here; it is the very object already held in blockView.
      return new IncludeAdBlockTitleBinding((FrameLayout) rootView, blockView, vAdBlockTitle,
          vAdBlockTitleImage, vAdBlockTitleMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
