/*
 * Gives typed access to the views of the dialog_subscribe_notify layout: two images, a button, a
 * check box, three text views and a nested ConstraintLayout. Either inflate overload ends in bind.
 * bind looks up eight ids in a fixed order and stops at the first one that is absent; otherwise it
 * passes all eight views plus the root to the private constructor. The binding only stores these
 * references and sets no listeners or text itself.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class DialogSubscribeNotifyBinding implements ViewBinding {
  /**
   * The root view; bind casts it to ConstraintLayout, and it is held apart from
   * subscribeTopDialog, which bind looks up as a child by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field comes from one id: closeImage from vCloseImg, invalidImage from
   * vCompassInvalidImg, and the rest from vGoOnUseBtn, vInvalidTip1, vInvalidTip2, vNoShowCb,
   * vOriginalPriceTv and vSubscribeTopDialog in field order.
   */
  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView invalidImage;

  @NonNull
  public final Button goOnUseButton;

  @NonNull
  public final TextView invalidTip1Text;

  @NonNull
  public final TextView invalidTip2Text;

  /**
   * Typed as the framework CheckBox; the assignment in bind fails with ClassCastException if the
   * view under vNoShowCb is not one.
   */
  @NonNull
  public final CheckBox noShowCheckBox;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final ConstraintLayout subscribeTopDialog;

  private DialogSubscribeNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull AppCompatImageView invalidImage,
      @NonNull Button goOnUseButton, @NonNull TextView invalidTip1Text,
      @NonNull TextView invalidTip2Text, @NonNull CheckBox noShowCheckBox,
      @NonNull TextView originalPriceText, @NonNull ConstraintLayout subscribeTopDialog) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.invalidImage = invalidImage;
    this.goOnUseButton = goOnUseButton;
    this.invalidTip1Text = invalidTip1Text;
    this.invalidTip2Text = invalidTip2Text;
    this.noShowCheckBox = noShowCheckBox;
    this.originalPriceText = originalPriceText;
    this.subscribeTopDialog = subscribeTopDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used here only for layout params; attaching waits for the flag
    // check, so bind gets the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_subscribe_notify, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a guard.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeNotifyBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.vCloseImg;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.vCompassInvalidImg;
      AppCompatImageView invalidImage = ViewBindings.findChildViewById(rootView, id);
      if (invalidImage == null) {
        break missingId;
      }

      id = R.id.vGoOnUseBtn;
      Button goOnUseButton = ViewBindings.findChildViewById(rootView, id);
      if (goOnUseButton == null) {
        break missingId;
      }

      id = R.id.vInvalidTip1;
      TextView invalidTip1Text = ViewBindings.findChildViewById(rootView, id);
      if (invalidTip1Text == null) {
        break missingId;
      }

      id = R.id.vInvalidTip2;
      TextView invalidTip2Text = ViewBindings.findChildViewById(rootView, id);
      if (invalidTip2Text == null) {
        break missingId;
      }

      id = R.id.vNoShowCb;
      CheckBox noShowCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (noShowCheckBox == null) {
        break missingId;
      }

      id = R.id.vOriginalPriceTv;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.vSubscribeTopDialog;
      // Found under rootView like the other views, this nested ConstraintLayout is also required;
      // without it no binding is returned.
      ConstraintLayout subscribeTopDialog = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTopDialog == null) {
        break missingId;
      }

      return new DialogSubscribeNotifyBinding((ConstraintLayout) rootView, closeImage, invalidImage,
          goOnUseButton, invalidTip1Text, invalidTip2Text, noShowCheckBox, originalPriceText,
          subscribeTopDialog);
    }
    // With vInvalidTip2 missing, say, the four earlier lookups succeed, the message ends in
    // ':id/vInvalidTip2', and the lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
