/*
 * Binds the views of include_mahjong_buy_layout, whose root must be a ConstraintLayout. It can
 * inflate the resource itself, or bind can wrap a tree that already exists, such as the section
 * FragmentMahjongLayoutBinding finds under its buy-layout id. bind checks five child ids in order
 * and throws a NullPointerException naming the first one that is missing. The root itself needs no
 * lookup.
 */
package com.wz.platform.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.tools.R;

public final class IncludeMahjongBuyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView MahjongBuyBanner2Img;

  @NonNull
  public final ImageView MahjongBuyBannerImg;

  /**
   * Refers to the same object that getRoot returns; both come from casts of the bound root.
   */
  @NonNull
  public final ConstraintLayout MahjongBuyLayout;

  @NonNull
  public final TextView MahjongIntroduceContentTv;

  @NonNull
  public final TextView MahjongIntroduceTitleTv;

  @NonNull
  public final WzPlatformFontTextView mahjongBuyBtn;

  /**
   * Private, so only bind builds instances, after each lookup has been checked.
   */
  private IncludeMahjongBuyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView MahjongBuyBanner2Img, @NonNull ImageView MahjongBuyBannerImg,
      @NonNull ConstraintLayout MahjongBuyLayout, @NonNull TextView MahjongIntroduceContentTv,
      @NonNull TextView MahjongIntroduceTitleTv, @NonNull WzPlatformFontTextView mahjongBuyBtn) {
    this.rootView = rootView;
    this.MahjongBuyBanner2Img = MahjongBuyBanner2Img;
    this.MahjongBuyBannerImg = MahjongBuyBannerImg;
    this.MahjongBuyLayout = MahjongBuyLayout;
    this.MahjongIntroduceContentTv = MahjongIntroduceContentTv;
    this.MahjongIntroduceTitleTv = MahjongIntroduceTitleTv;
    this.mahjongBuyBtn = mahjongBuyBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMahjongBuyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMahjongBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. It must be non-null when attachToParent is
    // true, because it is then added to by hand.
    View root = inflater.inflate(R.layout.include_mahjong_buy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMahjongBuyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The second banner is checked before the first, so when both are absent the message names
      // MahjongBuyBanner_2_Img.
      id = R.id.MahjongBuyBanner_2_Img;
      ImageView MahjongBuyBanner2Img = ViewBindings.findChildViewById(rootView, id);
      if (MahjongBuyBanner2Img == null) {
        break missingId;
      }

      id = R.id.MahjongBuyBanner_Img;
      ImageView MahjongBuyBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (MahjongBuyBannerImg == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so this field and getRoot return the same object.
      // A root that is not a ConstraintLayout throws ClassCastException here, before the last
      // three lookups run.
      ConstraintLayout MahjongBuyLayout = (ConstraintLayout) rootView;

      id = R.id.MahjongIntroduce_content_Tv;
      TextView MahjongIntroduceContentTv = ViewBindings.findChildViewById(rootView, id);
      if (MahjongIntroduceContentTv == null) {
        break missingId;
      }

      id = R.id.MahjongIntroduce_title_Tv;
      TextView MahjongIntroduceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (MahjongIntroduceTitleTv == null) {
        break missingId;
      }

      id = R.id.mahjongBuyBtn;
      WzPlatformFontTextView mahjongBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (mahjongBuyBtn == null) {
        break missingId;
      }

      return new IncludeMahjongBuyLayoutBinding((ConstraintLayout) rootView, MahjongBuyBanner2Img,
          MahjongBuyBannerImg, MahjongBuyLayout, MahjongIntroduceContentTv, MahjongIntroduceTitleTv,
          mahjongBuyBtn);
    }
    // id is set right before each lookup, so when control reaches this line it still holds the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
