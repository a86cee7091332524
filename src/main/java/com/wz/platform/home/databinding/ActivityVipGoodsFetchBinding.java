/*
 * Binds the activity_vip_goods_fetch layout. inflate builds the tree and hands its root to bind,
 * which resolves ten children by id and returns them with the root cast to ConstraintLayout. The
 * fields cover a nested ConstraintLayout, an ImageView, a top bar, a WzPlatformFontTextView, three
 * TextViews and three EditTexts, all non-null and final once the private constructor has run. bind
 * either returns with every field set or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.wz.platform.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.home.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityVipGoodsFetchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout VipGoodsFetchClGoodsInfo;

  /**
   * Held as a TextView, not as an EditText like the three fields after it.
   */
  @NonNull
  public final TextView VipGoodsFetchEtAddress;

  @NonNull
  public final EditText VipGoodsFetchEtDetailAddress;

  @NonNull
  public final EditText VipGoodsFetchEtName;

  @NonNull
  public final EditText VipGoodsFetchEtPhone;

  @NonNull
  public final ImageView VipGoodsFetchIvGoodsCover;

  @NonNull
  public final TopBarView VipGoodsFetchTopBar;

  @NonNull
  public final WzPlatformFontTextView VipGoodsFetchTvConfirm;

  @NonNull
  public final TextView VipGoodsFetchTvGoodsName;

  @NonNull
  public final TextView VipGoodsFetchTvGoodsPrice;

  private ActivityVipGoodsFetchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout VipGoodsFetchClGoodsInfo,
      @NonNull TextView VipGoodsFetchEtAddress,
      @NonNull EditText VipGoodsFetchEtDetailAddress, @NonNull EditText VipGoodsFetchEtName,
      @NonNull EditText VipGoodsFetchEtPhone, @NonNull ImageView VipGoodsFetchIvGoodsCover,
      @NonNull TopBarView VipGoodsFetchTopBar,
      @NonNull WzPlatformFontTextView VipGoodsFetchTvConfirm,
      @NonNull TextView VipGoodsFetchTvGoodsName, @NonNull TextView VipGoodsFetchTvGoodsPrice) {
    this.rootView = rootView;
    this.VipGoodsFetchClGoodsInfo = VipGoodsFetchClGoodsInfo;
    this.VipGoodsFetchEtAddress = VipGoodsFetchEtAddress;
    this.VipGoodsFetchEtDetailAddress = VipGoodsFetchEtDetailAddress;
    this.VipGoodsFetchEtName = VipGoodsFetchEtName;
    this.VipGoodsFetchEtPhone = VipGoodsFetchEtPhone;
    this.VipGoodsFetchIvGoodsCover = VipGoodsFetchIvGoodsCover;
    this.VipGoodsFetchTopBar = VipGoodsFetchTopBar;
    this.VipGoodsFetchTvConfirm = VipGoodsFetchTvConfirm;
    this.VipGoodsFetchTvGoodsName = VipGoodsFetchTvGoodsName;
    this.VipGoodsFetchTvGoodsPrice = VipGoodsFetchTvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipGoodsFetchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, giving a detached root with no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipGoodsFetchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and
    // leaves adding the root to the step below.
    View root = inflater.inflate(R.layout.activity_vip_goods_fetch, parent, false);
    // The root is added only on request; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipGoodsFetchBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // Lookups run in field order and stop at the first miss: if VipGoodsFetchEtName is absent, the
    // three views before it were found, the six after it are never searched, and the message names
    // VipGoodsFetchEtName.
    missingId: {
      id = R.id.VipGoodsFetchClGoodsInfo;
      ConstraintLayout VipGoodsFetchClGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (VipGoodsFetchClGoodsInfo == null) {
        break missingId;
      }

      id = R.id.VipGoodsFetchEtAddress;
      // Because EditText extends TextView, this TextView lookup accepts either kind of view under
      // VipGoodsFetchEtAddress, whereas the EditText lookups below throw ClassCastException if the
      // view found is a plain TextView.
      TextView VipGoodsFetchEtAddress = ViewBindings.findChildViewById(rootView, id);
      if (VipGoodsFetchEtAddress == null) {
        break missingId;
      }

      id = R.id.VipGoodsFetchEtDetailAddress;
      EditText VipGoodsFetchEtDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (VipGoodsFetchEtDetailAddress == null) {
        break missingId;
      }

      id = R.id.VipGoodsFetchEtName;
      EditText VipGoodsFetchEtName = ViewBindings.findChildViewById(rootView, id);
      if (VipGoodsFetchEtName == null) {
        break missingId;
      }

      id = R.id.VipGoodsFetchEtPhone;
      EditText VipGoodsFetchEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (VipGoodsFetchEtPhone == null) {
        break missingId;
      }

      id = R.id.VipGoodsFetchIvGoodsCover;
      ImageView VipGoodsFetchIvGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (VipGoodsFetchIvGoodsCover == null) {
        break missingId;
      }

      id = R.id.VipGoodsFetchTopBar;
      TopBarView VipGoodsFetchTopBar = ViewBindings.findChildViewById(rootView, id);
      if (VipGoodsFetchTopBar == null) {
        break missingId;
      }

      id = R.id.VipGoodsFetchTvConfirm;
      WzPlatformFontTextView VipGoodsFetchTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (VipGoodsFetchTvConfirm == null) {
        break missingId;
      }

      id = R.id.VipGoodsFetchTvGoodsName;
      TextView VipGoodsFetchTvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (VipGoodsFetchTvGoodsName == null) {
        break missingId;
      }

      id = R.id.VipGoodsFetchTvGoodsPrice;
      TextView VipGoodsFetchTvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (VipGoodsFetchTvGoodsPrice == null) {
        break missingId;
      }

      // The cast waits until all ten children resolve, so a root of another type fails here with
      // ClassCastException rather than with the missing-view message; the arguments follow the
      // constructor's parameter order.
      return new ActivityVipGoodsFetchBinding((ConstraintLayout) rootView,
          VipGoodsFetchClGoodsInfo, VipGoodsFetchEtAddress, VipGoodsFetchEtDetailAddress,
          VipGoodsFetchEtName, VipGoodsFetchEtPhone, VipGoodsFetchIvGoodsCover, VipGoodsFetchTopBar,
          VipGoodsFetchTvConfirm, VipGoodsFetchTvGoodsName, VipGoodsFetchTvGoodsPrice);
    }
    // id still holds the failing lookup, and getResourceName gives package:type/name text, so a
    // missing VipGoodsFetchTvGoodsPrice yields a message ending in id/VipGoodsFetchTvGoodsPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
