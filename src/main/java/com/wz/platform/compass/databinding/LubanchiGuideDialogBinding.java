package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

/**
 * Views of the Luban ruler guide: the animation, the pointing hand, the tip and next/skip.
 */
public final class LubanchiGuideDialogBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView guideSvgaView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView guideHand;

  @NonNull
  public final android.widget.TextView guideTipText;

  @NonNull
  public final android.widget.TextView guideNextButton;

  @NonNull
  public final android.view.View guideSkipView;

  private LubanchiGuideDialogBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.opensource.svgaplayer.SVGAImageView guideSvgaView, @NonNull androidx.appcompat.widget.AppCompatImageView guideHand, @NonNull android.widget.TextView guideTipText, @NonNull android.widget.TextView guideNextButton, @NonNull android.view.View guideSkipView) {
    this.rootView = rootView;
    this.guideSvgaView = guideSvgaView;
    this.guideHand = guideHand;
    this.guideTipText = guideTipText;
    this.guideNextButton = guideNextButton;
    this.guideSkipView = guideSkipView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LubanchiGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LubanchiGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lubanchi_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LubanchiGuideDialogBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    missingId: {
      id = R.id.guideSvgaView;
      com.opensource.svgaplayer.SVGAImageView guideSvgaView = ViewBindings.findChildViewById(rootView, id);
      if (guideSvgaView == null) {
        break missingId;
      }

      id = R.id.guideHand;
      androidx.appcompat.widget.AppCompatImageView guideHand = ViewBindings.findChildViewById(rootView, id);
      if (guideHand == null) {
        break missingId;
      }

      id = R.id.guideTipText;
      android.widget.TextView guideTipText = ViewBindings.findChildViewById(rootView, id);
      if (guideTipText == null) {
        break missingId;
      }

      id = R.id.guideNextButton;
      android.widget.TextView guideNextButton = ViewBindings.findChildViewById(rootView, id);
      if (guideNextButton == null) {
        break missingId;
      }

      id = R.id.guideSkipView;
      android.view.View guideSkipView = ViewBindings.findChildViewById(rootView, id);
      if (guideSkipView == null) {
        break missingId;
      }

      return new LubanchiGuideDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, guideSvgaView, guideHand, guideTipText, guideNextButton, guideSkipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
