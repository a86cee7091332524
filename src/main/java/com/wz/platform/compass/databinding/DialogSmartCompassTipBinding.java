/*
 * Gives typed access to the views of the dialog_smart_compass_tip layout: a ConstraintLayout root
 * holding a close image, a blur button, several text views and a NestedScrollView. The inflate
 * overloads create that tree and defer to bind. bind resolves seven ids one after another and
 * builds the binding only when each lookup succeeds. The first failed lookup stops the search and
 * becomes a NullPointerException naming that id.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class DialogSmartCompassTipBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout once the lookups
   * succeed, so a tree with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from id vCompassBlurBtn; the six fields below come from the other vCompassBlur ids and
   * from vCompassTipDialogTitle, in the order bind checks them.
   */
  @NonNull
  public final AppCompatTextView blurButton;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatTextView contentText;

  /**
   * Looked up on its own id, vCompassBlurContentSV, separately from contentText, so a missing id
   * for either one fails the bind.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final AppCompatTextView digestText;

  @NonNull
  public final AppCompatTextView blurTitleText;

  @NonNull
  public final AppCompatTextView tipDialogTitleText;

  private DialogSmartCompassTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView blurButton, @NonNull AppCompatImageView closeImage,
      @NonNull AppCompatTextView contentText, @NonNull NestedScrollView contentScrollView,
      @NonNull AppCompatTextView digestText, @NonNull AppCompatTextView blurTitleText,
      @NonNull AppCompatTextView tipDialogTitleText) {
    this.rootView = rootView;
    this.blurButton = blurButton;
    this.closeImage = closeImage;
    this.contentText = contentText;
    this.contentScrollView = contentScrollView;
    this.digestText = digestText;
    this.blurTitleText = blurTitleText;
    this.tipDialogTitleText = tipDialogTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmartCompassTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmartCompassTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the parent only supplies layout
    // params; bind then receives the layout's own root rather than the parent, which the inflater
    // returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_smart_compass_tip, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmartCompassTipBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.vCompassBlurBtn;
      AppCompatTextView blurButton = ViewBindings.findChildViewById(rootView, id);
      if (blurButton == null) {
        break missingId;
      }

      id = R.id.vCompassBlurClose;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.vCompassBlurContent;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.vCompassBlurContentSV;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.vCompassBlurDigest;
      AppCompatTextView digestText = ViewBindings.findChildViewById(rootView, id);
      if (digestText == null) {
        break missingId;
      }

      id = R.id.vCompassBlurTitle;
      AppCompatTextView blurTitleText = ViewBindings.findChildViewById(rootView, id);
      if (blurTitleText == null) {
        break missingId;
      }

      id = R.id.vCompassTipDialogTitle;
      AppCompatTextView tipDialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tipDialogTitleText == null) {
        break missingId;
      }

      return new DialogSmartCompassTipBinding((ConstraintLayout) rootView, blurButton, closeImage,
          contentText, contentScrollView, digestText, blurTitleText, tipDialogTitleText);
    }
    // For instance, if every view except digestText is present, the lookups pass through
    // vCompassBlurContentSV and stop at vCompassBlurDigest, so the message ends in
    // ':id/vCompassBlurDigest'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
