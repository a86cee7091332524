/*
 * Binds the four required child views of the horizontal-screen tip dialog layout, two ImageViews
 * and two TextViews, to final fields for the caller. inflate builds
 * R.layout.dialog_screen_horizontal_tip and hands its root to bind, which can also be called on a
 * root inflated elsewhere. bind either returns a complete binding or throws naming the first id it
 * could not find.
 */
package com.wz.platform.compass.databinding;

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

import com.wz.platform.compass.R;

/**
 * 对应 dialog_screen_horizontal_tip.xml
 */
public final class DialogScreenHorizontalTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView tipImg;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView tipTv;

  /**
   * Private so instances come only from bind; the return in bind must pass the two ImageViews and
   * the two TextViews in this order, since a swap within each pair would still compile.
   */
  private DialogScreenHorizontalTipBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView closeIv, @NonNull ImageView tipImg, @NonNull TextView confirmTv,
      @NonNull TextView tipTv) {
    this.rootLayout = rootLayout;
    this.closeIv = closeIv;
    this.tipImg = tipImg;
    this.confirmTv = confirmTv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogScreenHorizontalTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenHorizontalTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_screen_horizontal_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenHorizontalTipBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id was not found.
    int id;
    // Lookups stop at the first absent view, so one missing id is reported per call.
    missingId: {
      // For example, if ScreenHorizontalTip_tvConfirm is absent, the two image lookups succeed,
      // the third breaks with id set to that constant, and ScreenHorizontalTip_tvTip is not
      // searched.
      id = R.id.ScreenHorizontalTip_ivClose;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.ScreenHorizontalTip_ivTipImg;
      ImageView tipImg = ViewBindings.findChildViewById(rootView, id);
      if (tipImg == null) {
        break missingId;
      }

      id = R.id.ScreenHorizontalTip_tvConfirm;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.ScreenHorizontalTip_tvTip;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogScreenHorizontalTipBinding((ConstraintLayout) rootView, closeIv, tipImg,
          confirmTv, tipTv);
    }
    // getResourceName gives the failing id's package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
