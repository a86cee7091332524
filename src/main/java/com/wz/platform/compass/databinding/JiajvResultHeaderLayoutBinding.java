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
 * Head of the furniture fengshui result: the room picture, its direction, score, fortune and description.
 */
public final class JiajvResultHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView jiaJvRoomImage;

  @NonNull
  public final android.widget.TextView jiaJvFangwei;

  @NonNull
  public final android.widget.TextView jiaJvScore;

  @NonNull
  public final android.widget.TextView jiaJvFortune;

  @NonNull
  public final android.widget.TextView jiaJvDesc;

  private JiajvResultHeaderLayoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView jiaJvRoomImage, @NonNull android.widget.TextView jiaJvFangwei, @NonNull android.widget.TextView jiaJvScore, @NonNull android.widget.TextView jiaJvFortune, @NonNull android.widget.TextView jiaJvDesc) {
    this.rootView = rootView;
    this.jiaJvRoomImage = jiaJvRoomImage;
    this.jiaJvFangwei = jiaJvFangwei;
    this.jiaJvScore = jiaJvScore;
    this.jiaJvFortune = jiaJvFortune;
    this.jiaJvDesc = jiaJvDesc;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiajvResultHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiajvResultHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jiajv_result_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiajvResultHeaderLayoutBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    missingId: {
      id = R.id.jiaJvRoomImage;
      androidx.appcompat.widget.AppCompatImageView jiaJvRoomImage = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvRoomImage == null) {
        break missingId;
      }

      id = R.id.jiaJvFangwei;
      android.widget.TextView jiaJvFangwei = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvFangwei == null) {
        break missingId;
      }

      id = R.id.jiaJvScore;
      android.widget.TextView jiaJvScore = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvScore == null) {
        break missingId;
      }

      id = R.id.jiaJvFortune;
      android.widget.TextView jiaJvFortune = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvFortune == null) {
        break missingId;
      }

      id = R.id.jiaJvDesc;
      android.widget.TextView jiaJvDesc = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvDesc == null) {
        break missingId;
      }

      return new JiajvResultHeaderLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, jiaJvRoomImage, jiaJvFangwei, jiaJvScore, jiaJvFortune, jiaJvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
