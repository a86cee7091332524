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
 * Body of the furniture fengshui result: the energy analysis, meaning, taboos and cures, with the lock
 * cover shown while unpaid.
 */
public final class JiajvResultBodyLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.LinearLayout jiaJvBodyLayout;

  @NonNull
  public final android.widget.TextView jiaJvDetailTitle;

  @NonNull
  public final android.widget.TextView jiaJvEnergy;

  @NonNull
  public final android.widget.TextView jiaJvGongweiDesc;

  @NonNull
  public final android.widget.TextView jiaJvMeanTitle;

  @NonNull
  public final android.widget.TextView jiaJvMeanContent;

  @NonNull
  public final android.widget.TextView jiaJvTabooTitle;

  @NonNull
  public final android.widget.TextView jiaJvTabooContent;

  @NonNull
  public final android.widget.TextView jiaJvHuajieTitle;

  @NonNull
  public final android.widget.TextView jiaJvHuajieDesc;

  @NonNull
  public final android.widget.LinearLayout jiaJvHuajieContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView jiaJvHuajieImage;

  @NonNull
  public final android.widget.TextView jiaJvHuajieName;

  @NonNull
  public final android.widget.TextView jiaJvHuajieSubDesc;

  @NonNull
  public final android.widget.TextView jiaJvBodyMore;

  @NonNull
  public final android.view.View jiaJvBodyBlur;

  @NonNull
  public final android.view.View jiaJvBodyLock;

  private JiajvResultBodyLayoutBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.LinearLayout jiaJvBodyLayout, @NonNull android.widget.TextView jiaJvDetailTitle, @NonNull android.widget.TextView jiaJvEnergy, @NonNull android.widget.TextView jiaJvGongweiDesc, @NonNull android.widget.TextView jiaJvMeanTitle, @NonNull android.widget.TextView jiaJvMeanContent, @NonNull android.widget.TextView jiaJvTabooTitle, @NonNull android.widget.TextView jiaJvTabooContent, @NonNull android.widget.TextView jiaJvHuajieTitle, @NonNull android.widget.TextView jiaJvHuajieDesc, @NonNull android.widget.LinearLayout jiaJvHuajieContent, @NonNull androidx.appcompat.widget.AppCompatImageView jiaJvHuajieImage, @NonNull android.widget.TextView jiaJvHuajieName, @NonNull android.widget.TextView jiaJvHuajieSubDesc, @NonNull android.widget.TextView jiaJvBodyMore, @NonNull android.view.View jiaJvBodyBlur, @NonNull android.view.View jiaJvBodyLock) {
    this.rootView = rootView;
    this.jiaJvBodyLayout = jiaJvBodyLayout;
    this.jiaJvDetailTitle = jiaJvDetailTitle;
    this.jiaJvEnergy = jiaJvEnergy;
    this.jiaJvGongweiDesc = jiaJvGongweiDesc;
    this.jiaJvMeanTitle = jiaJvMeanTitle;
    this.jiaJvMeanContent = jiaJvMeanContent;
    this.jiaJvTabooTitle = jiaJvTabooTitle;
    this.jiaJvTabooContent = jiaJvTabooContent;
    this.jiaJvHuajieTitle = jiaJvHuajieTitle;
    this.jiaJvHuajieDesc = jiaJvHuajieDesc;
    this.jiaJvHuajieContent = jiaJvHuajieContent;
    this.jiaJvHuajieImage = jiaJvHuajieImage;
    this.jiaJvHuajieName = jiaJvHuajieName;
    this.jiaJvHuajieSubDesc = jiaJvHuajieSubDesc;
    this.jiaJvBodyMore = jiaJvBodyMore;
    this.jiaJvBodyBlur = jiaJvBodyBlur;
    this.jiaJvBodyLock = jiaJvBodyLock;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiajvResultBodyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiajvResultBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jiajv_result_body_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiajvResultBodyLayoutBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    missingId: {
      id = R.id.jiaJvBodyLayout;
      android.widget.LinearLayout jiaJvBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvBodyLayout == null) {
        break missingId;
      }

      id = R.id.jiaJvDetailTitle;
      android.widget.TextView jiaJvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvDetailTitle == null) {
        break missingId;
      }

      id = R.id.jiaJvEnergy;
      android.widget.TextView jiaJvEnergy = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvEnergy == null) {
        break missingId;
      }

      id = R.id.jiaJvGongweiDesc;
      android.widget.TextView jiaJvGongweiDesc = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvGongweiDesc == null) {
        break missingId;
      }

      id = R.id.jiaJvMeanTitle;
      android.widget.TextView jiaJvMeanTitle = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvMeanTitle == null) {
        break missingId;
      }

      id = R.id.jiaJvMeanContent;
      android.widget.TextView jiaJvMeanContent = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvMeanContent == null) {
        break missingId;
      }

      id = R.id.jiaJvTabooTitle;
      android.widget.TextView jiaJvTabooTitle = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvTabooTitle == null) {
        break missingId;
      }

      id = R.id.jiaJvTabooContent;
      android.widget.TextView jiaJvTabooContent = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvTabooContent == null) {
        break missingId;
      }

      id = R.id.jiaJvHuajieTitle;
      android.widget.TextView jiaJvHuajieTitle = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvHuajieTitle == null) {
        break missingId;
      }

      id = R.id.jiaJvHuajieDesc;
      android.widget.TextView jiaJvHuajieDesc = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvHuajieDesc == null) {
        break missingId;
      }

      id = R.id.jiaJvHuajieContent;
      android.widget.LinearLayout jiaJvHuajieContent = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvHuajieContent == null) {
        break missingId;
      }

      id = R.id.jiaJvHuajieImage;
      androidx.appcompat.widget.AppCompatImageView jiaJvHuajieImage = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvHuajieImage == null) {
        break missingId;
      }

      id = R.id.jiaJvHuajieName;
      android.widget.TextView jiaJvHuajieName = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvHuajieName == null) {
        break missingId;
      }

      id = R.id.jiaJvHuajieSubDesc;
      android.widget.TextView jiaJvHuajieSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvHuajieSubDesc == null) {
        break missingId;
      }

      id = R.id.jiaJvBodyMore;
      android.widget.TextView jiaJvBodyMore = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvBodyMore == null) {
        break missingId;
      }

      id = R.id.jiaJvBodyBlur;
      android.view.View jiaJvBodyBlur = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvBodyBlur == null) {
        break missingId;
      }

      id = R.id.jiaJvBodyLock;
      android.view.View jiaJvBodyLock = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvBodyLock == null) {
        break missingId;
      }

      return new JiajvResultBodyLayoutBinding((android.widget.FrameLayout) rootView, jiaJvBodyLayout, jiaJvDetailTitle, jiaJvEnergy, jiaJvGongweiDesc, jiaJvMeanTitle, jiaJvMeanContent, jiaJvTabooTitle, jiaJvTabooContent, jiaJvHuajieTitle, jiaJvHuajieDesc, jiaJvHuajieContent, jiaJvHuajieImage, jiaJvHuajieName, jiaJvHuajieSubDesc, jiaJvBodyMore, jiaJvBodyBlur, jiaJvBodyLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
