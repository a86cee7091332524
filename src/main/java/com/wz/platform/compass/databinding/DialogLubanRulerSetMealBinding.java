/*
 * Binds the ten required child views of the set-meal dialog layout, a LinearLayout, a close image
 * and four text-and-image pairs, to final fields so callers can set text, images and click
 * handlers without lookups. inflate builds R.layout.dialog_luban_ruler_set_meal and hands its root
 * to bind, and bind can also be called on a root inflated elsewhere. bind checks each id in turn
 * and either returns a complete binding or throws naming the first id it could not find.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

/**
 * 对应 dialog_luban_ruler_set_meal.xml
 */
public final class DialogLubanRulerSetMealBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Declared as LinearLayout, so the view under R.id.vBuyLubanRulerSetMeal must be that type or
   * bind fails on assignment with ClassCastException.
   */
  @NonNull
  public final LinearLayout buyLubanRulerSetMealLayout;

  /**
   * The image fields use AppCompatImageView, so a plain ImageView under these ids does not satisfy
   * bind.
   */
  @NonNull
  public final AppCompatImageView lubanRulerCloseImg;

  @NonNull
  public final TextView lubanRulerDingLanContentTv;

  @NonNull
  public final AppCompatImageView lubanRulerDingLanPicImg;

  @NonNull
  public final TextView lubanRulerFengShuiContentTv;

  @NonNull
  public final AppCompatImageView lubanRulerFengShuiPicImg;

  @NonNull
  public final TextView lubanRulerFuDeContentTv;

  @NonNull
  public final AppCompatImageView lubanRulerFuDePicImg;

  @NonNull
  public final TextView lubanRulerZhenZhaiContentTv;

  @NonNull
  public final AppCompatImageView lubanRulerZhenZhaiPicImg;

  /**
   * Private so instances come only from bind, after every lookup returned non-null.
   */
  private DialogLubanRulerSetMealBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout buyLubanRulerSetMealLayout,
      @NonNull AppCompatImageView lubanRulerCloseImg,
      @NonNull TextView lubanRulerDingLanContentTv,
      @NonNull AppCompatImageView lubanRulerDingLanPicImg,
      @NonNull TextView lubanRulerFengShuiContentTv,
      @NonNull AppCompatImageView lubanRulerFengShuiPicImg,
      @NonNull TextView lubanRulerFuDeContentTv,
      @NonNull AppCompatImageView lubanRulerFuDePicImg,
      @NonNull TextView lubanRulerZhenZhaiContentTv,
      @NonNull AppCompatImageView lubanRulerZhenZhaiPicImg) {
    // Argument order in bind's return must match this parameter list; the text and image
    // parameters alternate and a swap of two same-typed ones would still compile.
    this.rootLayout = rootLayout;
    this.buyLubanRulerSetMealLayout = buyLubanRulerSetMealLayout;
    this.lubanRulerCloseImg = lubanRulerCloseImg;
    this.lubanRulerDingLanContentTv = lubanRulerDingLanContentTv;
    this.lubanRulerDingLanPicImg = lubanRulerDingLanPicImg;
    this.lubanRulerFengShuiContentTv = lubanRulerFengShuiContentTv;
    this.lubanRulerFengShuiPicImg = lubanRulerFengShuiPicImg;
    this.lubanRulerFuDeContentTv = lubanRulerFuDeContentTv;
    this.lubanRulerFuDePicImg = lubanRulerFuDePicImg;
    this.lubanRulerZhenZhaiContentTv = lubanRulerZhenZhaiContentTv;
    this.lubanRulerZhenZhaiPicImg = lubanRulerZhenZhaiPicImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so the root carries no container layout params until attached.
   */
  @NonNull
  public static DialogLubanRulerSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLubanRulerSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; parent, when present, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_luban_ruler_set_meal, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLubanRulerSetMealBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id was not found.
    int id;
    // Stops at the first absent view, so only one missing id is reported per call.
    missingId: {
      // For example, if vLubanRulerFengShuiPic is absent, the first five lookups succeed, the
      // sixth breaks with id set to R.id.vLubanRulerFengShuiPic, and the message names that entry.
      id = R.id.vBuyLubanRulerSetMeal;
      LinearLayout buyLubanRulerSetMealLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLubanRulerSetMealLayout == null) {
        break missingId;
      }

      id = R.id.vLubanRulerClose;
      AppCompatImageView lubanRulerCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (lubanRulerCloseImg == null) {
        break missingId;
      }

      id = R.id.vLubanRulerDingLanContent;
      TextView lubanRulerDingLanContentTv = ViewBindings.findChildViewById(rootView, id);
      if (lubanRulerDingLanContentTv == null) {
        break missingId;
      }

      id = R.id.vLubanRulerDingLanPic;
      AppCompatImageView lubanRulerDingLanPicImg = ViewBindings.findChildViewById(rootView, id);
      if (lubanRulerDingLanPicImg == null) {
        break missingId;
      }

      id = R.id.vLubanRulerFengShuiContent;
      TextView lubanRulerFengShuiContentTv = ViewBindings.findChildViewById(rootView, id);
      if (lubanRulerFengShuiContentTv == null) {
        break missingId;
      }

      id = R.id.vLubanRulerFengShuiPic;
      AppCompatImageView lubanRulerFengShuiPicImg = ViewBindings.findChildViewById(rootView, id);
      if (lubanRulerFengShuiPicImg == null) {
        break missingId;
      }

      id = R.id.vLubanRulerFuDeContent;
      TextView lubanRulerFuDeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (lubanRulerFuDeContentTv == null) {
        break missingId;
      }

      id = R.id.vLubanRulerFuDePic;
      AppCompatImageView lubanRulerFuDePicImg = ViewBindings.findChildViewById(rootView, id);
      if (lubanRulerFuDePicImg == null) {
        break missingId;
      }

      id = R.id.vLubanRulerZhenZhaiContent;
      TextView lubanRulerZhenZhaiContentTv = ViewBindings.findChildViewById(rootView, id);
      if (lubanRulerZhenZhaiContentTv == null) {
        break missingId;
      }

      id = R.id.vLubanRulerZhenZhaiPic;
      AppCompatImageView lubanRulerZhenZhaiPicImg = ViewBindings.findChildViewById(rootView, id);
      if (lubanRulerZhenZhaiPicImg == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogLubanRulerSetMealBinding((ConstraintLayout) rootView,
          buyLubanRulerSetMealLayout, lubanRulerCloseImg, lubanRulerDingLanContentTv,
          lubanRulerDingLanPicImg, lubanRulerFengShuiContentTv, lubanRulerFengShuiPicImg,
          lubanRulerFuDeContentTv, lubanRulerFuDePicImg, lubanRulerZhenZhaiContentTv,
          lubanRulerZhenZhaiPicImg);
    }
    // getResourceName renders the id as its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
