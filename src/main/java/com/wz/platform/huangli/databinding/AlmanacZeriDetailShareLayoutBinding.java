/*
 * Binds the almanac_zeri_detail_share_layout layout, a FrameLayout root, into four typed fields: a
 * LinearLayout container, an ImageView, a ZeriShareCodeView and a WzPlatformFontTextView. inflate
 * builds the tree and passes its root to bind. bind resolves the four children in field order and
 * throws NullPointerException naming the first id missing. Otherwise it constructs the binding
 * through the private constructor.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.huangli.R;
import com.wz.platform.huangli.customview.ZeriShareCodeView;

public final class AlmanacZeriDetailShareLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as FrameLayout because bind casts the received root to that
   * class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout almanacZeriShareContentContainer;

  @NonNull
  public final ImageView almanacZeriShareImgIv;

  /**
   * bind assigns this lookup to a ZeriShareCodeView local. The view under
   * almanac_zeri_share_qr_view must be that class or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ZeriShareCodeView almanacZeriShareQrView;

  @NonNull
  public final WzPlatformFontTextView almanacZeriShareTitleTv;

  private AlmanacZeriDetailShareLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout almanacZeriShareContentContainer,
      @NonNull ImageView almanacZeriShareImgIv, @NonNull ZeriShareCodeView almanacZeriShareQrView,
      @NonNull WzPlatformFontTextView almanacZeriShareTitleTv) {
    this.rootView = rootView;
    this.almanacZeriShareContentContainer = almanacZeriShareContentContainer;
    this.almanacZeriShareImgIv = almanacZeriShareImgIv;
    this.almanacZeriShareQrView = almanacZeriShareQrView;
    this.almanacZeriShareTitleTv = almanacZeriShareTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacZeriDetailShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacZeriDetailShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back and reaches bind. The
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.almanac_zeri_detail_share_layout, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException before any
    // lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacZeriDetailShareLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    // Example: with only almanac_zeri_share_title_tv absent, the first three lookups succeed. The
    // fourth leaves the block with id set to the title id, which the exception then names.
    missingId: {
      id = R.id.almanac_zeri_share_content_container;
      LinearLayout almanacZeriShareContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriShareContentContainer == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_share_img_iv;
      ImageView almanacZeriShareImgIv = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriShareImgIv == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_share_qr_view;
      ZeriShareCodeView almanacZeriShareQrView = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriShareQrView == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_share_title_tv;
      WzPlatformFontTextView almanacZeriShareTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriShareTitleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new AlmanacZeriDetailShareLayoutBinding((FrameLayout) rootView,
          almanacZeriShareContentContainer, almanacZeriShareImgIv, almanacZeriShareQrView,
          almanacZeriShareTitleTv);
    }
    // The numeric id is resolved to its full resource name so the failure message names the
    // missing layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
