/*
 * Gives typed access to the five child views of the item_fengshui_tools_ad_block layout, whose
 * root is a LinearLayout. The inflate overloads create the tree and pass it to bind, which looks
 * up each child by id in a fixed order. The field names differ from the ids they come from; for
 * example adBlockLayout is read from vAdBlockL and adBlockRecycler from vAdBlockRv. If any child
 * is absent, bind throws NullPointerException naming the first missing id.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.compass.R;

public final class ItemFengshuiToolsAdBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adBlockLayout;

  @NonNull
  public final RecyclerView adBlockRecycler;

  @NonNull
  public final WzPlatformFontTextView adBlockTitle;

  @NonNull
  public final AppCompatImageView adBlockTitleImage;

  @NonNull
  public final TextView adBlockTitleMore;

  /**
   * Private so that instances come only from bind, with every field already found.
   */
  private ItemFengshuiToolsAdBlockBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adBlockLayout, @NonNull RecyclerView adBlockRecycler,
      @NonNull WzPlatformFontTextView adBlockTitle,
      @NonNull AppCompatImageView adBlockTitleImage, @NonNull TextView adBlockTitleMore) {
    this.rootView = rootView;
    this.adBlockLayout = adBlockLayout;
    this.adBlockRecycler = adBlockRecycler;
    this.adBlockTitle = adBlockTitle;
    this.adBlockTitleImage = adBlockTitleImage;
    this.adBlockTitleMore = adBlockTitleMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFengshuiToolsAdBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent, so no container's layout params apply until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFengshuiToolsAdBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params but is never attached here. If attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_fengshui_tools_ad_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFengshuiToolsAdBlockBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // With the lookup order, if several views are missing, the error names the one checked first;
    // for example, a missing vAdBlockRv is reported even when vAdBlockTitleMore is also gone.
    missingId: {
      id = R.id.vAdBlockL;
      FrameLayout adBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (adBlockLayout == null) {
        break missingId;
      }

      id = R.id.vAdBlockRv;
      RecyclerView adBlockRecycler = ViewBindings.findChildViewById(rootView, id);
      if (adBlockRecycler == null) {
        break missingId;
      }

      id = R.id.vAdBlockTitle;
      WzPlatformFontTextView adBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (adBlockTitle == null) {
        break missingId;
      }

      id = R.id.vAdBlockTitleImage;
      AppCompatImageView adBlockTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (adBlockTitleImage == null) {
        break missingId;
      }

      id = R.id.vAdBlockTitleMore;
      TextView adBlockTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (adBlockTitleMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemFengshuiToolsAdBlockBinding((LinearLayout) rootView, adBlockLayout,
          adBlockRecycler, adBlockTitle, adBlockTitleImage, adBlockTitleMore);
    }
    // The resource name makes the exception message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
